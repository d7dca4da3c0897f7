package org.garlebex.vms.media;

import android.view.View;

import org.garlebex.vmp.Vmp;

/**
 * Click listener bound to the owning loader. Android calls onClick on the main thread with the
 * clicked view.
 */
class NativeLoader$4 implements View.OnClickListener{
    final NativeLoader this$0;

    NativeLoader$4(NativeLoader outer) {
        this.this$0 = outer;
    }

    @Override
    public void onClick(View view) {

        Vmp.call1(243, new Object[]{this, view});
    }
}
