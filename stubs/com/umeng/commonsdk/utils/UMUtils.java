// Stand-in for the outside analytics library's UMUtils (not served by a registry): only the
// members that com.syraria calls, reading what the library would read from the app.
package com.umeng.commonsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

public class UMUtils {
    private static final String PREFS = "umeng_stand_in";

    private static String metaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(name);
            return value == null ? null : value.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** The app key from the manifest's meta-data, or null. */
    public static String getAppkey(Context context) {
        return metaData(context, "UMENG_APPKEY");
    }

    /** The channel from the manifest's meta-data, or null. */
    public static String getChannel(Context context) {
        return metaData(context, "UMENG_CHANNEL");
    }

    /** This install's id, made once and kept. */
    public static synchronized String getUMId(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("umid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("umid", id).commit();
        }
        return id;
    }

    /** The signed-in user (provider and id); null, as no user signs in to the library here. */
    public static String[] getActiveUser(Context context) {
        return null;
    }

    /** The library's server-given device id; null, as no server gave one here. */
    public static String getZid(Context context) {
        return null;
    }
}
