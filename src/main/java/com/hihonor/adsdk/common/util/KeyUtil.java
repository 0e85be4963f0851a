package com.hihonor.adsdk.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.common.log.AdLogger;

/**
 * The SDK's keys, set by the app as meta-data of its application in the manifest.
 */
public final class KeyUtil {
    private static final String TAG = "KeyUtil";

    private KeyUtil() {
    }

    /** The key's value, or null when the app sets none. */
    public static String getKey(String name) {
        Context context = HnAds.get().getContext();
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            AdLogger.warn(TAG, "no application info: " + e.getMessage());
            return null;
        }
    }
}
