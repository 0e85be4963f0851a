package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.TreeMap;

/**
 * Reads response headers: the charset a body is written in, and the headers that say how long it
 * may be cached.
 */
public final class zzanx {
    private static final String[] zza = {"Cache-Control", "Date", "ETag", "Expires", "Last-Modified"};

    private zzanx() {
    }

    /**
     * The charset of the Content-Type header, or ISO-8859-1 when it names none.
     */
    public static String zza(Map headers) {
        String contentType = null;
        if (headers != null) {
            for (Object key : headers.keySet()) {
                if ("Content-Type".equalsIgnoreCase((String) key)) {
                    contentType = (String) headers.get(key);
                }
            }
        }
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return "ISO-8859-1";
    }

    /**
     * The caching headers of the response, keyed as sent.
     */
    public static Map zzb(zzamw response) {
        Map<String, String> cacheHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (response.zzc != null) {
            for (String name : zza) {
                for (Object key : response.zzc.keySet()) {
                    if (name.equalsIgnoreCase((String) key)) {
                        cacheHeaders.put(name, (String) response.zzc.get(key));
                    }
                }
            }
        }
        return cacheHeaders;
    }
}
