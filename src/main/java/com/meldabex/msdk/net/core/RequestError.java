/*
 * RequestError is an exception for a failed request that can carry the network response it
 * received.
 */
package com.meldabex.msdk.net.core;

/**
 * A failed request, with the answer it got if any.
 */
public class RequestError extends Exception {
    /**
     * This stays null for every constructor except the one that takes a response.
     */
    public final NetworkResponse networkResponse;

    public RequestError() {
        this.networkResponse = null;
    }

    public RequestError(String message) {
        super(message);
        this.networkResponse = null;
    }

    public RequestError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }

    public RequestError(NetworkResponse response) {
        this.networkResponse = response;
    }
}
