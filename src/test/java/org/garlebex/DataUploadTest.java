/*
 * Tests DataUploader against a local upload server: init saves the app id and an OAID in the
 * "DataUploader" preferences, and each dataUpload posts a JSON body that nextUpload reads back in
 * order. setUp clears the static sDataInfo and the server's queued bodies, sets ANDROID_ID and
 * starts IdentifierSdk, so every test begins with no init and a known OAID. The last test checks
 * DeviceUtils' IPv4 helpers and its IMEI result.
 */
package org.garlebex;

import static org.garlebex.TestSupport.*;
import static org.garlebex.data.DataUploader.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.bun.supplier.IdentifierSdk;

import org.garlebex.data.DataUploader;
import org.garlebex.util.DeviceUtils;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class DataUploadTest {
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private final SharedPreferences saved = host.getSharedPreferences("DataUploader", 0);

    @Before
    public void setUp() throws Exception {
        // The field is static, so without this reset one test's init would carry into the next in
        // the same JVM.
        setStatic(DataUploader.class, "sDataInfo", null);
        uploadServer().bodies.clear();
        Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        IdentifierSdk.start(host, (b, s) -> { });
    }

    /** Inits and waits for the ids gathered off the main thread; then uploads an event and returns what the stand-in got. */
    private JSONObject upload(String appId, int event, boolean updateDatainfo) throws Exception {
        if (appId != null) {
            DataUploader.init(host, appId, "");
            // The ids are gathered off the main thread; await runs the main looper until both the
            // app id and the OAID are in the preferences, so the upload that follows carries them.
            await(() -> appId.equals(saved.getString("appId", "")) && IdentifierSdk.lastOaid().equals(saved.getString("oaid", "")));
        }
        // With a null appId no init runs; if nothing is posted, nextUpload gives null after its 2
        // s wait.
        dataUpload(event, updateDatainfo);
        return nextUpload();
    }

    @Test
    public void uploadsCarryIdsDurationAndSavedData() throws Exception {
        JSONObject start = upload("app-1", EVT_GAME_START, true);
        // A game start carries event 1 and duration 0, with the app id, the ANDROID_ID set in
        // setUp and the OAID.
        assertEquals("app-1 a1b2c3 " + IdentifierSdk.lastOaid() + " 1 0", String.join(" ", start.getString("appId"), start.getString("androidId"),
                start.getString("oaid"), start.getString("event"), start.getString("duration")));
        // Moves the main looper clock 7 s on, so the stop event reports duration 7; the extra
        // level field is merged into its body.
        idle(7000);
        dataUpload(EVT_GAME_STOP, new JSONObject().put("level", 3));
        JSONObject stop = nextUpload();
        assertEquals(7, stop.getInt("duration"));
        assertEquals(3, stop.getInt("level"));
        // Initialising again with the same app id still reports 7 with no more time passed, while
        // a different app id reports 0.
        assertEquals(7, upload("app-1", EVT_USER_REG, false).getInt("duration"));
        assertEquals(0, upload("app-2", EVT_USER_REG, false).getInt("duration"));
    }

    @Test
    public void uploadBeforeInitSendsNothing() throws Exception {
        assertNull(upload(null, EVT_GAME_START, true));
    }

    @Test
    public void addressRulesAndImeiWithoutPermission() throws Exception {
        assertEquals("192.168.1.20", DeviceUtils.intToIp(0x1401A8C0));
        assertEquals("255.0.0.1", DeviceUtils.intToIp(0x010000FF));
        // The method is private, so it is reached by reflection; it is static, hence the null
        // receiver in invoke.
        Method isIPv4 = DeviceUtils.class.getDeclaredMethod("isIPv4Address", String.class);
        isIPv4.setAccessible(true);
        assertEquals(true, isIPv4.invoke(null, "10.0.255.9"));
        // Rejects an octet over 255, three or five parts, letters, an IPv6 form and the empty
        // string; the input is the assertion message so a failure names it.
        for (String bad : new String[] {"256.1.1.1", "1.2.3", "1.2.3.4.5", "a.b.c.d", "fe80::1", ""}) {
            assertEquals(bad, false, isIPv4.invoke(null, bad));
        }
        // No phone-state permission is granted to the host here, and getImei then gives the empty
        // string.
        assertEquals("", DeviceUtils.getImei(host));
    }
}
