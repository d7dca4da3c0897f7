/*
 * Returns device identifiers and network addresses as strings. Each method forwards its argument,
 * or an empty array, to Vmp.call1 under its own index. getLocalIpAddress and isIPv4Address are
 * private and have no caller in the shown code.
 */
package org.garlebex.util;

import android.app.Activity;
import android.content.Context;

import org.garlebex.vmp.Vmp;

public class DeviceUtils {
    private static String TAG = "DeviceUtils";

    public static String getAndroidId(Activity context) {
        return Vmp.<String>call1(427, new Object[] { context });
    }

    public static String getImei(Context context) {
        return Vmp.<String>call1(428, new Object[] { context });
    }

    public static String getIpAddr(Context context) {
        return Vmp.<String>call1(429, new Object[] { context });
    }

    private static String getLocalIpAddress() {
        return Vmp.<String>call1(430, new Object[0]);
    }

    public static String getMacAddr(Context context) {
        return Vmp.<String>call1(431, new Object[] { context });
    }

    public static String getOaid() {
        return Vmp.<String>call1(432, new Object[0]);
    }

    public static String getUaInfo(Context context) {
        return Vmp.<String>call1(433, new Object[] { context });
    }

    public static String getlocalIpByIpv6() {
        return Vmp.<String>call1(434, new Object[0]);
    }

    /**
     * The int is boxed to Integer before it is passed on.
     */
    public static String intToIp(int i) {
        return Vmp.<String>call1(435, new Object[] { i });
    }

    private static boolean isIPv4Address(String input) {
        // The Boolean result is unboxed, so a null result would throw NullPointerException.
        return Vmp.<Boolean>call1(436, new Object[] { input });
    }
}
