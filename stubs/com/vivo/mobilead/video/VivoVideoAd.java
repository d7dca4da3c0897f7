/* Stand-in for the vivo rewarded video: reports load on the main looper; on show, start, then
 * completion after a few seconds and close after completion. Its close control before completion
 * is an early close. */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.AdSdk;

public class VivoVideoAd {
    public static final long PLAY_MS = 3000;
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private View view;
    private long started;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        String failure = AdSdk.failure(params.posId);
        AdSdk.post(() -> {
            if (failure != null) listener.onAdFailed(failure);
            else listener.onAdLoad();
        }, 0);
    }

    public void showAd(Activity activity) {
        view = AdSdk.adView(activity, "激励视频", Color.rgb(110, 50, 150), null, v -> close(false));
        AdSdk.cover(activity, view);
        started = SystemClock.uptimeMillis();
        listener.onVideoStart();
        AdSdk.post(() -> {
            if (view == null) return;
            listener.onVideoCompletion();
            close(true);
        }, PLAY_MS);
    }

    private void close(boolean completed) {
        if (view == null) return;
        AdSdk.remove(view);
        view = null;
        if (completed) listener.onVideoCloseAfterComplete();
        else listener.onVideoClose((int) (SystemClock.uptimeMillis() - started));
    }
}
