/*
 * Static helpers that report device facts for ad sessions. init() must run first to cache the
 * UiModeManager that getDeviceCategory reads. getDeviceInfo collects the device name, the SDK
 * level as text and the platform name into one JSON object under fixed keys.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.utils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.DeviceCategory;

import org.json.JSONObject;

public final class DeviceInfo {
    /**
     * Null until init() runs; stays null if the service lookup returns nothing.
     */
    private static UiModeManager uiModeManager;

    public static void init(Context context) {
        uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
    }

    /**
     * From the UI mode: a television is CTV, a normal device MOBILE; OTHER before init.
     */
    public static DeviceCategory getDeviceCategory() {
        // Treating a missing manager as an undefined mode avoids a null dereference and leads to
        // OTHER.
        int modeType = uiModeManager == null ? Configuration.UI_MODE_TYPE_UNDEFINED : uiModeManager.getCurrentModeType();
        if (modeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            return DeviceCategory.CTV;
        }
        // Any other mode type, such as car or watch, also yields OTHER.
        return modeType == Configuration.UI_MODE_TYPE_NORMAL ? DeviceCategory.MOBILE : DeviceCategory.OTHER;
    }

    public static String getPlatformName() {
        return decrypt_string.decrypt(new int[]{
                36260, 229, 202, 192, 214, 203, 205, 192
        });
    }


    public static String getOsVersion(){
        // The API level as a decimal string, so level 33 gives "33".
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    /**
     * Builds a new object on every call, with three members, each written through
     * JsonUtils.putObject.
     */
    public static JSONObject getDeviceInfo() {
        JSONObject deviceInfoDBO = new JSONObject();

        String deviceType = DeviceInfo.getDeviceName();
        JsonUtils.putObject(deviceInfoDBO, decrypt_string.decrypt(new int[]{
                2705, 245, 244, 231, 248, 242, 244, 197, 232, 225, 244}), deviceType);

        String osVersion = DeviceInfo.getOsVersion();
        JsonUtils.putObject(deviceInfoDBO, decrypt_string.decrypt(new int[]{
                21269, 122, 102, 67, 112, 103, 102, 124, 122, 123}), osVersion);

        String platformName = getPlatformName();
        JsonUtils.putObject(deviceInfoDBO, decrypt_string.decrypt(new int[]{
                4882, 125, 97}), platformName);

        return deviceInfoDBO;
    }

    public static String getDeviceName() {
        // Manufacturer and model are joined by a fixed separator string.
        return Build.MANUFACTURER + decrypt_string.decrypt(new int[]{56425, 82, 73}) + Build.MODEL;
    }
}
