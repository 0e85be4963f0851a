package com.valnezo.sdk.data;

/**
 * An error that a cache or controller operation reports, with its message.
 */
public class ErrorData {
    private final String message;

    public ErrorData(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
