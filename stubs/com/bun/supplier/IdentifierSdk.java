/* Stand-in for the identifier SDK's entry: answers OnSupport(true, supplier) with an OAID derived
 * from the device's ANDROID_ID, and keeps it. */
package com.bun.supplier;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class IdentifierSdk {
    private static String lastOaid;

    public static void start(Context context, IIdentifierListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String oaid = UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes(StandardCharsets.UTF_8)).toString();
        lastOaid = oaid;
        listener.OnSupport(true, () -> oaid);
    }

    /** The last OAID given, or null before one. */
    public static String lastOaid() { return lastOaid; }
}
