package org.garlebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.vivo.mobilead.nativead.VivoNativeAd;

import org.garlebex.player.PlayerMainActivity;
import org.garlebex.vms.media.Constants;
import org.garlebex.vms.media.NativeSplashActivity;
import org.garlebex.vms.media.SplashActivity;
import org.garlebex.vms.media.VMSMediaManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.uploadServer();
    }

    @After
    public void tearDown() {
        Constants.SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
        Constants.NATIVE_POSITION_ID = "0";
        VivoNativeAd.hasAd = true;
    }

    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launchReachesTheGameAfterTheSplashAdIsDismissed() throws Exception {
        List<String> chain = new ArrayList<>();
        int shown = VMSMediaManager.MEDIA_COUNT;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(1000);
        assertTrue(shadowOf(splash).getLastRequestedPermission() != null);
        Activity last = TestSupport.follow(splash, PlayerMainActivity.class, true, chain);
        assertEquals(List.of("PlayerMainActivity"), chain);
        assertEquals(shown + 1, VMSMediaManager.MEDIA_COUNT);
        assertTrue(last instanceof PlayerMainActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pauseAndResumeBeforeDismissalStartTheGameOnce() {
        grant();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(1000);
        assertNull(started(controller.get()));
        controller.pause().resume();
        idle(4000);
        assertEquals(PlayerMainActivity.class.getName(), started(controller.get()));
        assertNull(started(controller.get()));
    }

    @Test
    public void emptyPositionOrDeniedPermissionGoesStraightOn() throws Exception {
        grant();
        Constants.SPLASH_POSITION_ID = "";
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(0);
        assertEquals(PlayerMainActivity.class.getName(), started(splash));

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        Constants.SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
        int shown = VMSMediaManager.MEDIA_COUNT;
        Activity denied = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.follow(denied, PlayerMainActivity.class, false, new ArrayList<>());
        assertTrue(denied.isFinishing());
        assertEquals(shown, VMSMediaManager.MEDIA_COUNT);
    }

    @Test
    public void backKeyIsSwallowed() {
        grant();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertFalse(splash.isFinishing());
    }

    private NativeSplashActivity nativeSplash() {
        grant();
        Constants.NATIVE_POSITION_ID = "native-1";
        Constants.SPLASH_POSITION_ID = "";
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(0);
        assertEquals(NativeSplashActivity.class.getName(), started(splash));
        NativeSplashActivity activity = Robolectric.buildActivity(NativeSplashActivity.class).setup().get();
        idle(0);
        return activity;
    }

    private static String text(Activity activity, String id) {
        return ((TextView) activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()))).getText().toString();
    }

    @Test
    public void nativeSplashShowsItsAdAndSkipStartsTheGameOnce() {
        NativeSplashActivity skipped = nativeSplash();
        assertEquals("原生广告 native-1", text(skipped, "native_title"));
        idle(2000);
        assertTrue(text(skipped, "skip_time").startsWith("跳过 "));
        skipped.findViewById(skipped.getResources().getIdentifier("skip_time", "id", skipped.getPackageName())).performClick();
        assertEquals(PlayerMainActivity.class.getName(), started(skipped));
        idle(9000);
        assertNull(started(skipped));

        NativeSplashActivity waited = nativeSplash();
        idle(9000);
        assertEquals(PlayerMainActivity.class.getName(), started(waited));
        assertNull(started(waited));
    }

    @Test
    public void nativeSplashWithoutAdGoesToTheGame() {
        VivoNativeAd.hasAd = false;
        assertEquals(PlayerMainActivity.class.getName(), started(nativeSplash()));
    }
}
