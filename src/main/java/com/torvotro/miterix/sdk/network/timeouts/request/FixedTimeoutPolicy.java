package com.torvotro.miterix.sdk.network.timeouts.request;

import com.torvotro.miterix.sdk.config.global.features.TimeoutFeature;

/**
 * Timeouts that stay the same on every retry.
 */
public class FixedTimeoutPolicy extends TimeoutPolicy {
    public FixedTimeoutPolicy(String adType, TimeoutFeature feature) {
        super(adType, feature);
    }

    @Override
    public void onRetry(int attempt) {
    }
}
