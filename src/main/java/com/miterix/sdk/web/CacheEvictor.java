package com.miterix.sdk.web;

/**
 * A worker that just clear the cache
 */
public class CacheEvictor implements Runnable {

    public final ResponseFetcher owner;

    public CacheEvictor(ResponseFetcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Any failure while clearing is swallowed, so this runnable never throws.
        try {
            owner.cache.evictAll();
        } catch (Throwable e) {
        }
    }
}
