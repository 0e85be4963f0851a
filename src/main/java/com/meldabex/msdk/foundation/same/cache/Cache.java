package com.meldabex.msdk.foundation.same.cache;

public interface Cache<K, V> {
    void clear();

    android.graphics.Bitmap get(java.lang.String a0);

    Object keys();

    void put(java.lang.String a0, android.graphics.Bitmap a1);

    void remove(java.lang.String a0);
}
