package com.vivo.mobilead.unified.base;

/**
 * Stand-in for the vivo ad SDK (not served here): why a unified ad failed; it carries the same
 * code and message as the banner's error.
 */
public class VivoAdError extends com.vivo.mobilead.model.VivoAdError {
    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
