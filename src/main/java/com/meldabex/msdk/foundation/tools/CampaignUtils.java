package com.meldabex.msdk.foundation.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Base64;

import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;

import java.io.File;

/**
 * Device, text and campaign helpers of the SDK. The consent values (region, states, status) are
 * held here as the consent code sets them.
 */
public class CampaignUtils {
    // used by the reward loader, its report helper and the H5 bridge (msdk video)

    /** A length in screen pixels as the page's (density-independent) pixels. */
    public static int convertDimension(Context context, float px) {
        float scale = getScreenScale(context);
        return Math.round(px / (scale > 0 ? scale : 1f));
    }

    /** The screen's density: screen pixels per page pixel. */
    public static float getScreenScale(Context context) {
        return context == null ? 1f : context.getResources().getDisplayMetrics().density;
    }

    /** Whether the text holds the pattern (a hidden marker in the page or template url). */
    public static boolean matches(String pattern, String text) {
        return !TextUtils.isEmpty(pattern) && text != null && text.contains(pattern);
    }

    public static boolean hasRtinsType(CampaignEx campaign) {
        return campaign != null && campaign.getRtinsType() != 0;
    }

    /** Whether the device has a connected network. */
    public static boolean isEnabled(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /** The app key the SDK was started with. */
    public static String getDeviceKey() {
        return SdkState.getInstance().getDeviceKey();
    }

    public static String replacePlaceholder(String text, String placeholder, String replacement) {
        if (text == null || TextUtils.isEmpty(placeholder)) {
            return text;
        }
        return text.replace(placeholder, replacement == null ? "" : replacement);
    }

    public static int cpuCount;
    public static boolean firstType;
    public static int indexGeoInEU;
    public static boolean secondType;
    public static String states;
    public static int statusCode;
    public static String statusMessage;

    /** Whether the app holds the permission. */
    public static boolean check(Context context, String permission) {
        return context != null && permission != null
                && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the device is rooted (an su binary is present). */
    public static boolean checkDevice() {
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static int dpToPx(Context context, float dp) {
        float density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /** 2 for a tablet-sized screen, otherwise 1 (phone). */
    public static int fetchDeviceType() {
        int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 1;
    }

    /** The battery level in percent (-1 when unknown). */
    public static int getBatteryLevel(Context context) {
        Intent battery = context == null ? null : context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    /** The type of the active network (-1 for none). */
    public static int getCampaignType(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info == null ? -1 : info.getType();
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getClickUrl(CampaignEx campaign) {
        return campaign == null ? null : campaign.getClickURL();
    }

    public static int getCpuCount() {
        if (cpuCount <= 0) {
            cpuCount = Runtime.getRuntime().availableProcessors();
        }
        return cpuCount;
    }

    /** The size of the app's data storage in MB (-1 when unknown). */
    public static long getDiskSize(Context context) {
        try {
            StatFs stat = new StatFs(context.getFilesDir().getAbsolutePath());
            return stat.getTotalBytes() / (1024 * 1024);
        } catch (Exception e) {
            return -1;
        }
    }

    public static int getIndexGeoInEU() {
        return indexGeoInEU;
    }

    /** The text as a number (0 when it is none). */
    public static int getIntValue(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The device's memory in MB (-1 when unknown). */
    public static long getMemorySize(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            return info.totalMem / (1024 * 1024);
        } catch (Exception e) {
            return -1;
        }
    }

    /** The system service of that name (null without a context or service). */
    public static Object getObject(String serviceName) {
        Context context = SdkState.getInstance().getContext();
        return context == null || serviceName == null ? null : context.getSystemService(serviceName);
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

    /** Whether the app holds the permission. */
    public static boolean isAvailable(String permission, Context context) {
        return check(context, permission);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isFirstType() {
        return firstType;
    }

    public static boolean isSecondType() {
        return secondType;
    }

    /** An http(s) address. */
    public static boolean isValidUrl(String url) {
        return android.webkit.URLUtil.isHttpUrl(url) || android.webkit.URLUtil.isHttpsUrl(url);
    }

    public static boolean isValid(String text) {
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim());
    }

    /** A reply worth keeping: a JSON object with something in it. */
    public static boolean isValidResponse(org.json.JSONObject response) {
        return response != null && response.length() > 0;
    }

    /** Whether a click on the campaign should try its deep link first. */
    public static boolean shouldOpenDeepLink(CampaignEx campaign) {
        return campaign != null && !TextUtils.isEmpty(campaign.getDeepLinkURL());
    }

    /** An image given as Base64 text (null when it is not one). */
    public static BitmapDrawable toBitmapDrawable(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            Context context = SdkState.getInstance().getContext();
            return bitmap == null ? null : new BitmapDrawable(context == null ? null : context.getResources(), bitmap);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // used by the banner, interstitial, native and bid loaders (msdk formats)

    /** Whether the package is installed on the device. */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** A retargeting campaign: it is shown whether or not its app is installed. */
    public static boolean isRtinsCampaign(CampaignEx campaign) {
        return campaign != null && campaign.getRetarget_offer() == 1;
    }

    /** Reports a campaign the loader left out of the unit's ads, with the reason. */
    public static void reportExcluded(String unitId, CampaignEx campaign, String reason) {
        java.util.HashMap<String, String> values = new java.util.HashMap<>();
        values.put("unit_id", unitId);
        values.put("reason", reason);
        com.meldabex.msdk.foundation.same.report.ReportManager2.getInstance().report("excluded", campaign, values);
    }

    private static volatile String sessionKey;

    /** A key that stays the same for the whole run of the process. */
    public static String getSessionKey() {
        if (sessionKey == null) {
            synchronized (CampaignUtils.class) {
                if (sessionKey == null) {
                    sessionKey = createToken();
                }
            }
        }
        return sessionKey;
    }

    /** A new unique token (a load's local request id is its MD5). */
    public static String createToken() {
        return java.util.UUID.randomUUID().toString() + System.currentTimeMillis();
    }

    /** The unit's settings as the config gave them (null before the unit's config has come). */
    public static String getUnitExtra(String unitId) {
        return unitId == null ? null : SdkState.valueMap.get(unitId);
    }

    /** The ids of the campaigns already shown within their frequency period. */
    public static org.json.JSONArray getShowedCampaignArray(Context context, String unitId) {
        org.json.JSONArray array = new org.json.JSONArray();
        if (context == null) {
            return array;
        }
        for (String id : com.meldabex.msdk.foundation.db.CampaignDao2.getInstance(com.meldabex.msdk.foundation.db.AdDatabaseHelper.getInstance(context)).getShownIds()) {
            array.put(id);
        }
        return array;
    }

    /** The ids joined by commas. */
    public static String formatCampaignIds(org.json.JSONArray ids) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(ids.optString(i));
        }
        return sb.toString();
    }

    /** What an ad or bid request of the unit carries of the device's shown campaigns (null for none). */
    public static String getUnitValue(Context context, String unitId) {
        org.json.JSONArray shown = getShowedCampaignArray(context, unitId);
        return shown.length() == 0 ? null : formatCampaignIds(shown);
    }
}
