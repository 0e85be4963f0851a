package com.miterix.sdk.network;

/**
 * Where a request stands in the queue.
 */
public enum RequestState {
    INITIAL, QUEUED, RUNNING, QUEUED_FOR_RETRY, RESOLVED, DONE
}
