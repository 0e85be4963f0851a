package com.torvotro.miterix.sdk.network.timeouts.request;

import com.torvotro.miterix.sdk.config.global.features.TimeoutFeature;

/**
 * The timeouts and retries of an ad request for one ad type: the connect and read timeouts, the
 * time the watcher allows beyond them, how often it is retried and after what delay.
 */
public abstract class TimeoutPolicy {
    public final String adType;
    public int timeout;
    public int limitTimeout;
    public int retryCount;
    public final int maxRetries;
    public final int retryDelay;

    protected TimeoutPolicy(String adType, TimeoutFeature feature) {
        this.adType = adType;
        this.timeout = feature != null ? feature.getValue(adType, "timeout", 5000) : 5000;
        this.limitTimeout = feature != null ? feature.getValue(adType, "readTimeout", 5000) : 5000;
        this.retryCount = feature != null ? feature.getValue(adType, "grace", 500) : 500;
        this.maxRetries = feature != null ? feature.getValue(adType, "retries", 2) : 2;
        this.retryDelay = feature != null ? feature.getValue(adType, "retryDelay", 1000) : 1000;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * The delay before a retry, in milliseconds.
     */
    public int getStatusCode() {
        return retryDelay;
    }

    public abstract void onRetry(int attempt);
}
