// Stand-in for the outside analytics library's DeviceConfig (not served by a registry): only the
// members that com.syraria calls, read from the device and the app.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

public class DeviceConfig {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The vendor advertising id; null, as no vendor id service runs here. */
    public static String getOaid(Context context) {
        return null;
    }

    /** The other platform's advertising id; null on Android. */
    public static String getIdfa(Context context) {
        return null;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
