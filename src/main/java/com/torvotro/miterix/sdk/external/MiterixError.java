package com.torvotro.miterix.sdk.external;

/**
 * An error the publisher is told of.
 */
public class MiterixError extends Exception {
    public MiterixError(String message) {
        super(message);
    }

    public MiterixError(String message, Throwable cause) {
        super(message, cause);
    }
}
