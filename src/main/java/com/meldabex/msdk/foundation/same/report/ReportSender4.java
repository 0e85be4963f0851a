package com.meldabex.msdk.foundation.same.report;

public class ReportSender4 {
    public static boolean ready;

    public static org.json.JSONObject buildConfigParams(android.content.Context a0, com.meldabex.msdk.cache.SdkConfig a1) {
        return null;
    }

    public static com.meldabex.msdk.foundation.same.net.params.RequestParams buildParams(android.content.Context a0) {
        return null;
    }

    public static com.meldabex.msdk.foundation.same.net.params.RequestParams buildParams(java.lang.String a0, android.content.Context a1, java.lang.String a2) {
        return null;
    }

    public static String buildPath(Object a0, int a1, java.lang.String a2) {
        return null;
    }

    public static com.meldabex.msdk.foundation.same.net.params.RequestParams buildRequest(java.lang.String a0, android.content.Context a1) {
        return null;
    }

    public static com.meldabex.msdk.foundation.same.net.params.RequestParams createParams(android.content.Context a0) {
        return null;
    }

    public static com.meldabex.msdk.foundation.same.net.params.RequestParams createParams(android.content.Context a0, java.lang.String a1) {
        return null;
    }

    public static com.meldabex.msdk.foundation.same.net.params.RequestParams createParams(java.lang.String a0, android.content.Context a1, java.lang.String a2) {
        return null;
    }

    public static com.meldabex.msdk.foundation.same.net.params.RequestParams createParams(java.lang.String a0, java.lang.String a1, android.content.Context a2, java.lang.String a3) {
        return null;
    }

    public static void flush() {
    }

    public static com.meldabex.msdk.foundation.db.AdDatabaseHelper getInstance(android.content.Context a0) {
        return null;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void report(java.lang.String a0, int a1, int a2, java.lang.String a3, int a4, java.lang.String a5) {
    }

    public static void report(com.meldabex.msdk.foundation.entity.CampaignEx a0, java.lang.String a1, int a2, int a3, java.lang.String a4, int a5, int a6, int a7, java.lang.String a8) {
    }

    public static void reportMiniProgramLaunch(android.content.Context a0, com.meldabex.msdk.foundation.entity.CampaignEx a1, int a2, java.lang.String a3, java.lang.String a4) {
    }

    public static void send(android.content.Context a0, java.lang.String a1) {
    }
}
