package org.garlebex.vms.media;

import android.view.View;

import org.garlebex.vmp.Vmp;

/**
 * Click listener bound to the owning activity. Android calls onClick on the main thread.
 */
class NativeSplashActivity$2 implements View.OnClickListener{

    final NativeSplashActivity this$0;

    NativeSplashActivity$2(NativeSplashActivity outer){
        this.this$0 = outer;
    }
    @Override
    public void onClick(View view) {
        Vmp.call1(183, new Object[]{this, view});
    }
}
