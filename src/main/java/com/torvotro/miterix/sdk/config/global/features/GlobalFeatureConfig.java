package com.torvotro.miterix.sdk.config.global.features;

/**
 * The SDK-wide values of the features config (network checks, retries, caching).
 */
public class GlobalFeatureConfig extends FeatureConfig {
    public GlobalFeatureConfig() {
        super("global");
    }
}
