/*
 * BannerSize is an immutable width and height pair, set once in the constructor.
 */
package com.meldabex.msdk.out;

/**
 * A banner's size in pixels.
 */
public class BannerSize {
    private final int width;
    private final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
