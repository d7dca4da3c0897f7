/* Stand-in for the vivo ad SDK's VivoAdError. */
package com.vivo.mobilead.model;

public class VivoAdError extends com.vivo.ad.model.AdError {
    public VivoAdError(int code, String msg) { super(code, msg); }
}
