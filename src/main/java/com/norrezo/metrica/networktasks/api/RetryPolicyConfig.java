package com.norrezo.metrica.networktasks.api;

/**
 * How a failed network task is retried: the longest interval between tries, in seconds, and the
 * factor the interval grows by.
 */
public class RetryPolicyConfig {
    public final int maxIntervalSeconds;
    public final int exponentialMultiplier;

    public RetryPolicyConfig(int maxIntervalSeconds, int exponentialMultiplier) {
        this.maxIntervalSeconds = maxIntervalSeconds;
        this.exponentialMultiplier = exponentialMultiplier;
    }
}
