package com.valnezo.mediationsdk.adunit.adapter.utility;

/**
 * Why an adapter failed to load an ad: no ad to give, or an error of its own.
 */
public enum AdapterErrorType {
    ADAPTER_ERROR_TYPE_NO_FILL,
    ADAPTER_ERROR_TYPE_INTERNAL
}
