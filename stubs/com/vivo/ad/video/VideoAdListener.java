/* Stand-in for the vivo ad SDK's rewarded video listener. */
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdFailed(String s);
    void onAdLoad();
    void onFrequency();
    void onNetError(String s);
    void onRequestLimit();
    void onVideoClose(int i);
    void onVideoCloseAfterComplete();
    void onVideoCompletion();
    void onVideoError(String s);
    void onVideoStart();
}
