package com.ads.media;

import android.util.DisplayMetrics;

/**
 * Device properties the views size themselves by.
 */
public final class DeviceInfo {
    public static DisplayMetrics getDisplayProperties() {
        return DisplayInfo.getMetrics();
    }
}
