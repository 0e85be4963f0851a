package com.hihonor.gamecenter.fallback.core.image;

/**
 * Hears whether an image loaded.
 */
public interface ImageLoadListener {
    void onLoadFailed();

    void onLoadSuccess();
}
