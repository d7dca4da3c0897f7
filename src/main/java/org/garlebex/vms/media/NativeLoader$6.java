package org.garlebex.vms.media;

import android.view.View;

import org.garlebex.vmp.Vmp;

/**
 * Click listener bound to the owning loader. Android calls onClick on the main thread.
 */
class NativeLoader$6 implements View.OnClickListener{

    final NativeLoader this$0;
    NativeLoader$6(NativeLoader outer){
        this.this$0 = outer;
    }
    @Override
    public void onClick(View view) {
        Vmp.call1(245, new Object[]{this, view});
    }
}
