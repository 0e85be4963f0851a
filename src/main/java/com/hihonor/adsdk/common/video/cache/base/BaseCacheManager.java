package com.hihonor.adsdk.common.video.cache.base;

import android.content.Context;

/**
 * A cache manager with one cache source, made on first use.
 */
public abstract class BaseCacheManager {
    private BaseCacheSource cacheSource;

    protected abstract BaseCacheSource createCacheSource(Context context);

    public synchronized BaseCacheSource getCacheSource(Context context) {
        if (cacheSource == null) {
            cacheSource = createCacheSource(context);
        }
        return cacheSource;
    }
}
