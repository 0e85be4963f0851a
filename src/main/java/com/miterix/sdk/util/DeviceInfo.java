package com.miterix.sdk.util;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import com.torvotro.miterix.sdk.serverapi.DeviceDataHelper;

/**
 * The device data events carry: model, ids, and what the device allows.
 */
public class DeviceInfo {
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * The device's own id (Settings.Secure.ANDROID_ID).
     */
    public static String getDeviceId() {
        try {
            return Settings.Secure.getString(AndroidUtils.application.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable t) {
            return null;
        }
    }

    public static String getAdvertiserId() {
        return DeviceDataHelper.getAdvertisingId();
    }

    /**
     * The id the user is known by: the advertising id, else the device id.
     */
    public static String getUserIdentifier() {
        String id = getAdvertiserId();
        return id != null ? id : getDeviceId();
    }

    public static boolean canResolveIntent(Intent intent) {
        try {
            return !AndroidUtils.application.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Files can't be written to shared storage.
     */
    public static boolean isRestricted() {
        return !Environment.MEDIA_MOUNTED.equals(AndroidUtils.getStorageState());
    }
}
