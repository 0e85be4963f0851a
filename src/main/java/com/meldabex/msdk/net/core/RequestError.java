package com.meldabex.msdk.net.core;

public class RequestError extends Exception {
    private String message;

    public String getMessage() {
        return message;
    }
}
