package com.ads.media;

/**
 * An asset of the native ad, found by its url.
 */
public class NativeAsset {
    public final String url;

    public NativeAsset(String url) {
        this.url = url;
    }
}
