/*
 * Tests the start screens: SplashActivity with or without permissions and a splash position id,
 * and NativeSplashActivity when only a native position id is set, each ending in one start of
 * PlayerMainActivity. idle() moves the main looper clock and started() takes the next started
 * intent, so a second start shows as a non-null result. tearDown restores the static position ids
 * and VivoNativeAd.hasAd.
 */
package org.garlebex;

import static org.garlebex.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.vivo.mobilead.nativead.VivoNativeAd;

import org.garlebex.player.PlayerMainActivity;
import org.garlebex.vms.media.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static final String GAME = PlayerMainActivity.class.getName();

    @After
    public void tearDown() {
        Constants.SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
        Constants.NATIVE_POSITION_ID = "0";
        VivoNativeAd.hasAd = true;
    }

    private static ActivityController<SplashActivity> splash(boolean granted) {
        // true grants the three permissions before setup; false leaves them to be asked for and
        // answered by follow or by the test.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE);
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    @Test
    public void launchReachesTheGameAfterTheSplashAd() throws Exception {
        uploadServer();
        int shown = VMSMediaManager.MEDIA_COUNT;
        Activity splash = splash(false).get();
        // follow grants each request and builds each started activity until the game is up; one
        // splash ad is shown, so MEDIA_COUNT rises by one.
        assertTrue(follow(splash, PlayerMainActivity.class, true, new ArrayList<>()) instanceof PlayerMainActivity);
        assertEquals(shown + 1, VMSMediaManager.MEDIA_COUNT);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pauseAndResumeStartTheGameOnceAndBackIsSwallowed() {
        ActivityController<SplashActivity> controller = splash(true);
        // Nothing is started after 1 s; a pause and resume then leads to exactly one start within
        // 4 more seconds, and no second one.
        idle(1000);
        assertNull(started(controller.get()));
        controller.pause().resume();
        idle(4000);
        assertEquals(GAME, started(controller.get()));
        assertNull(started(controller.get()));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back is consumed, giving true, while another key gives false.
        assertTrue(controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(controller.get().onKeyDown(KeyEvent.KEYCODE_A, back));
    }

    @Test
    public void emptyPositionOrDeniedPermissionGoesOnWithoutAd() throws Exception {
        int shown = VMSMediaManager.MEDIA_COUNT;
        // With an empty splash position id the game is started after idle(0), without an ad.
        Constants.SPLASH_POSITION_ID = "";
        Activity empty = splash(true).get();
        idle(0);
        assertEquals(GAME, started(empty));

        // READ_PHONE_STATE is denied and follow answers requests with denial; the splash still
        // finishes and shows no ad, so MEDIA_COUNT is unchanged.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        Constants.SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
        Activity denied = splash(false).get();
        follow(denied, PlayerMainActivity.class, false, new ArrayList<>());
        assertTrue(denied.isFinishing());
        assertEquals(shown, VMSMediaManager.MEDIA_COUNT);
    }

    private static Activity nativeSplash() {
        // A native position id with an empty splash id makes SplashActivity start
        // NativeSplashActivity instead of the game; it is then built without that intent.
        Constants.NATIVE_POSITION_ID = "native-1";
        Constants.SPLASH_POSITION_ID = "";
        Activity splash = splash(true).get();
        idle(0);
        assertEquals(NativeSplashActivity.class.getName(), started(splash));
        Activity activity = Robolectric.buildActivity(NativeSplashActivity.class).setup().get();
        idle(0);
        return activity;
    }

    @Test
    public void nativeSplashShowsItsAdAndStartsTheGameOnce() {
        Activity skipped = nativeSplash();
        // skip_time is found, and native_title searched from its root view, to check the ad and
        // its countdown in one window.
        TextView skip = (TextView) find(skipped.getWindow().getDecorView(), "skip_time");
        assertEquals("原生广告 native-1", ((TextView) find(skip.getRootView(), "native_title")).getText());
        idle(2000);
        assertTrue(skip.getText().toString().startsWith("跳过 "));
        // Clicking skip starts the game at once, and 9 more seconds bring no second start.
        skip.performClick();
        assertEquals(GAME, started(skipped));
        idle(9000);
        assertNull(started(skipped));

        Activity waited = nativeSplash();
        // Without a click the game starts within 9 s, and only once.
        idle(9000);
        assertEquals(GAME, started(waited));
        assertNull(started(waited));

        // With no native ad NativeSplashActivity starts the game straight away.
        VivoNativeAd.hasAd = false;
        assertEquals(GAME, started(nativeSplash()));
    }
}
