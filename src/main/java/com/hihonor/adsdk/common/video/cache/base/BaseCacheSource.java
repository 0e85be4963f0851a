package com.hihonor.adsdk.common.video.cache.base;

/**
 * Where a cache manager keeps its videos.
 */
public abstract class BaseCacheSource {
}
