package com.meldabex.msdk.foundation.same.net.response;

public class RawResponse {
    private java.util.List<com.meldabex.msdk.foundation.same.net.header.Ad> headers;
    private java.io.InputStream stream;

    public java.util.List<com.meldabex.msdk.foundation.same.net.header.Ad> getHeaders() {
        return headers;
    }

    public java.io.InputStream getStream() {
        return stream;
    }
}
