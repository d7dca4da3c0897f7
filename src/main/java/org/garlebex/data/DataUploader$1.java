package org.garlebex.data;

import org.garlebex.vmp.Vmp;

/**
 * run passes only this, so every value it needs must be stored in these fields by the constructor
 * before run is called.
 */
final class DataUploader$1 implements Runnable {
    // Field names are read by the protected method body
    final String val$appId;
    final String val$gaid;
    final String val$imei;
    final String val$oaid;
    final String val$ipAddr;

    DataUploader$1(String appId, String gaid, String imei, String oaid, String ipAddr) {
        this.val$appId = appId;
        this.val$gaid = gaid;
        this.val$imei = imei;
        this.val$oaid = oaid;
        this.val$ipAddr = ipAddr;
    }

    public void run() {
        Vmp.<Void>call1(366, new Object[] { this });
    }
}
