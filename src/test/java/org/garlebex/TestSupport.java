package org.garlebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.garlebex.data.DataUploader;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import uploadserver.UploadServer;

/** What the tests and the start share: the upload stand-in that DATA_UPLOAD_URL points at, and waiting on the main looper. */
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

    /** The next body the upload stand-in receives, or null after two seconds. */
    public static JSONObject nextUpload() throws Exception {
        String body = uploadServer().bodies.poll(2, TimeUnit.SECONDS);
        return body == null ? null : new JSONObject(body);
    }

    /**
     * Does the host's part from the given activity on: answers a permission request (granting it or
     * not), runs the main looper and builds each activity started, as Android would, until an
     * activity of the target class is up or nothing more happens. Returns the last activity.
     */
    public static Activity follow(Activity current, Class<?> target, boolean grant, List<String> chain) throws Exception {
        Object answered = null;
        for (int step = 0; step < 120 && !target.isInstance(current); step++) {
            ShadowActivity shadow = shadowOf(current);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                int[] results = new int[request.requestedPermissions.length];
                if (grant) shadowOf(current.getApplication()).grantPermissions(request.requestedPermissions);
                Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            Intent next = shadow.getNextStartedActivity();
            if (next != null && next.getComponent() == null) continue; // the system's permission dialog
            if (next != null) {
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                chain.add(current.getClass().getSimpleName());
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            }
        }
        return current;
    }

    /** Runs the main looper until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached");
    }
}
