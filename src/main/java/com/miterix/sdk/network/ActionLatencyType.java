/*
 * Event types for reporting, each tied to a fixed numeric code.
 */
package com.miterix.sdk.network;

/**
 * The events the SDK reports, each with its code.
 */
public enum ActionLatencyType {
    CAUGHT_EXCEPTION(1),
    NETWORK_REQUEST_PASSED_ALLOWED_TIME(2),
    METRIC_MEASUREMENTS_EVENT(3),
    FAIL_SAFE_ACTIVATED(4),
    MRAID_CUSTOM_CLOSE_DETECTED(5),
    USER_CLOSE_ACTION_LATENCY(6),
    USER_SKIP_ACTION_LATENCY(7),
    VAST_COMPANION_DISPLAYED(8),
    VAST_DEFAULT_COMPANION_DISPLAYED(9),
    FMP_COMPANION_SUCCESSFULLY_SHOWN(10),
    EVENT_READY_ON_CLIENT(11);

    /**
     * Set explicitly, so reordering the constants keeps their codes; today val equals ordinal() +
     * 1.
     */
    public final int val;

    ActionLatencyType(int val) {
        this.val = val;
    }
}
