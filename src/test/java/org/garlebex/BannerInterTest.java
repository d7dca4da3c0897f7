package org.garlebex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.garlebex.player.PlayerMainActivity;
import org.garlebex.vms.media.BannerLoader;
import org.garlebex.vms.media.Constants;
import org.garlebex.vms.media.TranslucentActivity;
import org.garlebex.vms.media.VMSMediaManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BannerInterTest {
    private final PlayerMainActivity game = Robolectric.buildActivity(PlayerMainActivity.class).setup().get();
    private final FrameLayout container = VMSMediaManager.mediaContainer;

    @After
    public void tearDown() {
        Constants.IS_BANNER_LOOP = false;
        Constants.INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
        VMSMediaManager.canShowAD = true;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private ViewGroup banner() {
        return (ViewGroup) container.getChildAt(0);
    }

    @Test
    public void bannerShowsWhereAskedHidesAndSendsItsClickToUnity() {
        VMSMediaManager.loadBanner(false);
        idle(0);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
        VMSMediaManager.loadBanner(true);
        idle(0);
        assertEquals(1, container.getChildCount());
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
        assertTrue(BannerLoader.IS_BANNER_SHOW);

        BannerLoader.setCallback("GameManager", "OnBannerClick", "banner-1");
        banner().getChildAt(0).performClick();
        assertTrue(ShadowLog.getLogsForTag("Unity").stream().anyMatch(l -> l.msg.contains("GameManager, OnBannerClick, banner-1")));

        VMSMediaManager.hideBanner();
        idle(0);
        assertEquals(0, container.getChildCount());
        assertFalse(BannerLoader.IS_BANNER_SHOW);
    }

    @Test
    public void closedBannerComesBackWhenLooping() {
        Constants.IS_BANNER_LOOP = true;
        VMSMediaManager.loadBanner();
        idle(0);
        banner().getChildAt(1).performClick();
        assertEquals(0, container.getChildCount());
        idle(500);
        assertEquals(1, container.getChildCount());
        assertTrue(BannerLoader.IS_BANNER_SHOW);
    }

    private TranslucentActivity inter() {
        VMSMediaManager.loadInter();
        Intent intent = shadowOf(game).getNextStartedActivity();
        TranslucentActivity activity = Robolectric.buildActivity(TranslucentActivity.class, intent).setup().get();
        idle(0);
        return activity;
    }

    @Test
    public void interstitialShowsInTranslucentActivityAndItsCloseFinishesIt() {
        int shown = VMSMediaManager.MEDIA_COUNT;
        TranslucentActivity activity = inter();
        assertEquals(shown + 1, VMSMediaManager.MEDIA_COUNT);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertFalse(activity.isFinishing());
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
        assertTrue(activity.isFinishing());

        Constants.INTERSTITIAL_POSITION_ID = "";
        assertTrue(inter().isFinishing());
        assertEquals(shown + 1, VMSMediaManager.MEDIA_COUNT);
    }

    @Test
    public void nothingLoadsWhileAdsMayNotShow() {
        VMSMediaManager.canShowAD = false;
        VMSMediaManager.loadBanner(true);
        VMSMediaManager.loadInter();
        idle(0);
        assertEquals(0, container.getChildCount());
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
