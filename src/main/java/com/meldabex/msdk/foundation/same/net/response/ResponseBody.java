/*
 * Keeps a reply after its body has been read into bytes; NetError carries one so callers can read
 * the status code.
 */
package com.meldabex.msdk.foundation.same.net.response;

import com.meldabex.msdk.foundation.same.net.header.Ad;

import java.util.List;

/**
 * A read reply: status, body bytes and headers.
 */
public final class ResponseBody {
    public final int statusCode;
    public final byte[] data;
    public final List<? extends Ad> headers;

    public ResponseBody(int statusCode, byte[] data, List<? extends Ad> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
