/*
 * Holds one reply as received: the status code, a header list and a body stream, all fixed at
 * construction.
 */
package com.meldabex.msdk.foundation.same.net.response;

import com.meldabex.msdk.foundation.same.net.header.Ad;

import java.io.InputStream;
import java.util.List;

/**
 * A reply as the stack received it: status, headers and the body stream.
 */
public final class RawResponse {
    private final int statusCode;
    private final List<Ad> headers;
    /**
     * When OkHttpStack builds it, this is a ByteArrayInputStream over the fully read body, so
     * reading it needs no open connection.
     */
    private final InputStream stream;

    public RawResponse(int statusCode, List<Ad> headers, InputStream stream) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.stream = stream;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<Ad> getHeaders() {
        return headers;
    }

    public InputStream getStream() {
        return stream;
    }
}
