package org.garlebex.vms.media;

import android.view.View;
import android.widget.FrameLayout;

import org.garlebex.vmp.Vmp;

/**
 * Carries the ad view and its layout parameters captured at creation. Both are final, so one
 * runnable always uses the same pair.
 */
class BannerLoader$1 implements Runnable {
    final BannerLoader this$0;
    final View val$adView;
    final FrameLayout.LayoutParams val$layoutParams;

    BannerLoader$1(BannerLoader outer, View adView, FrameLayout.LayoutParams layoutParams) {
        this.this$0 = outer;
        this.val$adView = adView;
        this.val$layoutParams = layoutParams;
    }

    @Override
    public void run() {
        Vmp.call1(173, new Object[]{this});
    }
}
