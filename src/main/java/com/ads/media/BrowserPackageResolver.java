package com.ads.media;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * The package of a browser that offers Custom Tabs, or null when none is installed.
 */
public final class BrowserPackageResolver {
    public static String resolvePackage(Context context) {
        try {
            return CustomTabsClient.getPackageName(context, null);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
