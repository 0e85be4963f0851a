package com.miterix.sdk.util;

/**
 * How to blur a bitmap: the radius, the down-scale, and the size of the result.
 */
public class BlurOptions {
    public int radius;
    public int scale;
    public int width;
    public int height;
}
