package com.ads.media;

/**
 * One size an image is offered in, in pixels, and its url.
 */
public final class MediaVariant {
    public final int width;
    public final int height;
    public final String url;

    public MediaVariant(int width, int height, String url) {
        this.width = width;
        this.height = height;
        this.url = url;
    }
}
