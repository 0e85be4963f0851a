/*
 * Collects device facts into one JSON object. The device name is the manufacturer and model joined
 * by a decoded string, the OS version is the SDK level as text, and the platform is a decoded
 * string. Each value is stored under its own decoded key.
 */
package com.brimevik.o0mid.l0ibrary.bytedance2.utils;

import android.os.Build;

import com.common.decrypt_string;

import org.json.JSONObject;

public final class DeviceInfo {
    public static String getDeviceName() {
        return Build.MANUFACTURER + decrypt_string.decrypt(new int[]{42680, 131, 152}) + Build.MODEL;
    }

    public static String getPlatformName() {
        return decrypt_string.decrypt(new int[]{26591, 158, 177, 187, 173, 176, 182, 187});
    }

    public static String getOsVersion() {
        // Gives the numeric API level as text, e.g. SDK_INT 29 gives "29".
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static JSONObject getDeviceInfo() {
        JSONObject info = new JSONObject();
        String deviceName = getDeviceName();
        JsonUtils.putValue(info, decrypt_string.decrypt(new int[]{10085, 1, 0, 19, 12, 6, 0, 49, 28, 21, 0}), deviceName);
        String osVersion = getOsVersion();
        JsonUtils.putValue(info, decrypt_string.decrypt(new int[]{6365, 178, 174, 139, 184, 175, 174, 180, 178, 179}), osVersion);
        String platformName = getPlatformName();
        JsonUtils.putValue(info, decrypt_string.decrypt(new int[]{22281, 102, 122}), platformName);
        return info;
    }
}
