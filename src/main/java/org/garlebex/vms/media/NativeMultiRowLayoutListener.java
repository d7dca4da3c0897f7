package org.garlebex.vms.media;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.garlebex.vmp.Vmp;

class NativeMultiRowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    final NativeLoader loader;
    final View adView;
    final ImageView ivImage;
    final ImageView ivImage1;
    final ImageView ivImage2;
    final LinearLayout llMultiImage;

    /**
     * Takes the same argument order as NativeMultiLayoutListener: the container comes second, before the
     * three images. The listener can fire repeatedly until it is removed from the observer.
     */
    NativeMultiRowLayoutListener(NativeLoader loader, View adView, LinearLayout llMultiImage, ImageView ivImage, ImageView ivImage1, ImageView ivImage2) {
        this.loader = loader;
        this.adView = adView;
        this.llMultiImage = llMultiImage;
        this.ivImage = ivImage;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
    }
    @Override
    public void onGlobalLayout() {

        Vmp.call1(239, new Object[]{this});
    }
}
