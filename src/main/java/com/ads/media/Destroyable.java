package com.ads.media;

/**
 * Something that releases what it holds when the ad's view goes.
 */
public interface Destroyable {
    void destroy();
}
