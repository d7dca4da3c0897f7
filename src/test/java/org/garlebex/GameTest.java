/*
 * Drives VMSMediaManager, its loaders and VMSRedirector on a running PlayerMainActivity as the
 * game would: banners and the single text go into mediaContainer, while interstitial, native and
 * video ads start a TranslucentActivity that open() builds from the game's next started intent.
 * Results are read from the container's children, static flags such as IS_BANNER_SHOW and
 * MEDIA_COUNT, and the "Unity" log. tearDown restores the static Constants, canShowAD,
 * canShowNative and VivoNativeAd settings the tests change, since these persist across tests in
 * the same JVM.
 */
package org.garlebex;

import static org.garlebex.TestSupport.*;
import static org.garlebex.vms.media.VMSMediaManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.view.*;
import android.widget.*;

import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.video.VivoVideoAd;

import org.garlebex.data.DataUploader;
import org.garlebex.player.PlayerMainActivity;
import org.garlebex.resfix.ResFix;
import org.garlebex.vms.VMSRedirector;
import org.garlebex.vms.media.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** What the game calls on VMSMediaManager and VMSRedirector, on a running PlayerMainActivity. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final PlayerMainActivity game = Robolectric.buildActivity(PlayerMainActivity.class).setup().get();
    /**
     * Captured once per test; the banner and single-text assertions expect their views in this
     * same container.
     */
    private final FrameLayout container = mediaContainer;

    @After
    public void tearDown() {
        Constants.IS_BANNER_LOOP = false;
        Constants.INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
        Constants.VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
        canShowAD = canShowNative = VivoNativeAd.hasAd = true;
        VivoNativeAd.materialMode = NativeResponse.MODE_LARGE;
    }

    /** Asks for an ad and builds the TranslucentActivity the game starts for it. */
    private TranslucentActivity open(Runnable load) {
        // The load call must start TranslucentActivity from the game; building the activity with
        // that intent passes its extras on, and idle(0) then runs what its setup queued on the
        // main looper.
        load.run();
        TranslucentActivity activity = Robolectric.buildActivity(TranslucentActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        idle(0);
        return activity;
    }

    private static View closeControl(TranslucentActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The close control is the second child of the last view added to the content frame, so a
        // change in that layout's child order breaks the interstitial and video tests.
        return ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1);
    }

    private ViewGroup banner() {
        // The banner is the container's first child; its child 0 is the ad that takes the click
        // and child 1 the close control.
        return (ViewGroup) container.getChildAt(0);
    }

    @Test
    public void bannerShowsWhereAskedHidesAndSendsItsClickToUnity() {
        // false places the banner at the bottom and true at the top; idle(0) is needed because the
        // view is added through the main looper.
        loadBanner(false);
        idle(0);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
        loadBanner(true);
        idle(0);
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
        // After two loads there is still one child, so a new banner replaces the old one instead
        // of stacking.
        assertTrue(BannerLoader.IS_BANNER_SHOW && container.getChildCount() == 1);
        BannerLoader.setCallback("GameManager", "OnBannerClick", "banner-1");
        banner().getChildAt(0).performClick();
        // The click sends the callback set on BannerLoader through UnitySendMessage, which
        // unityGot finds in the log.
        assertTrue(unityGot("GameManager, OnBannerClick, banner-1"));
        hideBanner();
        idle(0);
        assertFalse(BannerLoader.IS_BANNER_SHOW || container.getChildCount() > 0);

        Constants.IS_BANNER_LOOP = true; // a closed banner comes back
        loadBanner();
        idle(0);
        banner().getChildAt(1).performClick();
        // Clicking the close control removes the banner at once; with the loop flag set, 500 ms of
        // looper time later it is shown again.
        assertEquals(0, container.getChildCount());
        idle(500);
        assertTrue(BannerLoader.IS_BANNER_SHOW && container.getChildCount() == 1);
    }

    @Test
    public void interstitialShowsInTranslucentActivityWhichCloseOrFailureFinishes() {
        // MEDIA_COUNT rises by one per shown ad; comparing with the earlier value keeps this
        // independent of other tests.
        int shown = MEDIA_COUNT;
        TranslucentActivity activity = open(VMSMediaManager::loadInter);
        assertEquals(shown + 1, MEDIA_COUNT);
        assertTrue(!activity.isFinishing() && TranslucentActivity.getInstance() == activity);
        closeControl(activity).performClick();
        assertTrue(activity.isFinishing());
        // With an empty interstitial position id the new activity finishes at once.
        Constants.INTERSTITIAL_POSITION_ID = "";
        assertTrue(open(VMSMediaManager::loadInter).isFinishing());
        // Built without the game's intent the activity finishes at once, and after destroy
        // getInstance gives null.
        ActivityController<TranslucentActivity> unknown = Robolectric.buildActivity(TranslucentActivity.class).setup();
        assertTrue(unknown.get().isFinishing());
        unknown.destroy();
        assertNull(TranslucentActivity.getInstance());
    }

    @Test
    public void nothingLoadsWhileAdsMayNotShow() {
        // canShowNative false blocks the native ad and canShowAD false blocks banner and
        // interstitial, so no view is added and no activity started.
        canShowNative = false;
        loadNative();
        canShowAD = false;
        loadBanner(true);
        loadInter();
        idle(0);
        assertEquals(0, container.getChildCount());
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void eachNativeMaterialModeBuildsItsView() {
        // Modes are checked in turn; hideNative must finish each activity before the next mode
        // opens another.
        for (int mode : new int[] {NativeResponse.MODE_LARGE, NativeResponse.MODE_MULTI, NativeResponse.MODE_TINY, NativeResponse.MODE_NONE}) {
            VivoNativeAd.materialMode = mode;
            TranslucentActivity activity = open(VMSMediaManager::loadNative);
            View ad = activity.getWindow().getDecorView();
            // The title ends with the native position id, "0" unless a test changes it.
            assertEquals("原生广告 0", ((TextView) find(ad, "native_title")).getText());
            // Only large mode has native_image and only tiny mode native_icon; multi and none show
            // neither.
            assertEquals(mode == NativeResponse.MODE_LARGE, find(ad, "native_image") != null);
            assertEquals(mode == NativeResponse.MODE_TINY, find(ad, "native_icon") != null);
            if (mode == NativeResponse.MODE_MULTI) {
                // In multi mode each image width is a third of the row width, integer division,
                // and must be positive, which needs the row to have been laid out; a 900 px row
                // gives 300.
                int third = find(ad, "native_image2").getLayoutParams().width;
                assertTrue(third > 0 && third == find(ad, "ll_multi_image").getWidth() / 3);
            }
            hideNative();
            // hideNative removes the ad view, so native_title is no longer found, and finishes the
            // activity.
            assertTrue(find(ad, "native_title") == null && activity.isFinishing());
        }
    }

    @Test
    public void nativeClickIsReportedAndCloseOrNoAdFinishes() throws Exception {
        // uploadServer points DATA_UPLOAD_URL at the local server, and init is needed before any
        // ad event is uploaded.
        uploadServer();
        DataUploader.init(game, "app-native", "");
        TranslucentActivity activity = open(VMSMediaManager::loadNative);
        find(activity.getWindow().getDecorView(), "native_button").performClick();
        // Skips earlier bodies until one has the interstitial-native ad type and the click event;
        // it fails with a null body if none arrives.
        awaitAdUpload(DataUploader.AD_TYPE_INTERSTITIAL_NATIVE, DataUploader.AD_EVT_CLICK);
        find(activity.getWindow().getDecorView(), "native_close").performClick();
        assertTrue(activity.isFinishing());
        // With no ad available the new activity finishes without showing anything.
        VivoNativeAd.hasAd = false;
        assertTrue(open(VMSMediaManager::loadNative).isFinishing());
    }

    @Test
    public void completedVideoRewardsUnityAndResumesTheGameThread() throws Exception {
        AtomicInteger frames = new AtomicInteger();
        // Counts turns of a busy loop on a thread named UnityMain, so the test can tell whether
        // that thread runs.
        Thread unity = new Thread(() -> { while (!Thread.interrupted()) frames.incrementAndGet(); }, "UnityMain");
        unity.start();
        VideoLoader.setCallback("Player", "OnReward", "gold-10");
        TranslucentActivity activity = open(VMSMediaManager::loadVideo);
        // Once the video is open the count must not change over 50 ms of real time, so the thread
        // is paused.
        int paused = frames.get();
        Thread.sleep(50);
        assertEquals(paused, frames.get());
        // Advancing by PLAY_MS plays the video to its end: the reward message is logged,
        // rewardObject is cleared, the activity finishes and the thread counts again.
        idle(VivoVideoAd.PLAY_MS);
        assertTrue(unityGot("Player, OnReward, gold-10") && VideoLoader.rewardObject == null && activity.isFinishing());
        Thread.sleep(50);
        assertTrue(frames.get() > paused);
        unity.interrupt();
    }

    @Test
    public void failedOrEarlyClosedVideoSendsItsOwnMessage() {
        // The close and fail messages go to object Player with their own method names, separate
        // from the reward.
        VideoLoader.rewardCloseObject = VideoLoader.rewardFailObject = "Player";
        VideoLoader.rewardCloseFunction = "OnVideoClosed";
        VideoLoader.rewardFailFunction = "OnVideoFailed";
        TranslucentActivity activity = open(VMSMediaManager::loadVideo);
        // Closing before the end sends the close message, not the reward, and finishes the
        // activity.
        closeControl(activity).performClick();
        assertTrue(unityGot("Player, OnVideoClosed") && activity.isFinishing());
        // An empty video position id fails the load, which finishes the activity and sends the
        // fail message.
        Constants.VIDEO_POSITION_ID = "";
        assertTrue(open(VMSMediaManager::loadVideo).isFinishing() && unityGot("Player, OnVideoFailed"));
    }

    @Test
    public void canShowAdNeedsTheFieldAndTheForeground() {
        assertTrue(canShowAD());
        canShowAD = false;
        assertFalse(canShowAD());
        canShowAD = true;
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(game.getPackageName(), 1, null);
        background.importance = 400; // IMPORTANCE_CACHED
        // With the only process reported as cached the app is not in the foreground, so
        // canShowAD() is false although the field is true.
        shadowOf(game.getSystemService(ActivityManager.class)).setProcesses(List.of(background));
        assertFalse(canShowAD());
    }

    @Test
    public void lookUpsFindTheAppsResourcesByName() {
        // getIdentifier gives 0 for an unknown name, so a nonzero id proves native_title exists.
        int title = game.getResources().getIdentifier("native_title", "id", game.getPackageName());
        assertNotEquals(0, title);
        ResFix.setContext(game);
        // All four lookups must give the same id; ResFix's two-argument form takes the type first,
        // then the name.
        for (int found : new int[] {getIdResourceId("native_title"), getResourceId("native_title", "id"),
                ResFix.getResourceId("native_title"), ResFix.getResourceId("id", "native_title")}) {
            assertEquals(title, found);
        }
        assertEquals(0, getIdResourceId("no_such_view"));
        // With name and type swapped, ResFix finds nothing and gives 0.
        assertEquals(0, ResFix.getResourceId("native_title", "id"));
    }

    @Test
    public void singleTextIsPlacedCentredMovedAndHidden() {
        // Six arguments set width 100, top margin 10 and left margin 20 directly.
        VMSRedirector.showSingleText(400, 300, 100, 50, 10, 20);
        idle(0);
        View text = VMSRedirector.textView;
        assertSame(container, text.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) text.getLayoutParams();
        assertEquals("100 10 20", params.width + " " + params.topMargin + " " + params.leftMargin);
        VMSRedirector.showSingleText(400, 300, 100, 50);
        idle(0);
        params = (FrameLayout.LayoutParams) text.getLayoutParams();
        // With four arguments the text is centred: top (300 − 50) / 2 = 125 and left (400 − 100) /
        // 2 = 150; visibility 0 is View.VISIBLE.
        assertEquals("125 150 0", params.topMargin + " " + params.leftMargin + " " + VMSRedirector.textView.getVisibility());
        VMSRedirector.hideSingleText();
        idle(0);
        assertEquals(View.GONE, text.getVisibility());
    }
}
