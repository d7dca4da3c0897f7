/*
 * Runnable holding a BannerLoader. run passes the runnable itself to Vmp.call1, which reaches the
 * loader through the final field.
 */
package org.garlebex.vms.media;

import org.garlebex.vmp.Vmp;

class BannerReloadRunnable implements Runnable {
    final BannerLoader loader;
    BannerReloadRunnable(BannerLoader loader){
        this.loader = loader;
    }
    @Override
    public void run() {
        Vmp.call1(147, new Object[]{this});
    }
}
