package org.garlebex.vms.media;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.garlebex.vmp.Vmp;

class NativeLoader$7 implements ViewTreeObserver.OnGlobalLayoutListener{
    final NativeLoader this$0;
    final View val$adView;
    final ImageView val$ivImage;
    final ImageView val$ivImage1;
    final ImageView val$ivImage2;
    final LinearLayout val$llMultiImage;

    /**
     * Constructor order is outer, adView, llMultiImage, then the three images, which differs from
     * the field order. Callers must follow the constructor. onGlobalLayout can fire on every
     * layout pass.
     */
    NativeLoader$7(NativeLoader outer, View adView, LinearLayout llMultiImage, ImageView ivImage, ImageView ivImage1, ImageView ivImage2) {
        this.this$0 = outer;
        this.val$adView = adView;
        this.val$llMultiImage = llMultiImage;
        this.val$ivImage = ivImage;
        this.val$ivImage1 = ivImage1;
        this.val$ivImage2 = ivImage2;
    }

    @Override
    public void onGlobalLayout() {

        Vmp.call1(182, new Object[]{this});
    }
}
