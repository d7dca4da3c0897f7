/* Stand-in for one vivo native ad: its material, its kind, its logo and tag; a click reports
 * NativeAdListener.onClick. */
package com.vivo.ad.nativead;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import java.util.List;

public class NativeResponse {
    public static final int MODE_NONE = 0, MODE_LARGE = 1, MODE_MULTI = 2, MODE_TINY = 3;
    public static final int TYPE_WEBSITE = 1, TYPE_APP = 2;

    private final NativeAdListener listener;
    private final int materialMode, adType;
    private final String title, desc, iconUrl;
    private final List<String> imgUrls;

    public NativeResponse(NativeAdListener listener, int materialMode, int adType, String title, String desc, List<String> imgUrls, String iconUrl) {
        this.listener = listener;
        this.materialMode = materialMode;
        this.adType = adType;
        this.title = title;
        this.desc = desc;
        this.imgUrls = imgUrls;
        this.iconUrl = iconUrl;
    }

    public int getMaterialMode() { return materialMode; }

    public int getAdType() { return adType; }

    public String getTitle() { return title; }

    public String getDesc() { return desc; }

    public List<String> getImgUrl() { return imgUrls; }

    public String getIconUrl() { return iconUrl; }

    /** No bitmap logo here: callers fall back to getAdMarkUrl. */
    public Bitmap getAdLogo() { return null; }

    public String getAdMarkUrl() { return iconUrl; }

    public String getAdTag() { return "广告"; }

    public void onExposured(View view) { Log.i("VivoNativeAd", "exposure: " + title); }

    public void onClicked(View view, int x, int y) {
        Log.i("VivoNativeAd", "click at " + x + "," + y + ": " + title);
        listener.onClick(this);
    }
}
