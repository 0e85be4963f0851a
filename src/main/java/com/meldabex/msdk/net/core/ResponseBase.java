package com.meldabex.msdk.net.core;

/**
 * An error that carries the server's answer (a status the request can't use).
 */
public class ResponseBase extends RequestError {
    public ResponseBase() {
    }

    public ResponseBase(NetworkResponse response) {
        super(response);
    }
}
