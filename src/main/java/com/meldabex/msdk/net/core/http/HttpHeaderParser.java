package com.meldabex.msdk.net.core.http;

import com.meldabex.msdk.net.core.Cache2;
import com.meldabex.msdk.net.core.NetworkResponse;

import java.util.Map;

/**
 * Reads the charset and the cache entry from an answer's headers.
 */
public class HttpHeaderParser {
    /** The charset named in the Content-Type header, else the default. */
    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers == null ? null : headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }

    /** A cache entry for the answer: its body and headers, fresh for as long as max-age says (none: already stale). */
    public static Cache2.Entry parseHeaders(NetworkResponse response) {
        long now = System.currentTimeMillis();
        long maxAge = 0;
        String cacheControl = response.headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        Cache2.Entry entry = new Cache2.Entry();
        entry.data = response.data;
        entry.etag = response.headers.get("ETag");
        entry.serverDate = now;
        entry.softTtl = now + maxAge * 1000;
        entry.ttl = entry.softTtl;
        entry.responseHeaders = response.headers;
        entry.extraHeaders = response.allHeaders;
        return entry;
    }
}
