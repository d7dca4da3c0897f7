package org.garlebex.vms.media;

import org.garlebex.vmp.Vmp;

/**
 * Holds only the owning loader, fixed at construction.
 */
class NativeLoader$1 implements Runnable {
    final NativeLoader this$0;

    NativeLoader$1(NativeLoader outer) {
        this.this$0 = outer;
    }

    @Override
    public void run() {

        Vmp.call1(242, new Object[]{this});
    }
}
