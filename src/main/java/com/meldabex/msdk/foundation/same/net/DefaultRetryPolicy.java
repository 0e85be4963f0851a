/*
 * Keeps a fixed timeout and a retry budget, and counts failures to decide whether another attempt
 * is due.
 */
package com.meldabex.msdk.foundation.same.net;

import com.meldabex.msdk.foundation.same.net.error.NetError;

/**
 * A request's timeout and retries: each failure counts one retry, and the request goes again
 * while the count stays within the limit.
 */
public class DefaultRetryPolicy implements RetryPolicy {
    private final int timeoutMs;
    private final int maxRetries;
    private int retries;

    public DefaultRetryPolicy() {
        // Defaults to a 30-second timeout and one retry.
        this(30000, 1);
    }

    public DefaultRetryPolicy(int timeoutMs, int maxRetries) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
    }

    @Override
    public int getCurrentTimeout() {
        return timeoutMs;
    }

    @Override
    public int getBackoffDelay() {
        // There is no backoff: the delay is zero and the factor is one, so a retry goes out at
        // once with the same timeout.
        return 0;
    }

    @Override
    public int getBackoffFactor() {
        return 1;
    }

    @Override
    public int getMaxRetryCount() {
        return maxRetries;
    }

    @Override
    public int getRetryLimit() {
        return retries;
    }

    @Override
    public int getCurrentRetries() {
        return retries;
    }

    @Override
    public synchronized boolean shouldRetry(NetError error) {
        // The count goes up before the comparison: with maxRetries 1, the first failure gives 1 <=
        // 1 and a retry follows, while the second gives 2 and stops.
        retries++;
        return retries <= maxRetries;
    }
}
