package org.garlebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.garlebex.data.DataUploader;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import uploadserver.UploadServer;

/** What the tests and the start share. */
public class TestSupport {
    private static UploadServer server;

    public static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    public static UploadServer uploadServer() throws Exception {
        if (server == null) server = new UploadServer(0);
        setStatic(DataUploader.class, "DATA_UPLOAD_URL", server.url());
        return server;
    }

    /** The next body the upload stand-in receives, or null after 2 s. */
    public static JSONObject nextUpload() throws Exception {
        String body = uploadServer().bodies.poll(2, TimeUnit.SECONDS);
        return body == null ? null : new JSONObject(body);
    }

    /** Waits for an upload that has this ad type and event. */
    public static void awaitAdUpload(int adType, int adEvt) throws Exception {
        JSONObject body;
        do body = nextUpload(); while (body.optInt("adType") != adType || body.optInt("adEvt") != adEvt);
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle(0);
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached");
    }

    /** The class name of the next activity this one started, or null. */
    public static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    public static View find(View root, String id) {
        return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
    }

    public static boolean unityGot(String message) {
        return ShadowLog.getLogsForTag("Unity").stream().anyMatch(l -> l.msg.contains(message));
    }

    /**
     * The host's part, as Android's: answers permission requests, runs the main looper and builds
     * each activity started, until one of the target class is up. Returns the last activity.
     */
    public static Activity follow(Activity current, Class<?> target, boolean grant, List<String> chain) throws Exception {
        for (int step = 0; step < 120 && !target.isInstance(current); step++) {
            ShadowActivity shadow = shadowOf(current);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            Intent next = shadow.getNextStartedActivity();
            if (next != null && next.getComponent() == null) { // the system's permission dialog
                int[] results = new int[request.requestedPermissions.length];
                if (grant) shadowOf(current.getApplication()).grantPermissions(request.requestedPermissions);
                Arrays.fill(results, grant ? 0 : -1); // PERMISSION_GRANTED or PERMISSION_DENIED
                current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            } else if (next != null) {
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                chain.add(current.getClass().getSimpleName());
            } else {
                idle(250);
            }
        }
        return current;
    }
}
