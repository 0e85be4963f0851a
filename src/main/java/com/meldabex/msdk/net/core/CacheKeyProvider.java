/*
 * Strategy interface that computes the cache key string for a given request.
 */
package com.meldabex.msdk.net.core;

/**
 * 缓存key提供方
 */
public interface CacheKeyProvider {
    String cacheKey(Request2<?> request);
}
