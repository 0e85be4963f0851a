/*
 * Checked exception built from either a message or a wrapped throwable cause.
 */
package com.miterix.sdk.network;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }

    public RequestException(Throwable throwable) {
        super(throwable);
    }
}
