package org.garlebex.vms.media;

import org.garlebex.vmp.Vmp;

/**
 * Holds only the owning loader, fixed at construction.
 */
class InterstitialLoader$1 implements Runnable {
    final InterstitialLoader this$0;
    InterstitialLoader$1(InterstitialLoader outer){
        this.this$0 = outer;
    }
    @Override
    public void run() {
        Vmp.call1(179, new Object[]{this});
    }
}
