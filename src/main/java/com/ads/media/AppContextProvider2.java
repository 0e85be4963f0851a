package com.ads.media;

import android.content.Context;

/**
 * The application context, for the classes that register system callbacks.
 */
public final class AppContextProvider2 {
    public static Context getAppContext() {
        return AppContextProvider.getAppContext();
    }
}
