/*
 * Click listener holding a NativeSplashActivity. onClick passes the listener and the clicked view
 * to Vmp.call1, which reaches the activity through the final field.
 */
package org.garlebex.vms.media;

import android.view.View;

import org.garlebex.vmp.Vmp;

class NativeSplashSkipListener implements View.OnClickListener{
    final NativeSplashActivity activity;
    NativeSplashSkipListener(NativeSplashActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Vmp.call1(172, new Object[]{this, v});

    }
}
