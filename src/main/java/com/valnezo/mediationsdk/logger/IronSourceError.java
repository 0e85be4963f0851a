/*
 * An immutable error value whose code and message are fixed at construction.
 */
package com.valnezo.mediationsdk.logger;

/**
 * An error of the mediation, with its code and message.
 */
public class IronSourceError {
    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        // Code 508 with message "no fill" gives "508: no fill"; a null message prints as "null".
        return errorCode + ": " + errorMessage;
    }
}
