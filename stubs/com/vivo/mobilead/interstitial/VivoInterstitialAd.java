/* Stand-in for the vivo interstitial ad: loads on the main looper, shows a plain placeholder over
 * the activity and reports show, click and close. */
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.AdSdk;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;
    private boolean ready;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        String failure = AdSdk.failure(params.posId);
        AdSdk.post(() -> {
            if (failure != null) {
                listener.onAdFailed(new VivoAdError(40002, failure));
            } else {
                ready = true;
                listener.onAdReady();
            }
        }, 0);
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        View[] shown = new View[1];
        shown[0] = AdSdk.adView(activity, "插屏广告", Color.rgb(150, 40, 40), v -> listener.onAdClick(), v -> {
            AdSdk.remove(shown[0]);
            listener.onAdClosed();
        });
        AdSdk.cover(activity, shown[0]);
        listener.onAdShow();
    }
}
