/*
 * Runnable holding one BannerLoader. run hands the runnable itself to Vmp.call1, which reaches the
 * loader through the final field.
 */
package org.garlebex.vms.media;

import org.garlebex.vmp.Vmp;

class BannerCloseRunnable implements Runnable {
    final BannerLoader loader;

    BannerCloseRunnable(BannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        Vmp.call1(241, new Object[]{this});
    }
}
