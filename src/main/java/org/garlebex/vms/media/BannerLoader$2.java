package org.garlebex.vms.media;

import org.garlebex.vmp.Vmp;

/**
 * Holds only the owning loader, set once in the constructor.
 */
class BannerLoader$2 implements Runnable {
    final BannerLoader this$0;

    BannerLoader$2(BannerLoader outer) {
        this.this$0 = outer;
    }

    @Override
    public void run() {
        Vmp.call1(241, new Object[]{this});
    }
}
