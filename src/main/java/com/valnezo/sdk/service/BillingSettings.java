package com.valnezo.sdk.service;

import android.content.Context;

import com.valnezo.environment.PackageUtils;
import com.valnezo.network.ConnectionUtils;
import com.valnezo.services.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device and app facts that the service data store keeps: those that never change while the
 * app runs, those that do, and the device's ids (which block, so they are read off the main
 * thread).
 */
class BillingSettings {

    static JSONObject collectDeviceInfo(Context context) throws JSONException {
        JSONObject info = DeviceUtils.getDeviceDetails(context);
        String adId = DeviceUtils.getAdvertisingId(context);
        info.put("advertisingId", adId != null ? adId : DeviceUtils.getFallbackAdvertisingId(context));
        info.put("limitAdTracking", DeviceUtils.getTrackingStatus(context));
        return info;
    }

    static JSONObject getStaticInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("appPackage", context.getPackageName());
            info.put("appVersion", PackageUtils.getPackageVersionName(context, context.getPackageName()));
            info.put("system", DeviceUtils.getSystemStatus());
        } catch (JSONException ignored) {
        }
        return info;
    }

    static JSONObject getDynamicInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("connectionType", ConnectionUtils.getConnectionType(context));
            info.put("batteryLevel", DeviceUtils.getBatteryLevel());
            info.put("timestamp", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        return info;
    }
}
