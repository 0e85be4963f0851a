package com.ads.media;

import android.util.DisplayMetrics;

/**
 * Display metrics for layout sizes (see DisplayInfo).
 */
public final class DisplayUtils {
    public static DisplayMetrics getDisplayInfo() {
        return DisplayInfo.getMetrics();
    }
}
