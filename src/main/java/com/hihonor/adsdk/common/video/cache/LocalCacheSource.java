package com.hihonor.adsdk.common.video.cache;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.hihonor.adsdk.common.video.cache.base.BaseCacheSource;

import java.io.File;

/**
 * Videos cached in a folder on the device, up to a size; with no folder given, in the app's
 * cache folder.
 */
public class LocalCacheSource extends BaseCacheSource {
    private final Cache cache;

    public LocalCacheSource(Context context, long maxBytes, File dir) {
        this.cache = new Cache(dir != null ? dir : new File(context.getCacheDir(), "hnads_video"), maxBytes);
    }

    public Cache getCache() {
        return cache;
    }
}
