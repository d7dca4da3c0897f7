package org.garlebex.vms.media;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import org.garlebex.vmp.Vmp;

/**
 * Captures the ad view and image at construction. onGlobalLayout can fire on every layout pass
 * until the listener is removed from the observer.
 */
class NativeLoader$5 implements ViewTreeObserver.OnGlobalLayoutListener {
    final NativeLoader this$0;
    final View val$adView;
    final ImageView val$ivImage;
    NativeLoader$5(NativeLoader outer, View adView, ImageView ivImage) {
        this.this$0 = outer;
        this.val$adView = adView;
        this.val$ivImage = ivImage;
    }

    @Override
    public void onGlobalLayout() {
        Vmp.call1(240, new Object[]{this});
    }
}
