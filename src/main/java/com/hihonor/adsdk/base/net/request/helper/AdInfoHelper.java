/*
 * Gathers what a report says about the device and the app into an AdReportInfo, and hands out one
 * logging callback for reports that no caller waits for. getAdInfo first reads the build, the
 * locale, the SDK version and the app id. Only when the SDK has a context does it add the package,
 * screen, app version, carrier and network. resolve adds the ad's unit, request id and type on
 * top.
 */
package com.hihonor.adsdk.base.net.request.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.init.SdkInit;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;
import com.hihonor.adsdk.base.tracking.report.params.model.AdReportInfo;
import com.hihonor.adsdk.common.log.AdLogger;

import java.util.Locale;

/**
 * The report info of this device and app, and the callback of the reports that no caller waits
 * for, which logs how they ended.
 */
public final class AdInfoHelper {
    private static final String TAG = "AdInfoHelper";

    /**
     * The callback keeps no state, so one instance serves every report, and both getters return
     * it.
     */
    private static final Callback2 LOG_CALLBACK = new Callback2() {
        @Override
        public void onSuccess(String code) {
            AdLogger.debug(TAG, "report sent: " + code);
        }

        @Override
        public void onFailure(String code, String message) {
            AdLogger.warn(TAG, "report failed: " + code + " " + message);
        }
    };

    private AdInfoHelper() {
    }

    public static Callback2 getCallback() {
        return LOG_CALLBACK;
    }

    public static Callback2 getDefaultCallback() {
        return LOG_CALLBACK;
    }

    /** The device's and app's info, read now; no ad yet. */
    public static AdReportInfo getAdInfo() {
        AdReportInfo info = new AdReportInfo();
        Context context = HnAds.get().getContext();
        Locale locale = Locale.getDefault();
        info.setBrand(Build.BRAND);
        // Build.DEVICE goes into deviceModel and Build.MODEL into model, so the two fields hold
        // different values.
        info.setDeviceModel(Build.DEVICE);
        info.setModel(Build.MODEL);
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setLanguage(locale.getLanguage());
        info.setCountry(locale.getCountry());
        // Locale.toString joins the two parts, for example "en_US" for language "en" and country
        // "US".
        info.setLocale(locale.toString());
        info.setSdkVersionCode(SdkInit.getSdkVersion());
        info.setAppId(HnAds.get().getCfg().getAppId());
        // Without a context only the Build, locale and config fields are filled; the rest keep
        // null, 0 or 0.0.
        if (context == null) {
            return info;
        }
        info.setPackageName(context.getPackageName());
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        info.setScreenWidth(metrics.widthPixels);
        info.setScreenHeight(metrics.heightPixels);
        info.setDensity(metrics.density);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.setAppVersionCode(packageInfo.getLongVersionCode());
        } catch (Exception e) {
            AdLogger.warn(TAG, "no package info: " + e.getMessage());
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            info.setCarrier(telephony.getNetworkOperatorName());
        }
        info.setNetworkType(networkType(context));
        return info;
    }

    /** The device's info with the ad's unit, request and type; a null ad has none of them. */
    public static AdReportInfo resolve(BaseAdInfo baseAdInfo) {
        AdReportInfo info = getAdInfo();
        // A null ad gives the device info alone, with slotId and requestId null and adType 0.
        if (baseAdInfo != null) {
            info.setSlotId(baseAdInfo.getAdUnitId());
            info.setRequestId(baseAdInfo.getAdRequestId());
            info.setAdType(baseAdInfo.getAdType());
        }
        return info;
    }

    // -1 without a network, else the ConnectivityManager type (1 for Wi-Fi, 0 for mobile).
    private static int networkType(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
            return network == null || !network.isConnected() ? -1 : network.getType();
        } catch (SecurityException e) {
            return -1;
        }
    }
}
