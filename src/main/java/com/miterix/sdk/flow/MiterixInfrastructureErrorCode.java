package com.miterix.sdk.flow;

/**
 * The inner reason of a failure after the ad response came.
 */
public enum MiterixInfrastructureErrorCode {
    CONTENT_ERROR_UNSPECIFIED, NO_APP_CONFIG_AVAILABLE, NO_CONTENT_LOADER_AVAILABLE
}
