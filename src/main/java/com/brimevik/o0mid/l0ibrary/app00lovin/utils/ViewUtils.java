package com.brimevik.o0mid.l0ibrary.app00lovin.utils;

import android.os.Build;
import android.view.View;

/**
 * View facts that the walkers need.
 */
public final class ViewUtils {
    /**
     * Shown: visible with all its parents, up to a window.
     */
    public static boolean isShown(View view) {
        return view.isShown();
    }

    /**
     * The view's depth (elevation and translation); 0 before API 21, which has none.
     */
    public static float getZ(View view) {
        return Build.VERSION.SDK_INT >= 21 ? view.getZ() : 0f;
    }
}
