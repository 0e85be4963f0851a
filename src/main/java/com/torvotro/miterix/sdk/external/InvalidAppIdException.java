package com.torvotro.miterix.sdk.external;

/**
 * The server does not know the app id the SDK was started with.
 */
public class InvalidAppIdException extends Exception {
    public InvalidAppIdException() {
        super("invalid app id");
    }
}
