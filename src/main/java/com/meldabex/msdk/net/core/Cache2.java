package com.meldabex.msdk.net.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An interface for a cache keyed by a String with a byte array as data.
 */
public interface Cache2 {
    /**
     * Retrieves an entry from the cache.
     * @param key Cache key
     **/

    Entry get(String key);

    /**
     * Adds or replaces an entry to the cache.
     *
     * @param key Cache key
     *
     * @param entry Data to store and metadata for cache coherency, TTL, etc.
     **/
    void put(String key, Entry entry);

    /**
     * 使缓存条目无效。
     *
     * @param key 缓存条目的键
     * @param fullExpire True to fully expire the entry, false to soft expire
     **/
    void invalidate(String key, boolean fullExpire);

    /**
     * 清空缓存
     **/
    void clear();

    /**
     * 数据和元数据用于缓存一致性、TTL等。
     **/
    final class Entry {

        /** 用于填充请求头的etag值. */
        public String etag;

        /** Server's date response header. */
        public long serverDate;

        /** The last modified header response */
        public long lastModified;

        /** TTL for this record. */
        public long ttl;

        /** Soft TTL for this record. */
         public long softTtl;

        /** 服务器的响应数据.*/
        public byte[] data;

        /** 响应头. */
        public Map<String, String> responseHeaders = Collections.emptyMap();

        /** 发出请求的响应头（如果有）*/
        public List<HttpHeader> extraHeaders;

        /**
         * 如果条目已过期（TTL 早于 now），则为 True
         **/
        final boolean isExpired(long now) {
            // Expiry is strict: a ttl equal to now still counts as fresh. CacheDispatcher passes
            // System.currentTimeMillis(), so ttl must be an absolute time in ms, not a duration.
            // For example, ttl 1000 with now 1000 returns false.
            return this.ttl < now;
        }

    }

}
