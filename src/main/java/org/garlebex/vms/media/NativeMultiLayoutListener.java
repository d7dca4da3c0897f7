package org.garlebex.vms.media;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.garlebex.vmp.Vmp;

class NativeMultiLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    final NativeLoader loader;
    final View adView;
    final ImageView ivImage;
    final ImageView ivImage1;
    final ImageView ivImage2;
    final LinearLayout llMultiImage;

    /**
     * Constructor order is loader, adView, llMultiImage, then the three images, which differs from
     * the field order. Callers must follow the constructor. onGlobalLayout can fire on every
     * layout pass.
     */
    NativeMultiLayoutListener(NativeLoader loader, View adView, LinearLayout llMultiImage, ImageView ivImage, ImageView ivImage1, ImageView ivImage2) {
        this.loader = loader;
        this.adView = adView;
        this.llMultiImage = llMultiImage;
        this.ivImage = ivImage;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
    }

    @Override
    public void onGlobalLayout() {

        Vmp.call1(182, new Object[]{this});
    }
}
