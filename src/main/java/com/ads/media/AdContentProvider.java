package com.ads.media;

/**
 * What a media item plays: getAdId gives its location (a local path or url).
 */
public interface AdContentProvider {
    String getAdId();
}
