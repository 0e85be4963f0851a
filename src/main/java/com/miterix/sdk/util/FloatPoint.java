package com.miterix.sdk.util;

/**
 * A point on the screen, such as where the user tapped.
 */
public class FloatPoint {
    public float x;
    public float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
