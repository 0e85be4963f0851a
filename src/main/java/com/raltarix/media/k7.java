package com.raltarix.media;

import android.graphics.Point;

/**
 * An asset's frame: its size a (width x, height y) in pixels.
 */
public final class k7 {
    public final Point a = new Point();
}
