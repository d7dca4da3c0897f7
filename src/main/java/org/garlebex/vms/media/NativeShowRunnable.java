/*
 * Runnable holding a NativeLoader. run passes the runnable itself to Vmp.call1, which reaches the
 * loader through the final field.
 */
package org.garlebex.vms.media;

import org.garlebex.vmp.Vmp;

class NativeShowRunnable implements Runnable {
    final NativeLoader loader;

    NativeShowRunnable(NativeLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {

        Vmp.call1(242, new Object[]{this});
    }
}
