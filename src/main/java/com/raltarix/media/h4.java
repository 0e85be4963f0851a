package com.raltarix.media;

import com.ads.media.SdkInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The headers every request of the SDK carries: its name and version, and, when asked, that the
 * body is gzip-compressed.
 */
public final class h4 {
    public static final h4 a = new h4();

    public Map<String, String> a(boolean gzip) {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", SdkInfo.getSdkName() + "/" + SdkInfo.getVersionString());
        if (gzip) {
            headers.put("Content-Encoding", "gzip");
        }
        return headers;
    }

    /** a(gzip), with the default (no gzip) where bit 1 of mask is set. */
    public static Map<String, String> a(h4 headers, boolean gzip, int mask, Object unused) {
        return headers.a((mask & 1) == 0 && gzip);
    }
}
