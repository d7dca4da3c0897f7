package org.garlebex.vms.media;

import android.view.View;

import org.garlebex.vmp.Vmp;

/**
 * Click listener bound to the owning activity. Android calls onClick on the main thread.
 */
class NativeSplashActivity$3 implements View.OnClickListener{
    final NativeSplashActivity this$0;
    NativeSplashActivity$3(NativeSplashActivity outer){
        this.this$0 = outer;
    }
    @Override
    public void onClick(View v) {
        Vmp.call1(172, new Object[]{this, v});

    }
}
