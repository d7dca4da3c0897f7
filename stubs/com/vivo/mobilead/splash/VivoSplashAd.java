/* Stand-in for the vivo splash ad: presents a plain placeholder with the app's title and
 * description, then dismisses after a few seconds. */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.AdSdk;

public class VivoSplashAd {
    public static final long SHOW_MS = 3000;
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private View view;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        String failure = AdSdk.failure(params.values.posId);
        if (failure != null) {
            AdSdk.post(() -> listener.onNoAD(new AdError(40001, failure)), 0);
            return;
        }
        AdSdk.post(() -> {
            view = AdSdk.adView(activity, params.values.appTitle + "\n" + params.values.appDesc, Color.rgb(0, 90, 160),
                    v -> listener.onADClicked(), v -> dismiss());
            AdSdk.cover(activity, view);
            listener.onADPresent();
            AdSdk.post(this::dismiss, SHOW_MS);
        }, 0);
    }

    private void dismiss() {
        if (view == null) return;
        AdSdk.remove(view);
        view = null;
        listener.onADDismissed();
    }
}
