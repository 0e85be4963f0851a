/*
 * Static helpers that describe the device. The model string joins Build.MANUFACTURER and
 * Build.MODEL with a fixed separator, the SDK version is the API level written as a decimal
 * string, and getDeviceInfo puts the model, version and platform name into one JSONObject under
 * fixed keys.
 */
package com.brimevik.o0mid.l0ibrary.injector.utils;

import android.os.Build;

import com.common.decrypt_string;

import org.json.JSONObject;

public final class DeviceInfo {
  public static String getDeviceModel() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    return manufacturer + decrypt_string.decrypt(new int[]{59512, 67, 88}) + model;
  }

  public static String getPlatformName() {
    return decrypt_string.decrypt(new int[]{44060, 93, 114, 120, 110, 115, 117, 120});
  }

  public static String getSdkVersion() {
    // Example: API level 30 gives the string "30".
    return Integer.toString(Build.VERSION.SDK_INT);
  }

  public static JSONObject getDeviceInfo() {
    JSONObject deviceInfo = new JSONObject();
    String deviceModel = getDeviceModel();
    JsonHelper.putObject(deviceInfo,
            decrypt_string.decrypt(new int[]{33436, 248, 249, 234, 245, 255, 249, 200, 229, 236, 249}),
            deviceModel);
    String deviceVersion = getSdkVersion();
    JsonHelper.putObject(deviceInfo, decrypt_string.decrypt(new int[]{44641, 14, 18, 55, 4, 19, 18, 8, 14, 15}), deviceVersion);
    String platformName = getPlatformName();
    JsonHelper.putObject(deviceInfo, decrypt_string.decrypt(new int[]{3095, 120, 100}), platformName);
    return deviceInfo;
  }
}
