/*
 * Global-layout listener holding a NativeLoader, an ad view and an ImageView. onGlobalLayout
 * passes itself to Vmp.call1, which reaches all three through the final fields.
 */
package org.garlebex.vms.media;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import org.garlebex.vmp.Vmp;

class NativeLargeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final NativeLoader loader;
    final View adView;
    final ImageView ivImage;
    NativeLargeLayoutListener(NativeLoader loader, View adView, ImageView ivImage) {
        this.loader = loader;
        this.adView = adView;
        this.ivImage = ivImage;
    }

    /**
     * ViewTreeObserver calls this on every global layout pass while the listener stays registered,
     * not just once, so the work done through Vmp.call1 can run repeatedly.
     */
    @Override
    public void onGlobalLayout() {
        Vmp.call1(240, new Object[]{this});
    }
}
