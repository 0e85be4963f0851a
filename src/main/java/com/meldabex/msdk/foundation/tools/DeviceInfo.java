package com.meldabex.msdk.foundation.tools;

public class DeviceInfo {
    public static int availableMemory;
    public static String brand;
    public static int deviceClass;
    public static int deviceFlag;
    public static String deviceInfo;
    public static String deviceName;
    public static Object deviceType;
    public static String model;
    public static String timezone;
    public static int totalMemoryMb;
    public static String userAgent;

    public static String buildSessionData() {
        return null;
    }

    public static int checkPermission(android.content.Context a0) {
        return 0;
    }

    public static Object computeHash(java.lang.String a0) {
        return null;
    }

    public static int getAvailableMemory() {
        return availableMemory;
    }

    public static String getBrand() {
        return brand;
    }

    public static int getDeviceClass() {
        return deviceClass;
    }

    public static int getDeviceFlag() {
        return deviceFlag;
    }

    public static String getDeviceInfo() {
        return deviceInfo;
    }

    public static String getDeviceName() {
        return deviceName;
    }

    public static Object getDeviceType() {
        return deviceType;
    }

    public static String getLocale(java.lang.Object a0) {
        return null;
    }

    public static Object getMobileCountryCode(android.content.Context a0) {
        return null;
    }

    public static Object getMobileNetworkCode(android.content.Context a0) {
        return null;
    }

    public static String getModel() {
        return model;
    }

    public static String getNetworkTypeString(android.content.Context a0, int a1) {
        return null;
    }

    public static Object getOrientation(java.lang.Object a0) {
        return null;
    }

    public static String getPackageName(java.lang.Object a0) {
        return null;
    }

    public static Object getScreenHeight(java.lang.Object a0) {
        return null;
    }

    public static Object getScreenWidth(java.lang.Object a0) {
        return null;
    }

    public static Object getTargetSdkVersion(android.content.Context a0) {
        return null;
    }

    public static String getTimezone() {
        return timezone;
    }

    public static int getTotalMemoryMb() {
        return totalMemoryMb;
    }

    public static String getUserAgent() {
        return userAgent;
    }

    public static int getVersionCode(android.content.Context a0) {
        return 0;
    }

    public static String getVersionName(android.content.Context a0) {
        return null;
    }

    public static void loadConfig() {
    }

    public static Object loadSharedObject(java.lang.String a0) {
        return null;
    }

    public static String loadUserAgent(android.content.Context a0) {
        return null;
    }

    public static int updateNetworkType(android.content.Context a0) {
        return 0;
    }
}
