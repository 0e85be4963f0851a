package com.meldabex.msdk.net.core;

public interface RetryPolicy {
    int getCurrentRetryCount();

    int getCurrentTimeout();

    void retry(RequestError a0);
}
