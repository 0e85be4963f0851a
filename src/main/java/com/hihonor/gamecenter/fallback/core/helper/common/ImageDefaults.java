package com.hihonor.gamecenter.fallback.core.helper.common;

import android.graphics.drawable.Drawable;

import com.hihonor.gamecenter.fallback.core.ui.util.ImagePlaceholder;

import org.jetbrains.annotations.NotNull;

/**
 * The image placeholder under the name the exit dialog uses.
 */
public final class ImageDefaults {
    private ImageDefaults() {
    }

    @NotNull
    public static Drawable getDefaultImage() {
        return ImagePlaceholder.getDefault();
    }
}
