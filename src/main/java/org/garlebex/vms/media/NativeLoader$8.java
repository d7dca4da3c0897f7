package org.garlebex.vms.media;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.garlebex.vmp.Vmp;

class NativeLoader$8 implements ViewTreeObserver.OnGlobalLayoutListener{
    final NativeLoader this$0;
    final View val$adView;
    final ImageView val$ivImage;
    final ImageView val$ivImage1;
    final ImageView val$ivImage2;
    final LinearLayout val$llMultiImage;

    /**
     * Takes the same argument order as NativeLoader$7: the container comes second, before the
     * three images. The listener can fire repeatedly until it is removed from the observer.
     */
    NativeLoader$8(NativeLoader outer, View adView, LinearLayout llMultiImage, ImageView ivImage, ImageView ivImage1, ImageView ivImage2) {
        this.this$0 = outer;
        this.val$adView = adView;
        this.val$llMultiImage = llMultiImage;
        this.val$ivImage = ivImage;
        this.val$ivImage1 = ivImage1;
        this.val$ivImage2 = ivImage2;
    }
    @Override
    public void onGlobalLayout() {

        Vmp.call1(239, new Object[]{this});
    }
}
