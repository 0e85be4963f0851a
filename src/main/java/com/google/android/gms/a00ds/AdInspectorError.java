package com.google.android.gms.a00ds;

/**
 * Why the ad inspector could not open or closed.
 */
public final class AdInspectorError extends AdError {
    public AdInspectorError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
