/*
 * Holds the parts of an HTTP response — status code, message, body stream, charset, headers, and
 * an error list — with plain setters and getters, plus a close that shuts the body stream without
 * throwing.
 */
package com.miterix.sdk.network;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An HTTP response
 */
public class NativeAdBase {
    /**
     * Final and created empty; no method here adds to it.
     */
    public final List<String> errors = new ArrayList<>();
    public int statusCode;
    public String message;
    public InputStream body;
    public String charset;
    public Map<String, List<String>> headers;

    /**
     * Any Throwable from closing is swallowed, so despite its signature this method does not
     * throw, and the body field keeps its reference.
     */
    public void close() throws IOException {
        InputStream body = this.body;
        if (body != null) {
            try {
                body.close();
            } catch (Throwable ignore) {
                // do nothing
            }
        }
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setBody(InputStream body) {
        this.body = body;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    public InputStream getBody() {
        return this.body;
    }

    public String getCharset() {
        return this.charset;
    }

    public Map<String, List<String>> getHeaders() {
        return this.headers;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
