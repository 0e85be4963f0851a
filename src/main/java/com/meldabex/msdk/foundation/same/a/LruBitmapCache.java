/*
 * Keeps bitmaps in memory by string key, up to a total byte size fixed at construction. When a put
 * goes over that size, the least recently used bitmaps are evicted first.
 */
package com.meldabex.msdk.foundation.same.a;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.meldabex.msdk.foundation.same.cache.Cache;

import java.util.Collection;
import java.util.HashSet;

/**
 * Bitmaps in memory up to a number of bytes; the least recently used go first.
 */
public class LruBitmapCache implements Cache<String, Bitmap> {
    private final LruCache<String, Bitmap> cache;

    public LruBitmapCache(int maxBytes) {
        cache = new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Weighs each entry by its byte count, so maxBytes caps memory rather than the
                // number of entries; for example, a 100x100 ARGB_8888 bitmap counts as 40000.
                return value.getByteCount();
            }
        };
    }

    @Override
    public void clear() {
        cache.evictAll();
    }

    @Override
    public Bitmap get(String key) {
        // LruCache throws on a null key, so a null key returns null here instead.
        return key == null ? null : cache.get(key);
    }

    @Override
    public Collection<String> keys() {
        // Copies the snapshot's keys, so the returned set does not change when the cache later
        // evicts entries.
        return new HashSet<>(cache.snapshot().keySet());
    }

    @Override
    public void put(String key, Bitmap bitmap) {
        // A null key or bitmap is ignored without notice, because LruCache would throw on either.
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    @Override
    public void remove(String key) {
        if (key != null) {
            cache.remove(key);
        }
    }
}
