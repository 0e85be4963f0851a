package com.meldabex.msdk.foundation.same.a;

public class LruBitmapCache {
    public LruBitmapCache() {}

    public LruBitmapCache(int a0) {}
}
