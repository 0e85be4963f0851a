package com.ads.media;

/**
 * A request's response as a callback receives it: the HTTP status and the body.
 */
public final class Response {
    public final int code;
    public final String body;

    public Response(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
