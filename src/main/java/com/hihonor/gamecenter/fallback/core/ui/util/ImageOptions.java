package com.hihonor.gamecenter.fallback.core.ui.util;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;

/**
 * The image placeholder under the name the cover dialog uses.
 */
public final class ImageOptions {
    private ImageOptions() {
    }

    @NotNull
    public static Drawable getDefault() {
        return ImagePlaceholder.getDefault();
    }
}
