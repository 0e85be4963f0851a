package com.miterix.sdk.flow;

/**
 * The stage at which an ad request failed.
 */
public enum FailureReason {
    VALIDATE_PARAMS_FAILED, NETWORK_ERROR
}
