/*
 * Checked exception carrying either a message string or a wrapped exception as its cause.
 */
package com.miterix.sdk.network;

public class NetworkException extends Exception {
    public NetworkException(String clientError) {
        super(clientError);
    }

    public NetworkException(Exception exception) {
        super(exception);
    }
}
