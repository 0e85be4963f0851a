package com.meldabex.msdk.foundation.tools;

public class ClickUtils {
    public static String getCachePath(java.lang.String a0) {
        return null;
    }

    public static void notifyRedirectFinished(com.meldabex.msdk.out.NativeListener.NativeTrackingListener a0) {
    }

    public static void openUrl(android.content.Context a0, java.lang.String a1, com.meldabex.msdk.out.BaseTrackingListener a2, java.lang.String a3) {
    }

    public static void openUrlWithCampaign(android.content.Context a0, java.lang.String a1, com.meldabex.msdk.foundation.entity.CampaignEx a2, com.meldabex.msdk.out.NativeListener.NativeTrackingListener a3) {
    }

    public static void openUrlWithHandler(android.content.Context a0, java.lang.String a1, com.meldabex.msdk.foundation.entity.CampaignEx a2, com.meldabex.msdk.click.CampaignClickHandler a3, com.meldabex.msdk.out.BaseTrackingListener a4) {
    }

    public static class SchemeUtils {
        public static boolean handle(android.content.Context a0, java.lang.String a1, Object a2) {
            return false;
        }

        public static boolean isHandledScheme(java.lang.String a0) {
            return false;
        }

        public static boolean isTerminalUrl(java.lang.String a0) {
            return false;
        }

        public static boolean isValidUrl(java.lang.String a0) {
            return false;
        }

        public static boolean needsWrapping(java.lang.String a0) {
            return false;
        }

        public static boolean openScheme(android.content.Context a0, java.lang.String a1, com.meldabex.msdk.out.NativeListener.NativeTrackingListener a2) {
            return false;
        }
    }
}
