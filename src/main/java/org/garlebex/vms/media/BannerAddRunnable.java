/*
 * Runnable that captures a BannerLoader, an ad view and the view's FrameLayout layout parameters
 * at construction. On run it passes itself to Vmp.call1, which can reach all three through the
 * fields.
 */
package org.garlebex.vms.media;

import android.view.View;
import android.widget.FrameLayout;

import org.garlebex.vmp.Vmp;

class BannerAddRunnable implements Runnable {
    final BannerLoader loader;
    final View adView;
    final FrameLayout.LayoutParams layoutParams;

    /**
     * The fields are final and package-visible, so they cannot be replaced after construction and
     * any class in this package can read them.
     */
    BannerAddRunnable(BannerLoader loader, View adView, FrameLayout.LayoutParams layoutParams) {
        this.loader = loader;
        this.adView = adView;
        this.layoutParams = layoutParams;
    }

    @Override
    public void run() {
        Vmp.call1(173, new Object[]{this});
    }
}
