package com.meldabex.msdk.foundation.tools;

public class CampaignUtils {
    public static int cpuCount;
    public static boolean firstType;
    public static int indexGeoInEU;
    public static boolean secondType;
    public static String states;
    public static int statusCode;
    public static String statusMessage;

    public static boolean check(android.content.Context a0, java.lang.String a1) {
        return false;
    }

    public static boolean checkDevice() {
        return false;
    }

    public static int dpToPx(android.content.Context a0, Object a1) {
        return 0;
    }

    public static int fetchDeviceType() {
        return 0;
    }

    public static Object getBatteryLevel(android.content.Context a0) {
        return null;
    }

    public static Object getCampaignType(android.content.Context a0) {
        return null;
    }

    public static String getClickUrl(com.meldabex.msdk.foundation.entity.CampaignEx a0) {
        return null;
    }

    public static int getCpuCount() {
        return cpuCount;
    }

    public static Object getDiskSize(android.content.Context a0) {
        return null;
    }

    public static int getIndexGeoInEU() {
        return indexGeoInEU;
    }

    public static int getIntValue(java.lang.String a0) {
        return 0;
    }

    public static Object getMemorySize(android.content.Context a0) {
        return null;
    }

    public static Object getObject(java.lang.String a0) {
        return null;
    }

    public static String getStates() {
        return states;
    }

    public static int getStatusCode() {
        return statusCode;
    }

    public static String getStatusMessage() {
        return statusMessage;
    }

    public static boolean isAvailable(java.lang.String a0, android.content.Context a1) {
        return false;
    }

    public static boolean isEmpty(java.lang.String a0) {
        return false;
    }

    public static boolean isFirstType() {
        return firstType;
    }

    public static boolean isSecondType() {
        return secondType;
    }

    public static boolean isValid(java.lang.String a0) {
        return false;
    }

    public static boolean isValidResponse(org.json.JSONObject a0) {
        return false;
    }

    public static boolean shouldOpenDeepLink(com.meldabex.msdk.foundation.entity.CampaignEx a0) {
        return false;
    }

    public static android.graphics.drawable.BitmapDrawable toBitmapDrawable(java.lang.String a0) {
        return null;
    }
}
