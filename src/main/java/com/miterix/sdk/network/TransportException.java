package com.miterix.sdk.network;

/**
 * A transport could not carry a request.
 */
public class TransportException extends Exception {
    public TransportException(Throwable cause) {
        super(cause);
    }
}
