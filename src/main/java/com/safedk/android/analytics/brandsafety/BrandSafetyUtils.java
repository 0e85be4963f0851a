package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.net.Uri;

import com.safedk.android.utils.Logger;

/**
 * Notes an ad click: the intent or address that an SDK is about to open. The caller opens it.
 */
public class BrandSafetyUtils {
    private static final String TAG = "BrandSafetyUtils";

    public static void detectAdClick(Intent intent, String sdk) {
        Logger.d(TAG, sdk + " ad click " + intent);
    }

    public static void detectAdClick(Uri uri, String sdk) {
        Logger.d(TAG, sdk + " ad click " + uri);
    }
}
