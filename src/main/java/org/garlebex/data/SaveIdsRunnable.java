/*
 * Holds an app id and device identifiers so that running it passes this whole object to Vmp.call1
 * under 366.
 */
package org.garlebex.data;

import org.garlebex.vmp.Vmp;

final class SaveIdsRunnable implements Runnable {
    // Vmp reads these fields by name
    final String appId;
    final String gaid;
    final String imei;
    final String oaid;
    final String ipAddr;

    /**
     * Stores each argument as given, nulls included.
     */
    SaveIdsRunnable(String appId, String gaid, String imei, String oaid, String ipAddr) {
        this.appId = appId;
        this.gaid = gaid;
        this.imei = imei;
        this.oaid = oaid;
        this.ipAddr = ipAddr;
    }

    public void run() {
        Vmp.<Void>call1(366, new Object[] { this });
    }
}
