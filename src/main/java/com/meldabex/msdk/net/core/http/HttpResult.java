/*
 * HttpResult is an immutable holder of one transport reply. It keeps the status code, the header
 * list, the body length and the body stream exactly as they were passed to the constructor.
 */
package com.meldabex.msdk.net.core.http;

import com.meldabex.msdk.net.core.HttpHeader;

import java.io.InputStream;
import java.util.List;

/**
 * A transport's reply: status, headers, body length and body stream (null when there is none).
 */
public final class HttpResult {
    private final int statusCode;
    private final List<HttpHeader> headers;
    /**
     * The length given by the transport is kept as an int and not checked against the stream.
     */
    private final int contentLength;
    private final InputStream content;

    public HttpResult(int statusCode, List<HttpHeader> headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<HttpHeader> getHeaders() {
        return headers;
    }

    public int getContentLength() {
        return contentLength;
    }

    public InputStream getContent() {
        return content;
    }
}
