package org.garlebex.vms.media;

import org.garlebex.vmp.Vmp;

/**
 * Holds only the owning loader, set once in the constructor.
 */
class BannerLoader$3 implements Runnable {
        final BannerLoader this$0;
   BannerLoader$3(BannerLoader outer){
       this.this$0 = outer;
   }
    @Override
    public void run() {
        Vmp.call1(147, new Object[]{this});
    }
}
