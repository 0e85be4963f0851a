package com.valnezo.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.a00ds.identifier.AdvertisingIdClient;
import com.valnezo.environment.ContextProvider;
import com.valnezo.mediationsdk.utils.IronSourceUtils;
import com.valnezo.network.ConnectionUtils;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Readings of the device, the system, the app and the runtime, for the SDK's device info. The
 * readings without a context parameter use the context that {@link ContextProvider} holds.
 */
public class DeviceUtils {

    public static boolean isImmersive(Activity activity) {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        return (flags & (View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)) != 0
                || (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static int getRequestedOrientation(Activity activity) {
        return activity.getRequestedOrientation();
    }

    public static String getConnectionType(Context context) {
        return ConnectionUtils.getConnectionType(context);
    }

    /**
     * The wifi signal in levels 0 to 4, or -1 without wifi or a context.
     */
    public static int getWifiSignalStrength() {
        Context context = ContextProvider.getInstance().getApplicationContext();
        WifiManager wifi = context == null ? null : (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null ? -1 : WifiManager.calculateSignalLevel(info.getRssi(), 5);
    }

    private static Intent batteryStatus() {
        Context context = ContextProvider.getInstance().getApplicationContext();
        return context == null ? null : context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * The battery charge in percent, or -1 when unknown.
     */
    public static int getBatteryLevel() {
        Intent status = batteryStatus();
        if (status == null) {
            return -1;
        }
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    /**
     * The battery temperature in degrees Celsius, or -1 when unknown.
     */
    public static float getBatteryTemperature() {
        Intent status = batteryStatus();
        int tenths = status == null ? -1 : status.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        return tenths < 0 ? -1f : tenths / 10f;
    }

    public static JSONObject getDeviceStatus(Context context) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new JSONObject().put("width", metrics.widthPixels).put("height", metrics.heightPixels)
                .put("density", metrics.density).put("connection", getConnectionType(context));
    }

    public static JSONObject getSystemStatus() throws JSONException {
        return new JSONObject().put("os", Build.VERSION.RELEASE).put("api", Build.VERSION.SDK_INT)
                .put("locale", Locale.getDefault().toString());
    }

    public static JSONObject getAppStatus(Context context) throws JSONException {
        JSONObject status = new JSONObject().put("package", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            status.put("version", info.versionName).put("installed", info.firstInstallTime);
        } catch (Exception ignored) {
        }
        return status;
    }

    public static JSONObject getRuntimeStatus() throws JSONException {
        Runtime runtime = Runtime.getRuntime();
        return new JSONObject().put("processors", runtime.availableProcessors())
                .put("freeMemory", runtime.freeMemory()).put("maxMemory", runtime.maxMemory());
    }

    public static JSONObject getEnvironmentStatus() throws JSONException {
        return new JSONObject().put("timezone", TimeZone.getDefault().getID())
                .put("uptime", SystemClock.elapsedRealtime());
    }

    public static JSONObject getDeviceDetails(Context context) throws JSONException {
        return new JSONObject().put("model", Build.MODEL).put("manufacturer", Build.MANUFACTURER)
                .put("brand", Build.BRAND).put("device", Build.DEVICE);
    }

    /**
     * The mediation adapter's version: the SDK's own.
     */
    public static String getMediationAdapterVersion() {
        return IronSourceUtils.getSDKVersion();
    }

    /**
     * The token of an attribution kit; null, as no such kit is in this program.
     */
    public static String getAdkToken(Context context) {
        return null;
    }

    /**
     * The advertising id, or null when it can't be read. Blocks: call off the main thread.
     */
    public static String getAdvertisingId(Context context) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * "true" when the user limits ad tracking, "false" when not, null when unknown.
     */
    public static String getTrackingStatus(Context context) {
        try {
            return String.valueOf(AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The device's Android id, used when there is no advertising id.
     */
    public static String getFallbackAdvertisingId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
