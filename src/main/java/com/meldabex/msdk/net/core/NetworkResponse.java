/*
 * Holds one network answer: status, body, a not-modified flag, the time taken, and the headers
 * both as the full list and as a name-to-value map.
 */
package com.meldabex.msdk.net.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The raw answer of a request: status, body and headers.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final boolean notModified;
    public final long networkTimeMs;
    public final Map<String, String> headers;
    public final List<HttpHeader> allHeaders;

    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<HttpHeader> allHeaders) {
        this.statusCode = statusCode;
        this.data = data;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
        // A null list becomes an empty one, so the loop below and callers need no null check.
        this.allHeaders = allHeaders == null ? Collections.<HttpHeader>emptyList() : allHeaders;
        // Case-insensitive: "content-type" and "Content-Type" find one entry; when a name repeats,
        // the map keeps the last value while allHeaders keeps every one.
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (HttpHeader header : this.allHeaders) {
            map.put(header.getName(), header.getValue());
        }
        this.headers = map;
    }
}
