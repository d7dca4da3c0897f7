/* Stand-in for the vivo ad SDK's VivoAdError (outside code that no registry serves). */
package com.vivo.mobilead.model;

public class VivoAdError extends com.vivo.ad.model.AdError {
    public VivoAdError(int code, String msg) { super(code, msg); }
}
