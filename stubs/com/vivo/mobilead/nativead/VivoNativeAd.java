/* Stand-in for the vivo native ad loader: answers one NativeResponse on the main looper, in the
 * material mode and kind that a run or test chooses. */
package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.AdSdk;

import java.util.Arrays;
import java.util.Collections;

public class VivoNativeAd {
    public static int materialMode = NativeResponse.MODE_LARGE;
    public static int adType = NativeResponse.TYPE_APP;
    /** When false the load answers an empty list. */
    public static boolean hasAd = true;

    private final String posId;
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, String posId, NativeAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        String failure = AdSdk.failure(posId);
        AdSdk.post(() -> {
            if (failure != null) {
                listener.onNoAD(new AdError(40004, failure));
            } else if (!hasAd) {
                listener.onADLoaded(Collections.emptyList());
            } else {
                String images = "http://localhost/ad/" + posId + "/";
                listener.onADLoaded(Collections.singletonList(new NativeResponse(listener, materialMode, adType,
                        "原生广告 " + posId, "原生广告的描述",
                        Arrays.asList(images + "1.png", images + "2.png", images + "3.png"), images + "icon.png")));
            }
        }, 0);
    }
}
