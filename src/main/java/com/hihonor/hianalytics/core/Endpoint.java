package com.hihonor.hianalytics.core;

/**
 * One server address of a router. After a failure it rests for five minutes; a success makes it
 * available again at once.
 */
public class Endpoint {
    static final long REST_MILLIS = 5 * 60 * 1000L;
    public final String url;
    private long failedAt;

    public Endpoint(String url) {
        this.url = url;
    }

    public synchronized boolean isAvailable() {
        return failedAt == 0 || System.currentTimeMillis() - failedAt >= REST_MILLIS;
    }

    public synchronized void markSuccess() {
        failedAt = 0;
    }

    public synchronized void markFailure() {
        failedAt = System.currentTimeMillis();
    }
}
