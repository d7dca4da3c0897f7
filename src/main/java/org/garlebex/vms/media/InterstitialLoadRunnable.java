/*
 * Runnable holding an InterstitialLoader. run passes the runnable itself to Vmp.call1, which
 * reaches the loader through the final field.
 */
package org.garlebex.vms.media;

import org.garlebex.vmp.Vmp;

class InterstitialLoadRunnable implements Runnable {
    final InterstitialLoader loader;
    InterstitialLoadRunnable(InterstitialLoader loader){
        this.loader = loader;
    }
    @Override
    public void run() {
        Vmp.call1(179, new Object[]{this});
    }
}
