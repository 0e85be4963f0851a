package com.hihonor.adsdk.base;

/**
 * The SDK's fixed settings, in milliseconds.
 */
public enum SdkConfig {
    /** How often the pending auto-launch records are swept. */
    AUTO_LAUNCH_CLEAN_INTERVAL(60 * 1000L),
    /** How long a pending auto-launch record waits to be launched. */
    AUTO_LAUNCH_RECORD_EXPIRY(10 * 60 * 1000L);

    private final long value;

    SdkConfig(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
