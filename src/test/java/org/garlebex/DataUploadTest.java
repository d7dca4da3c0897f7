package org.garlebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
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
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DataUploadTest {
    private Activity host;
    private SharedPreferences saved;

    @Before
    public void setUp() throws Exception {
        TestSupport.setStatic(DataUploader.class, "sDataInfo", null);
        TestSupport.uploadServer().bodies.clear();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        IdentifierSdk.start(host, (b, s) -> { });
        saved = host.getSharedPreferences("DataUploader", 0);
    }

    private void init(String appId) throws InterruptedException {
        DataUploader.init(host, appId, "");
        TestSupport.await(() -> appId.equals(saved.getString("appId", "")) && IdentifierSdk.lastOaid().equals(saved.getString("oaid", "")));
    }

    @Test
    public void uploadsCarryIdsDurationAndSavedData() throws Exception {
        init("app-1");
        DataUploader.dataUpload(DataUploader.EVT_GAME_START);
        JSONObject start = TestSupport.nextUpload();
        assertEquals("app-1", start.getString("appId"));
        assertEquals("a1b2c3", start.getString("androidId"));
        assertEquals(IdentifierSdk.lastOaid(), start.getString("oaid"));
        assertEquals(DataUploader.EVT_GAME_START, start.getInt("event"));
        assertEquals(0, start.getInt("duration"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        DataUploader.dataUpload(DataUploader.EVT_GAME_STOP, new JSONObject().put("level", 3));
        JSONObject stop = TestSupport.nextUpload();
        assertEquals(7, stop.getInt("duration"));
        assertEquals(3, stop.getInt("level"));

        init("app-1");
        DataUploader.dataUpload(DataUploader.EVT_USER_REG, false);
        assertEquals(7, TestSupport.nextUpload().getInt("duration"));

        init("app-2");
        DataUploader.dataUpload(DataUploader.EVT_USER_REG, false);
        JSONObject other = TestSupport.nextUpload();
        assertEquals(0, other.getInt("duration"));
        assertEquals("app-2", other.getString("appId"));
    }

    @Test
    public void uploadBeforeInitSendsNothing() throws Exception {
        DataUploader.dataUpload(DataUploader.EVT_GAME_START);
        assertNull(TestSupport.nextUpload());
    }

    @Test
    public void addressRules() throws Exception {
        assertEquals("192.168.1.20", DeviceUtils.intToIp(0x1401A8C0));
        assertEquals("255.0.0.1", DeviceUtils.intToIp(0x010000FF));
        Method isIPv4 = DeviceUtils.class.getDeclaredMethod("isIPv4Address", String.class);
        isIPv4.setAccessible(true);
        assertEquals(true, isIPv4.invoke(null, "10.0.255.9"));
        for (String bad : new String[] {"256.1.1.1", "1.2.3", "1.2.3.4.5", "a.b.c.d", "fe80::1", ""}) {
            assertEquals(bad, false, isIPv4.invoke(null, bad));
        }
    }

    @Test
    public void imeiIsEmptyWithoutPhoneStatePermission() {
        assertEquals("", DeviceUtils.getImei(host));
    }
}
