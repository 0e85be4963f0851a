package com.raltarix.unification.sdk.model;

/**
 * The SDK's initialization model.
 */
public final class Initialization {
    /** How long an ad may take to load and to render, in milliseconds. */
    public static final class TimeoutConfigurations {
        public long loadTimeoutMs = 30000L;
        public long renderTimeoutMs = 15000L;
    }
}
