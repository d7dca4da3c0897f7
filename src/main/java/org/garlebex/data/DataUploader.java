/*
 * Defines numeric codes for app events (1 to 5), ad types (0 to 8) and ad outcomes (-2 to 2), plus
 * a nested record of device identifiers and play timing. Every method packs its arguments, in
 * declared order, into an Object array and passes it to Vmp.call1 under its own fixed index, so
 * each method's work happens inside that call. init takes the host activity and app credentials,
 * the dataUpload overloads take an event code with optional JSON extras, and send takes every
 * identifier as a separate argument. No shown line reads or writes the static host, preference or
 * record fields.
 */
package org.garlebex.data;

import android.app.Activity;
import android.content.SharedPreferences;

import org.json.JSONObject;
import org.garlebex.vmp.Vmp;

public class DataUploader {
    /**
     * These key strings spell the same words as the DataInfo field names; no shown line reads
     * them.
     */
    private static final String DU_ANDROID_ID = "androidId";
    private static final String DU_APP_ID = "appId";
    private static final String DU_DURATION = "duration";
    private static final String DU_EVENT = "event";
    private static final String DU_GAID = "gaid";
    private static final String DU_IMEI = "imei";
    private static final String DU_IP_ADDR = "ipAddr";
    private static final String DU_MAC_ADDR = "macAddr";
    private static final String DU_OAID = "oaid";
    private static final String DU_UA = "ua";
    private static final String LOG_TAG = "DataUploader";
    private static final String SP_NAME = "DataUploader";
    private static String DATA_UPLOAD_URL = "https://upload.example/data/v2/android/upload";
    /**
     * Event codes run from 1 to 5 and are the values expected in the event argument of dataUpload
     * and send.
     */
    public static int EVT_GAME_START = 1;
    public static int EVT_GAME_STOP = 2;
    public static int EVT_USER_REG = 3;
    public static int EVT_PAY_ACT = 4;
    public static int EVT_AD_ACT = 5;
    /**
     * Ad type codes run from 0 to 8 with no gaps.
     */
    public static int AD_TYPE_SPLASH = 0;
    public static int AD_TYPE_BANNER = 1;
    public static int AD_TYPE_BANNER_EXPRESS = 2;
    public static int AD_TYPE_BANNER_NATIVE = 3;
    public static int AD_TYPE_INTERSTITIAL = 4;
    public static int AD_TYPE_INTERSTITIAL_EXPRESS = 5;
    public static int AD_TYPE_INTERSTITIAL_NATIVE = 6;
    public static int AD_TYPE_REWARDED_VIDEO = 7;
    public static int AD_TYPE_SCREEN_VIDEO = 8;
    /**
     * Outcomes that happened (show, click, played) are zero or positive, while close and load
     * failure are negative.
     */
    public static int AD_EVT_SHOW = 0;
    public static int AD_EVT_CLICK = 1;
    public static int AD_EVT_PLAYED = 2;
    public static int AD_EVT_CLOSED = -1;
    public static int AD_EVT_LOAD_FAIL = -2;
    /**
     * Shared static state for the whole class; each field starts as null and no shown line assigns
     * it.
     */
    private static Activity sHost = null;
    private static SharedPreferences sSharedPref = null;
    private static DataInfo sDataInfo = null;

    /**
     * The record keeps identifiers as strings, duration, event and last app state as ints, and the
     * play start and stop times as longs.
     */
    private static class DataInfo {
        private String androidId;
        private String appId;
        private int duration;
        private int event;
        private String gaid;
        private String imei;
        private String ipAddr;
        private int lastAppState;
        private String macAddr;
        private String oaid;
        private long timePlayStart;
        private long timePlayStop;
        private String ua;


        
        public void clear() {
            // Each record method puts this first in the argument array, so the call works on this
            // particular record.
            Vmp.<Void>call1(362, new Object[] { this });
        }

        
        /**
         * The call receives the record, appId and appKey in that order.
         */
        public void init(String appId, String appKey) {
            Vmp.<Void>call1(363, new Object[] { this, appId, appKey });
        }

        
        public void load() {
            Vmp.<Void>call1(364, new Object[] { this });
        }

        
        public void save() {
            Vmp.<Void>call1(365, new Object[] { this });
        }
    }

    
    public static void dataUpload(int event) {
        // Each dataUpload overload sends a different argument list, and each list has its own
        // index from 338 to 341.
        Vmp.<Void>call1(338, new Object[] { event });
    }

    
    public static void dataUpload(int event, JSONObject ext) {
        Vmp.<Void>call1(339, new Object[] { event, ext });
    }

    
    /**
     * updateDataInfo is boxed to Boolean. Each overload takes a different set of arguments, so
     * each one uses its own call index.
     */
    public static void dataUpload(int event, JSONObject ext, boolean updateDataInfo) {
        Vmp.<Void>call1(340, new Object[] { event, ext, updateDataInfo });
    }

    
    public static void dataUpload(int event, boolean updateDataInfo) {
        Vmp.<Void>call1(341, new Object[] { event, updateDataInfo });
    }

    
    public static void init(Activity host, String appId, String appKey) {
        // The host, appId and appKey go into the array in that order.
        Vmp.<Void>call1(342, new Object[] { host, appId, appKey });
    }


    public static void send(int event, JSONObject ext, String gaid, int code, String macAddr, String imei, String oaid, String ipAddr, String androidId, String ua, String appId) {
        // All eleven values keep their parameter order, and code is boxed to Integer in the fourth
        // position.
        Vmp.<Void>call1(343, new Object[] { event, ext, gaid, code, macAddr, imei, oaid, ipAddr, androidId, ua, appId });
    }
}
