package com.meldabex.msdk.dycreator.baseview;

import android.graphics.drawable.GradientDrawable;

/**
 * Reads a gradient direction written as the name of a GradientDrawable.Orientation, in any case.
 */
public final class GradientOrientationUtils {
    public static GradientDrawable.Orientation getOrientation(String name) {
        try {
            return GradientDrawable.Orientation.valueOf(name.trim().toUpperCase());
        } catch (Exception e) {
            return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
