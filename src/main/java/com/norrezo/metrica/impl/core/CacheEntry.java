package com.norrezo.metrica.impl.core;

/**
 * How long, in seconds, a stored purchase counts as already reported: one age for in-app
 * purchases and one for subscriptions.
 */
public class CacheEntry {

    public final int inAppCacheSeconds;
    public final int subsCacheSeconds;

    public CacheEntry(int inAppCacheSeconds, int subsCacheSeconds) {
        this.inAppCacheSeconds = inAppCacheSeconds;
        this.subsCacheSeconds = subsCacheSeconds;
    }
}
