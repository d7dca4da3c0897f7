/* Stand-in for the vivo banner ad: a plain coloured view that reports ready and show on the main
 * looper, its click and its close. */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.AdSdk;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private View adView;
    private boolean destroyed;

    public VivoBannerAd(Activity activity, String posId, IAdListener listener) {
        String failure = AdSdk.failure(posId);
        if (failure == null) {
            adView = AdSdk.adView(activity, "横幅广告", Color.rgb(30, 120, 60), v -> listener.onAdClick(), v -> listener.onAdClosed());
        }
        AdSdk.post(() -> {
            if (destroyed) return;
            if (failure != null) {
                listener.onAdFailed(new VivoAdError(40003, failure));
            } else {
                listener.onAdReady();
                listener.onAdShow();
            }
        }, 0);
    }

    /** The banner's view, or null when it failed. */
    public View getAdView() { return adView; }

    public void destroy() {
        destroyed = true;
        adView = null;
    }
}
