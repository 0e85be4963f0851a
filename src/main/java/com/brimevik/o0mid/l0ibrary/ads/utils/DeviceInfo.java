/*
 * Static helpers that describe the device: a name built from the manufacturer and model with a
 * fixed separator, a fixed platform name, and the SDK level as a decimal string. buildDeviceInfo
 * bundles all three into one JSON object.
 */
package com.brimevik.o0mid.l0ibrary.ads.utils;

import android.os.Build;

import com.common.decrypt_string;

import org.json.JSONObject;

public final class DeviceInfo {

    public static String getDeviceName() {
        // Read from Build on each call: manufacturer first, then the separator, then the model.
        return Build.MANUFACTURER + decrypt_string.decrypt(new int[]{45529, 226, 249}) + Build.MODEL;    }

    public static String getPlatformName() {
        return decrypt_string.decrypt(new int[]{62945, 160, 143, 133, 147, 142, 136, 133});
    }

    public static String getSdkVersion() {
        // API level as digits, so level 30 gives "30".
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static JSONObject buildDeviceInfo() {
        // Each getter is called once and its result is stored under its own fixed key, so every
        // call returns a new object.
        JSONObject object = new JSONObject();

        String deviceName = getDeviceName();
        JsonHelper.putValue(object, decrypt_string.decrypt(new int[]{55625, 45, 44, 63, 32, 42, 44, 29, 48, 57, 44}), deviceName);

        String sdkVersion = getSdkVersion();
        JsonHelper.putValue(object, decrypt_string.decrypt(new int[]{58662, 73, 85, 112, 67, 84, 85, 79, 73, 72}), sdkVersion);

        String platformName = getPlatformName();
        JsonHelper.putValue(object, decrypt_string.decrypt(new int[]{14393, 86, 74}), platformName);

        return object;
    }
}
