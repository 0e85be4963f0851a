package com.torvotro.miterix.sdk.network.timeouts.request;

import com.torvotro.miterix.sdk.config.global.features.TimeoutFeature;

/**
 * Timeouts for an app with its own config address: each retry waits half as long again.
 */
public class ConfiguredTimeoutPolicy extends TimeoutPolicy {
    public final String configUrl;

    public ConfiguredTimeoutPolicy(String adType, TimeoutFeature feature, String configUrl) {
        super(adType, feature);
        this.configUrl = configUrl;
    }

    @Override
    public void onRetry(int attempt) {
        timeout += timeout / 2;
        limitTimeout += limitTimeout / 2;
    }
}
