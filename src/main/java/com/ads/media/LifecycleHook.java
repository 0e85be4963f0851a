package com.ads.media;

/**
 * A system callback registered while the video plays.
 */
public interface LifecycleHook {
    void register();

    void unregister();
}
