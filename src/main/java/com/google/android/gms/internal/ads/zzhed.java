package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * The package of the browser that opens custom tabs: the default browser when it offers them, or
 * null.
 */
public final class zzhed {
    private zzhed() {
    }

    public static String zza(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
