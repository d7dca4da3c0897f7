/*
 * Loads and plays vivo video ads and reports results to a Unity game. Each instance tracks its ad
 * object, host activity and readiness flags. Static strings hold the game object, function and id
 * for the reward, failure and close messages, and a static field holds the game thread. Listener
 * callbacks and the load and play methods are forwarded to Vmp.call1. sendMessage is the
 * plain-Java step: it resumes the recorded game thread, delivers a message through
 * UnityPlayer.UnitySendMessage, and then clears the reward fields and the thread.
 */
package org.garlebex.vms.media;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.garlebex.vmp.Vmp;

public class VideoLoader implements VideoAdListener {

    public static final String TAG = "VMS_VIDEO";

    private VivoVideoAd mVideoAD;
    private Activity hActivity;
    private boolean isVideoReady;
    private boolean isPlayOnLoad = false;
    private VideoAdParams.Builder builder;
    /**
     * setCallback takes three strings in the same order as these fields. sendMessage resets all
     * three to null after every send, whether or not it succeeded.
     */
    public static String rewardId, rewardFunction, rewardObject;
    /**
     * Shared by every loader, and cleared by each sendMessage, so it must be recorded again before
     * the next message if it is to be resumed.
     */
    public static Thread gameThread;
    /**
     * sendMessage leaves the failure and close groups untouched, so they persist across sends.
     */
    public static String rewardFailId, rewardFailFunction, rewardFailObject;
    public static String rewardCloseId, rewardCloseFunction, rewardCloseObject;

    /**
     * Static, so the loader whose activity is wanted is passed in explicitly.
     */
    static Activity getActivity(VideoLoader loader) {
        return Vmp.call1(108, new Object[]{loader});
    }

    public static Thread getThread(String threadName) {
        return Vmp.call1(109, new Object[]{threadName});
    }

    public static void initGameThread() {
        Vmp.call1(110, new Object[0]);
    }

    public String videoSerialNum = "0|";

    private void playVideo() {
        Vmp.call1(111, new Object[]{this});
    }

    // Resumes the game thread and forwards the message to Unity via reflection
    public static void sendMessage(String obj, String func, String msg) {
        try {
            // With no game thread set, nothing is resumed, but the message is still sent.
            // On Android, resume throws; the message is sent all the same.
            if (gameThread != null) {
                try {
                    gameThread.resume();
                } catch (UnsupportedOperationException ignored) {
                }
            }
            Log.d(TAG, "sendMessage: rewardObject=" + obj + ", rewardFunction=" + func + ", rewardId=" + msg);
            // Reflection lets this compile without Unity on the classpath. UnitySendMessage is
            // static, which is why the receiver is null, and its three String arguments are the
            // object, the function and the message, in that order.
            Class.forName("com.unity3d.player.UnityPlayer")
                    .getDeclaredMethod("UnitySendMessage", String.class, String.class, String.class)
                    .invoke(null, obj, func, msg);
        } catch (Exception e) {
            // Any failure, such as a missing Unity class, is only printed, so callers never see an
            // exception from this method.
            e.printStackTrace();
        } finally {
            // The cleared fields are the static reward fields, not the obj, func and msg
            // arguments. A send therefore clears a pending reward callback even when the message
            // came from the failure or close group.
            rewardId = null;
            rewardFunction = null;
            rewardObject = null;
            gameThread = null;
        }
    }

    public static void setCallback(String gameObject, String methodName, String reward) {
        Vmp.call1(113, new Object[]{gameObject, methodName, reward});
    }

    public void init(Activity activity) {
        Vmp.call1(114, new Object[]{this, activity});
    }

    public void loadVideo() {
        Vmp.call1(115, new Object[]{this});
    }

    @Override
    public void onAdFailed(String s) {
        Vmp.call1(116, new Object[]{this, s});
    }

    @Override
    public void onAdLoad() {
        Vmp.call1(117, new Object[]{this});
    }

    @Override
    public void onFrequency() {
        Vmp.call1(118, new Object[]{this});
    }

    @Override
    public void onNetError(String s) {
        Vmp.call1(119, new Object[]{this, s});
    }

    @Override
    public void onRequestLimit() {
        Vmp.call1(120, new Object[]{this});
    }

    @Override
    public void onVideoClose(int i) {
        Vmp.call1(121, new Object[]{this, i});
    }

    @Override
    public void onVideoCloseAfterComplete() {
        Vmp.call1(122, new Object[]{this});
    }

    @Override
    public void onVideoCompletion() {
        Vmp.call1(123, new Object[]{this});
    }

    @Override
    public void onVideoError(String s) {
        Vmp.call1(124, new Object[]{this, s});
    }

    @Override
    public void onVideoStart() {
        Vmp.call1(125, new Object[]{this});
    }

    /**
     * tryLoad and tryPlay go through Vmp.call1 separately from loadVideo and playVideo.
     */
    public void tryLoad() {
        Vmp.call1(126, new Object[]{this});
    }

    public void tryPlay() {
        Vmp.call1(127, new Object[]{this});
    }
}
