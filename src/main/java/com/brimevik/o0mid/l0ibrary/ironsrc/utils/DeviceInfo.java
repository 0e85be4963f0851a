/*
 * Describes the device from android.os.Build: the name joins the manufacturer and model with a
 * fixed separator, the OS version is the SDK level as text, and the OS name is a fixed string.
 * toJson puts all three into one object under fixed keys.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.utils;

import android.os.Build;

import com.common.decrypt_string;

import org.json.JSONObject;

public final class DeviceInfo {
    public static String getDeviceName() {
        return Build.MANUFACTURER + decrypt_string.decrypt(new int[]{30803, 104, 115}) + Build.MODEL;
    }

    public static String getOsName() {
        return decrypt_string.decrypt(new int[]{42619, 58, 21, 31, 9, 20, 18, 31});
    }

    public static String getOsVersion() {
        // The SDK level number itself, for example 30 becomes "30", not a release name.
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, decrypt_string.decrypt(new int[]{4497, 245, 244, 231, 248, 242, 244, 197, 232, 225, 244}), getDeviceName());
        JsonUtils.putValue(json, decrypt_string.decrypt(new int[]{17922, 109, 113, 84, 103, 112, 113, 107, 109, 108}), getOsVersion());
        JsonUtils.putValue(json, decrypt_string.decrypt(new int[]{40611, 204, 208}), getOsName());
        return json;
    }
}
