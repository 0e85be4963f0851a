/*
 * Carries a status code and a message about why an ad request failed; the message starts out
 * derived from the code and can be replaced.
 */
package com.raltarix.a00ds;

/**
 * Why an ad request ended without an ad.
 */
public final class InMobiAdRequestStatus {
    public enum StatusCode {
        NO_ERROR, NETWORK_UNREACHABLE, NO_FILL, REQUEST_INVALID, REQUEST_PENDING, REQUEST_TIMED_OUT,
        INTERNAL_ERROR, SERVER_ERROR, AD_ACTIVE, EARLY_REFRESH_REQUEST, AD_NO_LONGER_AVAILABLE,
        MISSING_REQUIRED_DEPENDENCIES, REPETITIVE_LOAD, LOW_MEMORY, SDK_NOT_INITIALIZED
    }

    private final StatusCode statusCode;
    private String message;

    public InMobiAdRequestStatus(StatusCode statusCode) {
        this.statusCode = statusCode;
        // The default message is the code's name in lower case with spaces, so NO_FILL reads "no
        // fill"; toLowerCase uses the device's default locale here.
        this.message = statusCode.name().toLowerCase().replace('_', ' ');
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A null message is ignored and the current one is kept; returns this so the call can be
     * chained.
     */
    public InMobiAdRequestStatus setCustomMessage(String message) {
        if (message != null) {
            this.message = message;
        }
        return this;
    }
}
