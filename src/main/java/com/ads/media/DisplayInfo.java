package com.ads.media;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The display's metrics: the application's when the SDK has a context, else the system's.
 */
public final class DisplayInfo {
    public static DisplayMetrics getMetrics() {
        android.content.Context context = AppContextProvider.getAppContext();
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }
}
