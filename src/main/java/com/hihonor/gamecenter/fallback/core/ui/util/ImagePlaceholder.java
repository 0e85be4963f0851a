package com.hihonor.gamecenter.fallback.core.ui.util;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;

/**
 * What an image view shows while its image loads or when it fails: a plain light grey.
 */
public final class ImagePlaceholder {
    private static final int COLOR = 0xFFD9D9D9;

    private ImagePlaceholder() {
    }

    @NotNull
    public static Drawable getDefault() {
        return new ColorDrawable(COLOR);
    }
}
