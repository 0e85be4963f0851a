package com.hihonor.hianalytics.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A server's answer: the HTTP code (negative codes are the SDK's own failures, such as -100 no
 * address, -103 no connection), the body, and the headers.
 */
public class HttpResponse {
    private final int code;
    private final String body;
    private final Map<String, List<String>> headers;

    public HttpResponse(int code, String body) {
        this(code, body, null);
    }

    public HttpResponse(int code, String body, Map<String, List<String>> headers) {
        this.code = code;
        this.body = body;
        this.headers = headers == null ? Collections.<String, List<String>>emptyMap() : headers;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }

    public String getMessage() {
        return body;
    }

    /** The first value of the header, matched without case; null when absent. */
    public String getHeader(String name) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }
}
