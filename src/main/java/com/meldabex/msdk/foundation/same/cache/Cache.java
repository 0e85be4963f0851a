package com.meldabex.msdk.foundation.same.cache;

/**
 * The bitmap memory cache: bitmaps by url.
 */
public interface Cache<K, V> {
    void clear();

    android.graphics.Bitmap get(String key);

    java.util.Collection<String> keys();

    void put(String key, android.graphics.Bitmap bitmap);

    void remove(String key);
}
