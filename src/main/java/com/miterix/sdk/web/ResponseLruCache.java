/*
 * Weighs a response as its body length plus the characters of every header pair where neither name
 * nor value is null. For example, a 500-byte body with one header of 4 and 10 characters weighs
 * 514.
 */
package com.miterix.sdk.web;

import android.util.LruCache;

/**
 * Simple implementation of @{@link LruCache}
 */
public class ResponseLruCache<K> extends LruCache<K, CachedResponse> {

    public ResponseLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public int sizeOf(K key, CachedResponse value) {
        int headersSize = 0;
        for (String headerKey : value.headers.keySet()) {
            if (headerKey != null) {
                String headerValue = value.headers.get(headerKey);
                if (headerValue != null) {
                    headersSize += headerKey.length() + headerValue.length();
                }
            }
        }
        return value.body.length + headersSize;
    }
}
