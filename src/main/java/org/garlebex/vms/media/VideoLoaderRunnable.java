/*
 * A Runnable bound to one VideoLoader that passes itself, and with it that loader, to Vmp.call1
 * when it runs.
 */
package org.garlebex.vms.media;

import org.garlebex.vmp.Vmp;

class VideoLoaderRunnable implements Runnable {

    final VideoLoader loader;

    VideoLoaderRunnable(VideoLoader loader){ this.loader = loader; }

    @Override
    public void run() {
        Vmp.call1(202, new Object[]{this});
    }
}
