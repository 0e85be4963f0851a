/*
 * Keeps one process-wide video cache manager that prefetches video URLs and builds ExoPlayer media
 * sources backed by a shared disk cache. A concurrent map ties each URL to a ProxyCache: preload
 * creates the entry if needed and starts prefetching into the Cache from getCache, while
 * createMediaSource takes over that entry, or makes a fresh one, to build the playable source and
 * then drops the URL from the map. Both paths get the same Cache through getCache, which depends
 * on createCacheSource returning a LocalCacheSource. Calling preload before createMediaSource for
 * a URL lets playback reuse the prefetch entry; release discards an entry without playing it.
 */
package com.hihonor.adsdk.common.video.cache;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.hihonor.adsdk.common.log.AdLogger;
import com.hihonor.adsdk.common.video.cache.CacheManager;
import com.hihonor.adsdk.common.video.cache.base.BaseCacheManager;
import com.hihonor.adsdk.common.video.cache.base.BaseCacheSource;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 播放器缓存类，采用单例模式
 */
public class GooglePlayerCacheManager extends BaseCacheManager implements CacheManager {

    private static final String TAG = "GooglePlayerCacheManager";

    /**
     * Keyed by the exact video URL string; it is concurrent because preload, createMediaSource and
     * release may run on different threads, though the check-then-put in preload is not a single
     * atomic step.
     */
    private final Map<String, ProxyCache> cacheMap = new ConcurrentHashMap<>();

    /**
     * Private so the only instance is the one Holder creates.
     */
    private GooglePlayerCacheManager() {}

    /**
     * getInstance
     *
     * @return GooglePlayerCacheManager
     */
    public static GooglePlayerCacheManager getInstance() {
        // Holder is loaded on the first call, so the instance is built lazily, and JVM class
        // initialization makes that happen once.
        return Holder.INSTANCE;
    }

    /**
     * 预加载
     *
     * @param context  上下文
     * @param videoUrl 视频url
     */
    @Override
    public void preload(Context context, String videoUrl) {
        AdLogger.logInfo(
                decrypt_string.decrypt(new int[]{19299, 36, 12, 12, 4, 15, 6, 51, 15, 2, 26, 6, 17, 32, 2, 0, 11, 6, 46, 2, 13, 2, 4, 6, 17}),
                decrypt_string.decrypt(new int[]{48745, 25, 27, 12, 42, 8, 10, 1, 12}));
        // Null and "" are both rejected here, so no map entry is ever keyed by an empty URL.
        if (TextUtils.isEmpty(videoUrl)) {
            AdLogger.logError(
                    decrypt_string.decrypt(new int[]{19299, 36, 12, 12, 4, 15, 6, 51, 15, 2, 26, 6, 17, 32, 2, 0, 11, 6, 46, 2, 13, 2, 4, 6, 17}),
                    decrypt_string.decrypt(new int[]{56619, 91, 89, 78, 104, 74, 72, 67, 78, 7, 94, 89, 71, 11, 66, 88, 11, 69, 94, 71, 71, 7, 89,
                            78, 95, 94, 89, 69}));
            return;
        }
        // Only the first preload of a URL creates a ProxyCache; repeated calls reuse it, so
        // preloading the same URL twice does not add a second entry.
        if (!cacheMap.containsKey(videoUrl)) {
            AdLogger.logInfo(
                    decrypt_string.decrypt(new int[]{19299, 36, 12, 12, 4, 15, 6, 51, 15, 2, 26, 6, 17, 32, 2, 0, 11, 6, 46, 2, 13, 2, 4, 6, 17}),
                    decrypt_string.decrypt(new int[]{53286, 86, 84, 67, 101, 71, 69, 78, 67, 10, 72, 73, 82, 6, 69, 73, 72, 82, 71, 79, 72, 85, 109, 67, 95}));

            // This overload also passes the manager itself, unlike the two-argument call in
            // createMediaSource.
            ProxyCache cache = CacheFactory.create(context, new HashMap<>(),
                    this);
            cacheMap.put(videoUrl, cache);
        }

        // Read back from the map rather than using the local above, so both the new-entry and
        // existing-entry paths share one code path.
        ProxyCache cache = cacheMap.get(videoUrl);
        if (cache != null) {
            AdLogger.logInfo(
                    decrypt_string.decrypt(new int[]{19299, 36, 12, 12, 4, 15, 6, 51, 15, 2, 26, 6, 17, 32, 2, 0, 11, 6, 46, 2, 13, 2, 4, 6, 17}),
                    decrypt_string.decrypt(new int[]{38154, 122, 120, 111, 73, 107, 105, 98, 111, 38, 110, 101, 90, 120, 111, 73, 107, 105, 98, 111,
                            92, 99, 110, 111, 101}));
            // Prefetches into the shared disk cache; if getCache returns null, that null is passed
            // on unchanged.
            cache.preload(getCache(context), videoUrl, null);
        }
    }

    /**
     * 创建缓存资源
     *
     * @param context 上下文
     * @return BaseCacheSource
     */
    @Override
    protected BaseCacheSource createCacheSource(Context context) {
        // 50 MB
        return new LocalCacheSource(context, 52428800L, null);
    }

    /**
     * getCache
     *
     * @param context 上下文
     * @return Cache
     */
    public Cache getCache(Context context) {
        AdLogger.logInfo(
                decrypt_string.decrypt(new int[]{58060, 139, 163, 163, 171, 160, 169, 156, 160, 173, 181, 169, 190, 143, 173, 175, 164, 169, 129,
                        173, 162, 173, 171, 169, 190}),
                decrypt_string.decrypt(new int[]{28360, 175, 173, 188, 155, 161, 165, 184, 164, 173, 139, 169, 171, 160, 173}));
        // The cache source comes from the base class, which builds it through createCacheSource
        // below.
        BaseCacheSource cacheSource = getCacheSource(context);
        // Only a LocalCacheSource exposes a Cache; any other source type leaves the result null.
        LocalCacheSource localCacheSource =
                cacheSource instanceof LocalCacheSource ? (LocalCacheSource) cacheSource : null;
        Cache cache = null;
        if (localCacheSource != null) {
            AdLogger.logInfo(
                    decrypt_string.decrypt(new int[]{58060, 139, 163, 163, 171, 160, 169, 156, 160, 173, 181, 169, 190, 143, 173, 175, 164, 169, 129,
                            173, 162, 173, 171, 169, 190}),
                    decrypt_string.decrypt(new int[]{46526, 217, 219, 202, 237, 215, 211, 206, 210, 219, 253, 223, 221, 214, 219, 146, 217, 219, 202, 253,
                            223, 221, 214, 219}));
            cache = localCacheSource.getCache();
        }
        // Callers must handle null, for example when the base class supplies a source that is not
        // a LocalCacheSource.
        return cache;
    }

    /**
     * 释放
     *
     * @param videoUrl 视频地址
     */
    @Override
    public void release(String videoUrl) {
        AdLogger.logInfo(decrypt_string.decrypt(new int[]{16409, 94, 118, 118, 126, 117, 124, 73, 117, 120, 96, 124, 107, 90, 120, 122, 113, 124,
                        84, 120, 119, 120, 126, 124, 107}),
                decrypt_string.decrypt(new int[]{33035, 100, 101, 72, 106, 104, 99, 110, 77, 98, 101, 98, 120, 99}));
        // Only forgets the entry; the ProxyCache is not closed here, unlike in createMediaSource.
        cacheMap.remove(videoUrl);
    }

    /**
     * 创建
     *
     * @param context context
     * @param videoUrl videoUrl
     * @param play play
     * @return MediaSource
     */
    public MediaSource createMediaSource(Context context, String videoUrl, boolean play) {
        if (TextUtils.isEmpty(videoUrl)) {
            AdLogger.logError(
                    decrypt_string.decrypt(new int[]{35272, 143, 167, 167, 175, 164, 173, 152, 164, 169, 177, 173, 186, 139, 169, 171, 160, 173, 133,
                            169, 166, 169, 175, 173, 186}),
                    decrypt_string.decrypt(new int[]{4652, 75, 73, 88, 97, 73, 72, 69, 77, 127, 67, 89, 94, 79, 73, 0, 89, 94, 64, 12, 69, 95, 12, 66,
                            89, 64, 64, 0, 94, 73, 88, 89, 94, 66}));
            // Callers receive null for a missing URL and must not hand it to the player.
            return null;
        }

        Cache cache = getCache(context);
        // An entry exists only if preload ran for this URL and no later createMediaSource or
        // release removed it.
        ProxyCache proxyCache = cacheMap.get(videoUrl);
        if (proxyCache != null) {
            AdLogger.logInfo(
                    decrypt_string.decrypt(new int[]{35272, 143, 167, 167, 175, 164, 173, 152, 164, 169, 177, 173, 186, 139, 169, 171, 160, 173, 133,
                            169, 166, 169, 175, 173, 186}),
                    decrypt_string.decrypt(new int[]{56102, 65, 67, 82, 107, 67, 66, 79, 71, 117, 73, 83, 84, 69, 67, 10, 69, 71, 72, 69, 67, 74,
                            118, 84, 67, 101, 71, 69, 78, 67, 112, 79, 66, 67, 73}));
            // The prefetching proxy is closed before it is reused to build the playback source.
            proxyCache.close();
        } else {
            // No earlier preload, so a proxy is built without the manager reference.
            proxyCache = CacheFactory.create(context, new HashMap<>());
        }

        MediaSource mediaSource = proxyCache.createMediaSource(cache, videoUrl,
                new HashMap<>(), play, null);
        // Each URL's entry is consumed by one media source; a second call for the same URL builds
        // a new proxy instead of reusing this one.
        cacheMap.remove(videoUrl);
        return mediaSource;
    }

    /**
     * Initialization-on-demand holder that backs getInstance.
     */
    private static class Holder {
        private static final GooglePlayerCacheManager INSTANCE = new GooglePlayerCacheManager();
    }
}
