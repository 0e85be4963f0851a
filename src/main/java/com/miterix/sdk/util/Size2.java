package com.miterix.sdk.util;

/**
 * A width and height in pixels.
 */
public class Size2 {
    public int width;
    public int height;
}
