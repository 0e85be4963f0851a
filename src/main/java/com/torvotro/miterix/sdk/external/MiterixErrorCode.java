package com.torvotro.miterix.sdk.external;

/**
 * Why an ad could not be had, as the publisher is told.
 */
public enum MiterixErrorCode {
    NO_FILL,
    CONNECTION_ERROR,
    LOAD_TIMEOUT,
    INVALID_INPUT,
    SERVER_INTERNAL_ERROR,
    SERVER_INVALID_RESPONSE,
    ERROR_CONFIGURATION_MISMATCH,
    NON_SECURE_CONTENT_DETECTED,
    SDK_INTERNAL_ERROR
}
