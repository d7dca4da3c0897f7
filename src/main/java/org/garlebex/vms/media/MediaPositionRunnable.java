/*
 * A Runnable that carries one boolean flag and passes itself to Vmp.call1 when it runs.
 */
package org.garlebex.vms.media;

import org.garlebex.vmp.Vmp;

final class MediaPositionRunnable implements Runnable {
    final boolean isTop;

    MediaPositionRunnable(boolean isTop){ this.isTop = isTop; }

    @Override
    public void run() {
        Vmp.call1(144, new Object[]{this});
    }
}
