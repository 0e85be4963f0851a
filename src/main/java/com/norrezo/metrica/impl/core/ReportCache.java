/*
 * Contract to attach a CacheEntry and later detach, which may throw.
 */
package com.norrezo.metrica.impl.core;

public interface ReportCache {
    void attach(CacheEntry $cacheEntry);

    void detach() throws Throwable;
}
