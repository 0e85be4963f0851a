package com.meldabex.msdk.net.core;

/**
 * Timeout and retries of a request: retry throws the error once no retry is left.
 */
public interface RetryPolicy {
    int getCurrentRetryCount();

    int getCurrentTimeout();

    void retry(RequestError error) throws RequestError;
}
