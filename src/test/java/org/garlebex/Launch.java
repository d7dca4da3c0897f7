/*
 * Runs the app's start outside the default tests: a SplashActivity is built and TestSupport.follow
 * answers permission requests, runs the main looper and builds each started activity until
 * PlayerMainActivity is up. The chain of activity names is printed, and the test fails only when
 * the game activity is not reached.
 */
package org.garlebex;

import org.garlebex.player.PlayerMainActivity;
import org.garlebex.vms.media.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The app's start (README), out of the default test run: SplashActivity on, as Android would, until PlayerMainActivity is up. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // Sends Robolectric's log output to standard output, so the whole start can be read.
        ShadowLog.stream = System.out;
        TestSupport.uploadServer();
        List<String> chain = new ArrayList<>(List.of("SplashActivity"));
        Object last = TestSupport.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), PlayerMainActivity.class, true, chain);
        System.out.println("activities: " + String.join(" -> ", chain));
        if (!(last instanceof PlayerMainActivity)) throw new AssertionError("PlayerMainActivity was not reached");
    }
}
