package org.garlebex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.garlebex.data.DataUploader;
import org.json.JSONObject;

import java.lang.reflect.Field;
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

    /** Runs the main looper until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached");
    }
}
