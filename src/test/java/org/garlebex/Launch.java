package org.garlebex;

import android.provider.Settings;

import org.garlebex.player.PlayerMainActivity;
import org.garlebex.vms.media.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start (README): launches SplashActivity under Robolectric as Android would, with the
 * stand-ins and the upload stand-in, and follows the activities it starts until PlayerMainActivity
 * is up. Not part of the default test run: `mvn -B test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        TestSupport.uploadServer();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c0e2a91b7d864");
        List<String> chain = new ArrayList<>(List.of("SplashActivity"));
        Object last = TestSupport.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), PlayerMainActivity.class, true, chain);
        System.out.println("activities: " + String.join(" -> ", chain));
        if (!(last instanceof PlayerMainActivity)) throw new AssertionError("PlayerMainActivity was not reached");
    }
}
