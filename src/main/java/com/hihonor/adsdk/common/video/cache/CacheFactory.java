package com.hihonor.adsdk.common.video.cache;

import android.content.Context;

import java.util.Map;

/**
 * Makes the proxies that load one video each.
 */
public final class CacheFactory {
    private CacheFactory() {
    }

    public static ProxyCache create(Context context, Map<String, String> headers) {
        return new ProxyCache(headers, null);
    }

    /** The owner lets go of the video when its loading fails, so a later preload tries again. */
    public static ProxyCache create(Context context, Map<String, String> headers, CacheManager owner) {
        return new ProxyCache(headers, owner);
    }
}
