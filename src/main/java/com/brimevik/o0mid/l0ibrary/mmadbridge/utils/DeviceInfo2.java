/*
 * Describes the device with static getters: manufacturer and model joined by a fixed separator, a
 * constant platform name, and the SDK level as a decimal string. toJson stores these three values
 * under fixed keys.
 */
package com.brimevik.o0mid.l0ibrary.mmadbridge.utils;

import android.os.Build;

import com.common.decrypt_string;

import org.json.JSONObject;

public final class DeviceInfo2 {

    public static String getManufacturerModel() {
        return android.os.Build.MANUFACTURER + decrypt_string.decrypt(new int[]{51787,112,107}) + android.os.Build.MODEL;
    }

    public static String getPlatformName() {
        return decrypt_string.decrypt(new int[]{2544,177,158,148,130,159,153,148});
    }

    public static String getOsVersion() {
        // Uses the API level number, such as "30", not the release name.
        return Integer.toString(android.os.Build.VERSION.SDK_INT);
    }

    /**
     * Builds a fresh object on each call; putValue logs rather than throws on failure.
     */
    @SuppressWarnings("unused")
    public static JSONObject toJson() {
        final JSONObject jsonObject = new JSONObject();
        JsonUtils.putValue(
                jsonObject,
                decrypt_string.decrypt(new int[]{40471,115,114,97,126,116,114,67,110,103,114}),
                getManufacturerModel()
        );
        JsonUtils.putValue(
                jsonObject,
                decrypt_string.decrypt(new int[]{2859,68,88,125,78,89,88,66,68,69}),
                getOsVersion()
        );
        JsonUtils.putValue(
                jsonObject,
                decrypt_string.decrypt(new int[]{4757,250,230}),
                getPlatformName()
        );
        return jsonObject;
    }

}
