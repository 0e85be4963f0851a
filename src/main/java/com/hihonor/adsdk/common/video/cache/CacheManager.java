package com.hihonor.adsdk.common.video.cache;

import android.content.Context;

/**
 * Loads videos ahead of their playing, and lets go of them.
 */
public interface CacheManager {
    void preload(Context context, String videoUrl);

    void release(String videoUrl);
}
