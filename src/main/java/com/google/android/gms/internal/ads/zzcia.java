/*
 * Callback interface with five void methods whose implementers receive either an overlay object or
 * mixes of boolean flags, integer codes and strings such as URLs, and return nothing.
 */
package com.google.android.gms.internal.ads;

public interface zzcia {
    void zzaD(com.google.android.gms.a00ds.internal.overlay.zzc info, boolean focused);

    void zzaE(String eventType, String url, int errorCode);

    void zzaF(boolean isVisible, int height, boolean isMuted);

    void zzaG(boolean success, int statusCode, String url, String contentType, boolean fromCache);

    void zzaH(boolean isMainFrame, int httpStatusCode, String failingUrl, boolean errorLoad, boolean isMainFrameError);
}
