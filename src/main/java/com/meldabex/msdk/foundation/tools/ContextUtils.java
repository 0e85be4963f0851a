/*
 * Reads device, app, network, memory, locale and user-agent details for the SDK and keeps most of
 * them in static fields, so later calls return the first successful result. Most readers first ask
 * AuthorityController.getInstance().hasAuthority and return a fixed fallback when it refuses. The
 * context comes either from the argument or from SdkState. initialize warms the caches in a fixed
 * order, clears SdkConstants.initPending and then sets SdkConstants.networkAccessEnabled, which
 * getNetworkTypeString and the updateNetworkType task consult. Several values persist through
 * PrefStore: the user agent, the encoded device stats, and refresh timestamps that limit memory
 * queries to once per 30 minutes. Background threads or the serial executor fill the timezone, the
 * user agent and the network type, so callers may see the previous cached value until that work
 * finishes.
 */
package com.meldabex.msdk.foundation.tools;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Static helpers that read and cache device and app information.
 *
 * <p>Most methods follow the same pattern:</p>
 * <ul>
 *   <li>Permission checks via {@link AuthorityController}.</li>
 *   <li>Caching in static fields.</li>
 *   <li>Error handling through {@link DebugLog}.</li>
 * </ul>
 */
public class ContextUtils extends AdvertisingIdHelper {

    private static final String TAG = decrypt_string.decrypt(new int[]{18927,188,142,130,138,171,134,187,128,128,131});
    /**
     * Memory sizes are in units of 1,000,000 bytes. -1 marks a value never read, which
     * getTotalMemoryMb and getAvailableMemory treat as a reason to query regardless of the stored
     * refresh time.
     */
    private static int totalMemoryMb = -1;
    private static int availMemoryMb = -1;
    /**
     * Written by the updateNetworkType task on a pool thread and read by callers on other threads,
     * hence volatile. -1 means never set. 9 means Wi-Fi and 2 to 5 are the buckets from
     * mapNetworkType. 0 covers no active network, no telephony service, an unmapped type or a
     * failure.
     */
    static volatile int networkType = -1;

    /**
     * Each string cache below is tested with TextUtils.isEmpty, so a lookup that yields null or an
     * empty string is repeated on the next call.
     */
    private static String userAgent = "";
    private static String deviceInfo = "";
    private static String packageName = "";
    private static String versionName = "";
    /**
     * versionCode and targetSdkVersion use 0 to mean not yet loaded.
     */
    private static int versionCode;
    private static String locale = "";
    private static String timezone = "";
    private static int cachedValue = -1;
    private static String installerPackage = "";
    private static int targetSdkVersion;
    private static String deviceInfoJson = "";
    /**
     * Stays null until getFormattedSize completes a read.
     */
    private static String storageSize;
    /**
     * A value of 0 or below means not loaded, and getProcMemory rereads the file on every call
     * until a positive size is stored.
     */
    private static int procMemoryMb;
    /**
     * Tri-state flags: -1 means unchecked, and 1 or 0 is the stored boolean result.
     */
    private static int permissionFlag = -1;
    private static int deviceFlag = -1;
    /**
     * sharedObject stays null and cachedHash stays 0 until their first successful lookups.
     */
    private static Object sharedObject;
    private static int cachedHash;
    /**
     * 0 means not yet fetched from CampaignUtils.
     */
    private static int deviceType;
    /**
     * Stays -1 until setNetworkStateCode is called.
     */
    private static int networkStateCode = -1;
    private static String mobileCountryCode = "";
    private static String mobileNetworkCode = "";
    private static String simCarrierName = "";
    private static int deviceClass;

    /**
     * Returns the device's total RAM in bytes from ActivityManager.MemoryInfo. It returns 0 when
     * the SDK context is null or the platform is below API 16, where totalMem does not exist.
     * getTotalMemoryMb and getEncodedDeviceStats call it.
     */
    private static long getTotalMemory() {
        long totalMem = 0L;
        Context context = SdkState.getInstance().getContext();
        if (context != null) {

            ActivityManager am = (ActivityManager) context.getSystemService(decrypt_string.decrypt(new int[]{65088,33,35,52,41,54,41,52,57}));
            ActivityManager.MemoryInfo memi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memi);

            if (Build.VERSION.SDK_INT >= 16) {
                totalMem = memi.totalMem;
            }
        }
        return totalMem;
    }

    /**
     * Builds and caches an encoded JSON object from reflected values and a secure setting.
     */
    private static String buildDeviceInfo() {
        String reflectedValue = null;
        // A non-empty cache short-circuits everything, including the fixed string stored by the
        // else branch, so once one call stores a value no further reflection happens.
        if (!TextUtils.isEmpty(deviceInfoJson)) {
            return deviceInfoJson;
        }

        JSONObject deviceInfoObject = new JSONObject();

        try {

            // Looks up a class by name and calls a public no-argument method on it. If the method
            // is static, passing cls as the receiver is harmless because Method.invoke ignores the
            // receiver; otherwise the call throws. Any failure, such as the class being absent, is
            // logged and leaves reflectedValue null.
            Class<?> cls = Class.forName(decrypt_string.decrypt(new int[]{63477,150,154,152,219,157,128,148,130,144,156,219,134,140,134,129,144,152,219,183,128,156,153,145,176,141}));
            Method method = cls.getMethod(decrypt_string.decrypt(new int[]{59399,96,98,115,72,116,69,117,102,105,99}));
            reflectedValue = (String) method.invoke(cls);
        } catch (Throwable e) {

            DebugLog.debug(TAG, e.getMessage());
        }

        try {
            // The JSON object is built only when the reflected value equals one specific string;
            // otherwise the else branch caches a fixed string instead.
            if (!TextUtils.isEmpty(reflectedValue) && reflectedValue.equals(decrypt_string.decrypt(new int[]{5049
                    ,209,216,203,212,214,215,192}))) {
                deviceInfoObject.put(decrypt_string.decrypt(new int[]{4429,34,62
                        ,25,52,61,40}), reflectedValue);

                try {

                    // Second reflected value, stored under its own key. A failure only omits this
                    // key and the object is still built.
                    Class<?> cls = Class.forName(decrypt_string.decrypt(new int[]{31604, 27, 28, 27, 7, 90, 7, 13, 7, 0, 17, 25, 90,
                            2, 17, 6, 7, 29, 27, 26, 90, 39, 13, 7, 0, 17, 25, 34, 17, 6, 7, 29, 27, 26}));
                    Method method = cls.getMethod(decrypt_string.decrypt(new int[]{48624,151,149,132,166,149,130,131,153,159,158}));
                    deviceInfoObject.put(decrypt_string.decrypt(new int[]{21103,25,10,29,28,6,0,1}), (String) method.invoke(cls));

                } catch (Throwable e) {
                    DebugLog.debug(TAG, e.getMessage());
                }

                try {

                    // Reads an integer from Settings.Secure, with -1 as the default when the
                    // setting is missing. A null SDK context or any other failure throws here and
                    // only this key is omitted.
                    int settingValue = Settings.Secure.getInt(
                            SdkState.getInstance().getContext().getContentResolver(),
                            decrypt_string.decrypt(new int[]{15483,11,14,9,30,36,22,20,31,30,36,8,15,26,15,30}),
                            -1
                    );
                    deviceInfoObject.put(decrypt_string.decrypt(new int[]{47783,215,210,213,194,248
                            ,212,211,198,211,194}), settingValue);
                } catch (Throwable e) {
                    DebugLog.debug(TAG, e.getMessage());
                }

                // The JSON text is URL-encoded through UrlHelper.encode before being cached, so
                // callers receive the encoded form.
                String deviceInfo = deviceInfoObject.toString();
                if (!TextUtils.isEmpty(deviceInfo)) {
                    deviceInfo = UrlHelper.encode(deviceInfo);
                }
                deviceInfoJson = deviceInfo;

            } else {
                deviceInfoJson = decrypt_string.decrypt(new int[]{29486,79,64
                        ,74,92,65,71,74});
            }

        } catch (Throwable e) {
            // A failure from JSONObject.put or the encoder lands here and leaves deviceInfoJson
            // unchanged, so the next call tries again.
            DebugLog.debug(TAG, e.getMessage());
        }

        return deviceInfoJson;
    }

    /**
     * Returns the telephony network type as a string for the given connection type.
     *
     * <p>For types 0 and 9, or when telephony access is unavailable, a default value is returned.</p>
     */
    public static String getNetworkTypeString(Context context, int itemType) {
        // 0 and 9 match the values updateNetworkType stores for no active network and for Wi-Fi. A
        // radio type has no meaning for these, so the fallback is returned.
        if (itemType == 0 || itemType == 9) {
            return decrypt_string.decrypt(new int[]{13853});
        }
        try {
            // Honours the flag set in initialize; telephony is not queried while it is false.
            if (!SdkConstants.networkAccessEnabled) {
                return decrypt_string.decrypt(new int[]{13853});
            }
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(decrypt_string.decrypt(new int[]{28809,249,225,230,231,236}));
            if (mTelephonyManager == null) {
                return decrypt_string.decrypt(new int[]{13853});
            }
            // Returns the raw TelephonyManager network type code as decimal text, without mapping.
            // For example, LTE (13) becomes "13", not the bucket 4 from mapNetworkType.
            return String.valueOf(mTelephonyManager.getNetworkType());
        } catch (Throwable e) {
            DebugLog.error(decrypt_string.decrypt(new int[]{37418,121,75
                    ,71,79,110,67,126,69,69,70}), e.getMessage(), e);
        }
        return decrypt_string.decrypt(new int[]{13853});
    }

    /**
     * Returns the app installer package name, if available.
     */
    public static String getInstallerPackage(String pkgName, Context context) {
        String tag = decrypt_string.decrypt(new int[]{10714, 137, 187, 183, 191, 158, 179, 142, 181, 181, 182});
        try {

            // Only a non-empty result is cached. getInstallerPackageName returns null when no
            // installer is recorded, so such lookups repeat on every call.
            if (!TextUtils.isEmpty(installerPackage)) {
                return installerPackage;
            }

            // With an empty pkgName or a null context nothing is queried, and the current cache,
            // possibly null or empty, is returned.
            if (!TextUtils.isEmpty(pkgName) && context != null) {
                installerPackage = context.getPackageManager().getInstallerPackageName(pkgName);
                DebugLog.info(tag, decrypt_string.decrypt(new int[]{62088,216,195,207,219,231,253,250,235,237,178}) + installerPackage);
            }
        } catch (Exception e) {
            // PackageManager throws IllegalArgumentException for a package that is not installed.
            // It is logged here and the cache is returned unchanged.
            DebugLog.error(tag, e.getMessage(), e);
        }
        return installerPackage;
    }

    /**
     * Returns a cached object obtained for the given key.
     */
    public static Object loadSharedObject(String str) {
        // The first non-null result is kept for the life of the process. Later calls ignore str,
        // so a different key still returns the first object.
        if (sharedObject == null) {
            sharedObject = CampaignUtils.getObject(str);
        }
        return sharedObject;
    }

    /**
     * Maps raw Android network type codes to coarse network buckets.
     */
    public static int mapNetworkType(int type) {
        // Groups Android TelephonyManager NETWORK_TYPE codes by radio generation. 2G codes (GPRS
        // 1, EDGE 2, CDMA 4, 1xRTT 7, iDEN 11, GSM 16) give 2. 3G codes (UMTS, the EVDO and HSPA
        // families, eHRPD, TD-SCDMA) give 3. LTE 13, IWLAN 18 and LTE_CA 19 give 4, and NR 20
        // gives 5. Anything else, including unknown 0, gives 0.
        switch (type) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
            case 16:
                return 2;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
            case 17:
                return 3;
            case 13:
            case 18:
            case 19:
                return 4;
            case 20:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Returns a cached value computed from the given string.
     */
    public static int computeHash(String str) {
        // 0 doubles as not computed, so if getIntValue returns 0 the lookup repeats on every call.
        // Once a non-zero value is cached, str is ignored, as in loadSharedObject.
        if (cachedHash == 0) {
            cachedHash = CampaignUtils.getIntValue(str);
        }
        return cachedHash;
    }

    /**
     * Initializes cached device/app fields.
     */
    public static void initialize(final Context context) {
        try {
            // Parent set-up runs first. If anything in this block throws, the catch returns before
            // the second block, so networkAccessEnabled keeps its previous value and
            // targetSdkVersion and the device JSON stay unloaded.
            AdvertisingIdHelper.setUp(context);

            // These calls warm the caches and discard their results. getOrientation, getModel and
            // getBrand keep no cache, so their calls leave no state. getTimezone may start a
            // background thread.
            getDeviceInfo();
            getPackageName(context);
            getVersionName(context);
            getVersionCode(context);
            getOrientation(context);
            getModel();
            getBrand();
            getLocale(context);
            getTimezone();
            // Cleared only after every call above has returned without throwing.
            SdkConstants.initPending = false;
        } catch (Throwable e) {
            DebugLog.debug(decrypt_string.decrypt(new int[]{5012,199,245,249
                    ,241,208,253,192,251,251,248}), e.getMessage());
            return;
        }
        try {
            // getNetworkTypeString and the updateNetworkType task skip telephony and connectivity
            // queries while this flag is false. Its value comes from CampaignUtils.isAvailable
            // with a fixed name and the context.
            SdkConstants.networkAccessEnabled = CampaignUtils.isAvailable(decrypt_string.decrypt(new int[]{62096,241
                    ,254,244,226,255,249,244,190,224,245,226,253,249,227,227,249,255,254,190,209,211,211,213,195,195,207,222,213,196,199,223,194,219,207,195,196,209,196,213}), context);
            getTargetSdkVersion(context);
            // Its Settings.Secure read uses the SDK context from SdkState, not the context
            // argument.
            buildDeviceInfo();

            AdvertisingIdHelper.loadSettingsInfo();

        } catch (Throwable e) {
            // Failures here are only logged; the fields set in the first block stay cached.
            DebugLog.debug(decrypt_string.decrypt(new int[]{5012,199,245,249
                    ,241,208,253,192,251,251,248}), e.getMessage());
        }
    }

    /**
     * Returns the SIM operator mobile country code (MCC), if permitted.
     */
    public static String getMobileCountryCode(Context context) {
        try {

            // Without authority, the fallback is stored in the cache and returned by the final
            // return statement, so a later permitted call re-queries only if that stored value is
            // empty.
            if (AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{47564
                    ,173,185,184,164,163,190,165,184,181,147,171,169,162,169,190,173,160,147,168,173,184,173}))) {

                // The SIM operator string is the MCC followed by the MNC. For "310260" the MCC is
                // the first three characters, "310". Math.min keeps a string shorter than three
                // characters whole instead of throwing.
                if (TextUtils.isEmpty(mobileCountryCode)) {
                    if (context == null) {
                        return mobileCountryCode = decrypt_string.decrypt(new int[]{4746});
                    }
                    TelephonyManager manager = (TelephonyManager) context.getSystemService(decrypt_string.decrypt(new int[]{46267,203
                            ,211,212,213,222}));
                    String operator = manager.getSimOperator();
                    // An operator rejected by CampaignUtils.isValid leaves the cache unchanged,
                    // and that value is returned.
                    if (CampaignUtils.isValid(operator)) {
                        return mobileCountryCode = operator.substring(0, Math.min(3, operator.length()));
                    }
                }
            } else {
                mobileCountryCode = decrypt_string.decrypt(new int[]{4746});
            }
        } catch (Exception e) {
            // Any failure, such as a missing telephony service giving a null manager, caches and
            // returns the fallback.
            e.printStackTrace();
            return mobileCountryCode = decrypt_string.decrypt(new int[]{4746});
        }
        return mobileCountryCode;

    }

    /**
     * Stores a code that getNetworkStateCode reads back; nothing in this class derives it.
     */
    public static void setNetworkStateCode(int ntcode) {
        networkStateCode = ntcode;
    }

    /**
     * Returns the SIM operator mobile network code (MNC), if permitted.
     */
    public static String getMobileNetworkCode(Context context) {
        try {

            if (AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{63412,213,193,192,220,219,198,221,192,205,235,211
                    ,209,218,209,198,213,216,235,208,213,192,213}))) {

                if (TextUtils.isEmpty(mobileNetworkCode)) {
                    if (context == null) {
                        return mobileNetworkCode = decrypt_string.decrypt(new int[]{46836});
                    }
                    TelephonyManager manager = (TelephonyManager) context.getSystemService(decrypt_string.decrypt(new int[]{19748,84,76
                            ,75,74,65}));
                    String operator = manager.getSimOperator();
                    if (CampaignUtils.isValid(operator)) {
                        // Takes everything after the first three characters, so "310260" gives
                        // "260". A string of three or fewer characters gives an empty result,
                        // which counts as uncached and is read again on the next call.
                        return mobileNetworkCode = operator.substring(Math.min(3, operator.length()));
                    }
                }
            } else {
                // Unlike getMobileCountryCode, the fallback is returned at once, though it is
                // still stored in the cache.
                return mobileNetworkCode = decrypt_string.decrypt(new int[]{46836});
            }
        } catch (Exception e) {
            e.printStackTrace();
            return mobileNetworkCode = decrypt_string.decrypt(new int[]{46836});
        }
        return mobileNetworkCode;
    }

    /**
     * Returns a cached flag from a check against the given context.
     */
    public static int checkPermission(Context context) {
        // Only the first call's context is consulted. The boolean result is then kept as 1 or 0,
        // and contexts passed later are ignored.
        if (permissionFlag == -1) {
            permissionFlag = CampaignUtils.check(context, decrypt_string.decrypt(new int[]{43407,236,224
                    ,226,161,251,234,225,236,234,225,251,161,226,226})) ? 1 : 0;
        }
        return permissionFlag;
    }

    /**
     * Returns a cached device flag.
     */
    public static int getDeviceFlag() {
        // Evaluated once per process, with the boolean stored as 1 or 0.
        if (deviceFlag == -1) {
            deviceFlag = CampaignUtils.checkDevice() ? 1 : 0;
        }
        return deviceFlag;
    }

    /**
     * Returns the current locale as a language tag, or language and country on older SDKs.
     */
    public static String getLocale(Context context) {
        // Without authority, the fallback is returned without touching the cache, so a locale
        // cached by an earlier permitted call is not exposed.
        if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{50467,66
                ,86,87,75,76,81,74,87,90,124,68,70,77,70,81,66,79,124,71,66,87,66}))) {
            return decrypt_string.decrypt(new int[]{17371});
        }
        if (TextUtils.isEmpty(locale)) {
            // Default returned when resources, configuration or locale are missing. Those early
            // returns skip caching, so the lookup is retried on the next call.
            String tempLocale = decrypt_string.decrypt(new int[]{52689,180,191,252
                    ,132,130});
            try {
                if (context == null) {
                    return tempLocale;
                }
                if (context.getResources() == null || context.getResources().getConfiguration() == null) {
                    return tempLocale;
                }
                Locale currentLocale = context.getResources().getConfiguration().locale;
                if (currentLocale == null) {
                    return tempLocale;
                }
                // API 21 and above produce a BCP 47 tag such as "en-US". Older releases join
                // getLanguage and getCountry with a separator string, which leaves a trailing
                // separator when the country is empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    tempLocale = currentLocale.toLanguageTag();
                } else {
                    tempLocale = currentLocale.getLanguage() + decrypt_string.decrypt(new int[]{43735,250}) + currentLocale.getCountry();
                }
                locale = tempLocale;
            } catch (Throwable e) {
                DebugLog.info(decrypt_string.decrypt(new int[]{29258
                        ,25,43,39,47,14,35,30,37,37,38}), e.getMessage());
                locale = tempLocale;
            }
        }
        return locale;
    }

    public static int getDeviceType() {
        // 0 marks not fetched, so a zero from fetchDeviceType is fetched again on every call.
        if (deviceType == 0) {
            deviceType = CampaignUtils.fetchDeviceType();
        }
        return deviceType;
    }

    /**
     * Returns 2 only for Configuration.ORIENTATION_LANDSCAPE (2). Portrait, square, undefined and
     * every missing-context case give 1, so callers only ever see 1 or 2. Nothing is cached; each
     * call reads the current configuration.
     */
    public static int getOrientation(Context context) {
        if (context != null && context.getResources() != null) {

            Configuration configuration = context.getResources().getConfiguration();

            if (configuration == null) {
                return 1;
            } else if (configuration.orientation == 2) {
                return 2;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    /**
     * Returns the app versionCode.
     */
    public static int getVersionCode(Context context) {
        // A null context returns whatever was cached, which is 0 before the first successful read.
        if (context == null) {
            return versionCode;
        }
        // A failure returns -1 without caching it, so the next call with a context retries.
        if (versionCode == 0) {
            try {
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                return versionCode;
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
        return versionCode;
    }

    public static String getModel() {
        // Without authority, the fallback replaces Build.MODEL. buildDefaultUserAgent calls this
        // method and takes its fixed-string branch when the result is empty.
        if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{31984,145,133
                ,132,152,159,130,153,132,137,175,151,149,158,149,130,145,156,175,148,145,132,145}))) {
            return decrypt_string.decrypt(new int[]{22886});
        }
        return Build.MODEL;
    }


    /**
     * Returns a device name composed from manufacturer and model.
     */
    public static String getDeviceName() {
        if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{46075
                ,154,142,143,147,148,137,146,143,130,164,156,158,149,158,137,154,151,164,159,154,143,154}))) {
            return decrypt_string.decrypt(new int[]{49363});
        }
        // Joins Build.MANUFACTURER and Build.MODEL with a separator string. Nothing is cached
        // because both are static Build constants.
        return Build.MANUFACTURER + decrypt_string.decrypt(new int[]{14999,183}) + Build.MODEL;
    }

    /**
     * Returns the app versionName.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return versionName;
        }
        try {
            // PackageInfo.versionName may be null, which leaves the cache empty so the read is
            // repeated. A failure returns the fallback without caching it.
            if (TextUtils.isEmpty(versionName)) {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                return versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return decrypt_string.decrypt(new int[]{38535});
        }
        return versionName;
    }

    /**
     * Returns the targetSdkVersion of the current application.
     */
    public static int getTargetSdkVersion(Context context) {
        if (context == null) {
            return targetSdkVersion;
        }
        // applicationInfo.targetSdkVersion is read once and kept, with 0 treated as not loaded.
        if (targetSdkVersion == 0) {
            try {
                targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            } catch (Exception e) {
                DebugLog.debug(decrypt_string.decrypt(new int[]{52389
                        ,246,196,200,192,225,204,241,202,202,201}), e.getMessage());
            }
        }
        return targetSdkVersion;
    }

    public static String getBrand() {
        // Uses the same authority gate and fallback pattern as getModel, without caching.
        if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{62761
                ,72,92,93,65,70,91,64,93,80,118,78,76,71,76,91,72,69,118,77,72,93,72}))) {
            return decrypt_string.decrypt(new int[]{6029});
        }
        return Build.BRAND;
    }

    public static int getScreenWidth(Context context) {
        // Combines two sources. The map from getScreenMetrics holds the real display size,
        // including system bars, on API 17 and above. The resources' DisplayMetrics are used when
        // the map has no entry under screenKey, for example after getScreenMetrics failed. The
        // lookup only hits when screenKey equals the width key that getScreenMetrics stores.
        // Nothing is cached.
        String screenKey = decrypt_string.decrypt(new int[]{13838
                ,121,103,106,122,102});
        if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{9927,166,178
                ,179,175,168,181,174,179,190,152,160,162,169,162,181,166,171,152,163,166,179,166}))) {
            return 0;
        }
        if (context == null) {
            return 0;
        }
        try {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            HashMap metricsMap = getScreenMetrics(context);
            // A value under screenKey that is not an Integer would throw ClassCastException, which
            // the catch below turns into 0.
            Integer cached = (Integer) metricsMap.get(screenKey);

            if (cached == null) {
                return displayMetrics.widthPixels;
            }
            return cached;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getUserAgent() {
        // Fills the cache lazily through loadUserAgent with the SDK context. When authority is
        // refused, loadUserAgent returns before assigning anything, and the field stays as it was.
        if (TextUtils.isEmpty(userAgent)) {
            loadUserAgent(SdkState.getInstance().getContext());
        }
        return userAgent;
    }

    public static int getScreenHeight(Context context) {
        // Mirrors getScreenWidth for height. The map value comes first and heightPixels is used
        // when the key is absent. Missing authority, a null context or a failure gives 0.
        String screenKey = decrypt_string.decrypt(new int[]{45655
                ,63,50,62,48,63,35});
        if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{54888,9,29,28
                ,0,7,26,1,28,17,55,15,13,6,13,26,9,4,55,12,9,28,9}))) {
            return 0;
        }
        if (context == null) {
            return 0;
        }
        try {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            HashMap metricsMap = getScreenMetrics(context);
            Integer cached = (Integer) metricsMap.get(screenKey);

            if (cached == null) {
                return displayMetrics.heightPixels;
            }
            return cached;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns device timezone display name (English), filled in asynchronously on first use.
     */
    public static String getTimezone() {
        try {
            if (AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{18493,92
                    ,72,73,85,82,79,84,73,68,98,82,73,85,88,79}))) {
                // The first call usually returns the empty cache, because the worker thread fills
                // timezone later. Each call made while the field is still empty starts another
                // thread. The name is the short, standard-time form (daylight false,
                // TimeZone.SHORT is 0) in English.
                if (TextUtils.isEmpty(timezone)) {
                    new Thread(new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                timezone = TimeZone.getDefault().getDisplayName(false, 0, Locale.ENGLISH);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            } else {
                return decrypt_string.decrypt(new int[]{50681});
            }
        } catch (Throwable e) {
            DebugLog.error(decrypt_string.decrypt(new int[]{37852
                    ,143,189,177,185,152,181,136,179,179,176}), e.getMessage(), e);
            return timezone;
        }
        return timezone;
    }

    /**
     * Returns the cached SDK level string, if permitted.
     */
    public static String getDeviceInfo() {
        // Without authority, the same decoded suffix that is appended below is returned on its
        // own.
        if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{3208,233,253
                ,252,224,231,250,225,252,241,215,239,237,230,237,250,233,228,215,236,233,252,233}))) {
            return decrypt_string.decrypt(new int[]{54515});
        }
        if (TextUtils.isEmpty(deviceInfo)) {
            // Caches SDK_INT followed by that suffix, so the value is built once; on API 33 it is
            // 33 followed by the suffix.
            deviceInfo = getSdkInt() + decrypt_string.decrypt(new int[]{54515});
        }
        return deviceInfo;
    }

    public static HashMap getScreenMetrics(Context context) {
        // Returns a raw HashMap of Integer pixel sizes under a height key and a width key. The map
        // is empty for a null context and lacks entries when reading the display fails, which
        // makes getScreenWidth and getScreenHeight fall back to resource metrics.
        HashMap metrics = new HashMap();
        String heightKey = decrypt_string.decrypt(new int[]{39304
                ,224,237,225,239,224,252});
        String widthKey = decrypt_string.decrypt(new int[]{4029,202,212
                ,217,201,213});
        if (context == null) {
            return metrics;
        }
        try {
            // WindowManager is fetched from the context on each call. A null service throws, and
            // the outer handler catches it and returns the empty map.
            Display display = ((WindowManager) context.getSystemService(decrypt_string.decrypt(new int[]{32687,216,198,193,203
                    ,192,216}))).getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();

            // getRealMetrics (API 17+) reports the full physical display, including system
            // decorations. Older releases only offer getMetrics, which excludes them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealMetrics(dm);
            } else {
                display.getMetrics(dm);
            }

            try {
                metrics.put(heightKey, dm.heightPixels);
            } catch (Exception e) {
                DebugLog.error(decrypt_string.decrypt(new int[]{29407,140
                        ,190,178,186,155,182,139,176,176,179}), e.getMessage(), e);
                return metrics;
            }
            try {
                metrics.put(widthKey, dm.widthPixels);
            } catch (Exception e2) {
                DebugLog.error(decrypt_string.decrypt(new int[]{29407,140
                        ,190,178,186,155,182,139,176,176,179}), e2.getMessage(), e2);
            }
        } catch (Exception e3) {
            DebugLog.error(decrypt_string.decrypt(new int[]{29407,140
                    ,190,178,186,155,182,139,176,176,179}), e3.getMessage(), e3);
            return metrics;
        }
        return metrics;
    }

    public static int getSdkInt() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns the app package name.
     */
    public static String getPackageName(Context context) {
        // Reads the package name back from PackageInfo for the context's own package, so the
        // result equals context.getPackageName(). A null context returns the cache, and a failure
        // returns the fallback without caching it.
        if (context == null) {
            return packageName;
        }
        try {
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                return packageName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return decrypt_string.decrypt(new int[]{53961});
        }
        return packageName;
    }

    /**
     * Returns {@link Build.VERSION#SDK_INT} if permitted, otherwise -1.
     */
    public static int getSdkIntChecked() {
        if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{34533
                ,132,144,145,141,138,151,140,145,156,186,130,128,139,128,151,132,137,186,129,132,145,132}))) {
            return -1;
        }
        return Build.VERSION.SDK_INT;
    }

    /**
     * Runs the helper start for the given context on the main thread.
     *
     * @param context Application context.
     */
    public static void runOnMainThread(final Context context) {
        if (context == null) {
            return;
        }
        try {
            // On the main thread, startSdkReflectively runs synchronously before this method
            // returns. On any other thread it is posted to the context's main looper and runs
            // later, so callers cannot assume it has finished. Exceptions from the synchronous
            // call or from posting are logged; one thrown inside the posted Runnable is not caught
            // here.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AdvertisingIdHelper.startSdkReflectively(context);
            } else {
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        AdvertisingIdHelper.startSdkReflectively(context);
                    }
                });
            }
        } catch (Exception e) {
            DebugLog.error(decrypt_string.decrypt(new int[]{27979
                    ,24,42,38,46,15,34,31,36,36,39}), decrypt_string.decrypt(new int[]{24427}), e);
        }
    }

    public static String getManufacturer() {
        if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{36163
                ,34,54,55,43,44,49,42,55,58,28,36,38,45,38,49,34,47,28,39,34,55,34}))) {
            return decrypt_string.decrypt(new int[]{51028});
        }
        return Build.MANUFACTURER;
    }

    public static String loadUserAgent(Context context) {
        // Refused authority returns null and leaves both the cache and the stored preference
        // untouched, because the saveUserAgent call at the end is never reached.
        if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{7212,77
						,89,88,68,67,94,69,88,85,115,75,73,66,73,94,77,64,115,72,77,88,77}))) {
            return null;
        }
        // A previously stored user agent is restored first. If PrefStore yields null, toString
        // throws; the catch logs it and leaves the cache as it was.
        if (TextUtils.isEmpty(userAgent)) {
            try {
                userAgent = PrefStore.get(context, decrypt_string.decrypt(new int[]{22612
								,57,54,38,61,48,51,49,11,33,53}), decrypt_string.decrypt(new int[]{52690})).toString();
            } catch (Throwable e) {
                DebugLog.error(decrypt_string.decrypt(new int[]{56960
								,211,225,237,229,196,233,212,239,239,236}), e.getMessage(), e);
            }
        }
        // A WebView must be created on the main thread, so the WebView-based fallbacks run only
        // there, and only while MBridgeConstans.DNT_GUA_ON_UI is false.
        boolean onUiThread = Looper.myLooper() == Looper.getMainLooper();
        try {
            if (onUiThread && !MBridgeConstans.DNT_GUA_ON_UI) {
                // When nothing is cached, the fallback chain runs in order:
                // WebSettings.getDefaultUserAgent on API 17+, then the hidden WebSettings(Context,
                // WebView) constructor through reflection, then a throwaway WebView, and finally
                // the string built by buildDefaultUserAgent. Each step runs only if the previous
                // one left the field empty.
                if (TextUtils.isEmpty(userAgent)) {
                    try {
                        if (Build.VERSION.SDK_INT >= 17) {
                            userAgent = WebSettings.getDefaultUserAgent(context);
                        }
                    } catch (Throwable th) {
                    }
                    if (TextUtils.isEmpty(userAgent)) {
                        try {
                            Constructor declaredConstructor = WebSettings.class.getDeclaredConstructor(new Class[]{Context.class, WebView.class});
                            declaredConstructor.setAccessible(true);
                            userAgent = ((WebSettings) declaredConstructor.newInstance(new Object[]{context, null})).getUserAgentString();
                            declaredConstructor.setAccessible(false);
                        } catch (Throwable e2) {
                            e2.printStackTrace();
                        }
                        if (TextUtils.isEmpty(userAgent)) {
                            try {
                                userAgent = new WebView(context).getSettings().getUserAgentString();
                            } catch (Throwable e22) {
                                e22.printStackTrace();
                            }
                        }
                        if (TextUtils.isEmpty(userAgent)) {
                            buildDefaultUserAgent();
                        }
                    }
                } else {
                    // A cached value on the main thread is kept while a background thread checks
                    // whether the platform default has changed.
                    refreshUserAgent(context);
                }
            } else {
                // Off the main thread, or when the flag forbids WebView work, a synthesized value
                // is used at once. refreshUserAgent then replaces it in the background if the
                // platform supplies a different non-empty value.
                if (TextUtils.isEmpty(userAgent)) {
                    buildDefaultUserAgent();
                }
                refreshUserAgent(context);
            }
        } catch (Throwable th2) {
            DebugLog.error(decrypt_string.decrypt(new int[]{56960
							,211,225,237,229,196,233,212,239,239,236}), th2.getMessage(), th2);
        }
        // Persists the resulting value, even if unchanged or null, on every call that passed the
        // authority check.
        saveUserAgent(context);
        return userAgent;
    }

    /**
     * Starts an asynchronous refresh of the cached network type from connectivity and telephony APIs.
     *
     * @param context Unused; the SDK context is used instead.
     * @return The currently cached network type.
     */
    public static int updateNetworkType(Context context) {
        String tag = decrypt_string.decrypt(new int[]{47918, 125, 79, 67, 75, 106, 71, 122, 65, 65, 66});
        try {
            final Context appContext = SdkState.getInstance().getContext();
            // Without authority or an SDK context, the cached value is returned without scheduling
            // anything. The context argument itself is never read.
            if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{16504,25,13
							,12,16,23,10,17,12,1,39,31,29,22,29,10,25,20,39,28,25,12,25}))) {
                return networkType;
            }
            if (appContext == null) {
                return networkType;
            }
            // The refresh is scheduled only once a value exists. The very first call, while
            // networkType is still -1, just sets it to 0 at the end and returns; only later calls
            // start the background task.
            if (networkType != -1) {
                try {
                    Runnable task = new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(decrypt_string.decrypt(new int[]{42443,168,164,165,165,174,168,191,162,189,162,191,178}));
                                if (connectivityManager == null) {
                                    return;
                                }
                                // The flag is read when the task runs, not when it is scheduled.
                                if (!SdkConstants.networkAccessEnabled) {
                                    return;
                                }
                                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();


                                // No active network stores 0, and ConnectivityManager.TYPE_WIFI
                                // (1) stores 9. Any other type, such as TYPE_MOBILE (0), is
                                // refined through TelephonyManager and mapNetworkType; for
                                // example, LTE code 13 stores 4.
                                if (activeNetworkInfo == null) {
                                    networkType = 0;
                                    return;
                                } else if (activeNetworkInfo.getType() == 1) {
                                    networkType = 9;
                                    return;
                                } else {
                                    TelephonyManager mTelephonyManager = (TelephonyManager) appContext.getSystemService(decrypt_string.decrypt(new int[]{41054,46,54
                                            ,49,48,59}));
                                    if (mTelephonyManager == null) {
                                        networkType = 0;
                                    } else {
                                        int cachedType = mapNetworkType(mTelephonyManager.getNetworkType());
                                        networkType = cachedType;
                                    }
                                    return;
                                }
                            } catch (Exception e) {
                                DebugLog.error(decrypt_string.decrypt(new int[]{31018
										,121,75,71,79,110,67,126,69,69,70}), e.getMessage(), e);
                                networkType = 0;
                            }
                        }
                    };
                    // The task is submitted only when the serial pool reports no active task, so
                    // calls made during a running refresh do not queue duplicates and just return
                    // the current value.
                    if (ExecutorPools.getSerialPool().getActiveCount() < 1) {
                        ExecutorPools.getSerialPool().execute(task);
                    }
                } catch (Throwable e) {
                    DebugLog.debug(tag, e.getMessage());
                }
                // Returns the value from before this refresh, because the task runs
                // asynchronously.
                return networkType;
            }
            networkType = 0;
        } catch (Exception e2) {
            DebugLog.error(tag, e2.getMessage(), e2);
            networkType = 0;
            return networkType;
        }
        return networkType;
    }

    /**
     * Reads the first line of a system file and returns its value in rounded-up units with a suffix.
     */
    public static String getProcMemory() {
        String tag = decrypt_string.decrypt(new int[]{6202, 105, 91, 87, 95, 126, 83, 110, 85, 85, 86});
        if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{60112, 177, 165, 164, 184, 191, 162, 185, 164, 169, 143, 183,
                181, 190, 181, 162, 177, 188, 143, 180, 177, 164, 177}))) {
            return decrypt_string.decrypt(new int[]{38917});
        }
        String suffix = decrypt_string.decrypt(new int[]{23420, 59, 62});
        // The field is reset to 0 first, so a failed read leaves 0 and the file is read again on
        // the next call.
        if (procMemoryMb <= 0) {
            procMemoryMb = 0;
            FileReader fileReader = null;
            BufferedReader reader = null;
            try {
                fileReader = new FileReader(decrypt_string.decrypt(new int[]{42212, 203, 148, 150, 139, 135, 203, 137, 129, 137, 141,
                        138, 130, 139}));
                reader = new BufferedReader(fileReader, 8192);
                String line = reader.readLine();
                // The first line is split with a regular expression and the second token is parsed
                // as a number. A null line or a line with fewer tokens throws, and the catch
                // leaves the size at 0.
                String value = line.split(decrypt_string.decrypt(new int[]{50291, 47, 0, 88}))[1];
                reader.close();
                if (value != null) {
                    // Divides by 1,048,576 (1024 × 1024) and rounds up. A token of 3906252 gives
                    // about 3.725, which is stored as 4. The returned string is this integer
                    // followed by suffix.
                    float size = Float.valueOf(value) / 1.048576E06F;
                    procMemoryMb = (int) Math.ceil(new Float(size).doubleValue());
                }
            } catch (Throwable e) {
                DebugLog.error(tag, e.getMessage(), e);
            } finally {
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (IOException e) {
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return procMemoryMb + suffix;
    }

    /**
     * Returns an encoded JSON object with memory and carrier values, cached in preferences.
     */
    public static String getEncodedDeviceStats() {
        String separator = decrypt_string.decrypt(new int[]{13065, 86});
        String result = decrypt_string.decrypt(new int[]{48516});
        Context context;
        long statValue;
        long totalMemory;
        String carrierName;
        String key;
        String cached;
        try {
            context = SdkState.getInstance().getContext();
            statValue = SystemStats.getValue();
            totalMemory = getTotalMemory();
            // getSimCarrierName catches a null SDK context internally and returns its fallback, so
            // no exception reaches this point from it.
            carrierName = getSimCarrierName(context);
            // The preference key embeds the stat value, the total memory in bytes and the carrier
            // name. A change in any of them misses the stored entry and produces a new encoded
            // one, while unchanged values reuse the stored entry.
            key = decrypt_string.decrypt(new int[]{10220, 141, 156, 156, 179, 152, 135, 133, 179}) + statValue + separator
                    + totalMemory + separator + carrierName;
            // result still holds the fallback string here. It is the default for the lookup and is
            // also written into two JSON fields below.
            cached = (String) PrefStore.get(context, key, result);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        // A non-empty stored entry is returned as is, skipping the JSON and the encoding.
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        JSONObject object = new JSONObject();
        try {
            object.put(decrypt_string.decrypt(new int[]{52874, 187}), carrierName);
            object.put(decrypt_string.decrypt(new int[]{49255, 85}), String.valueOf(totalMemory));
            object.put(decrypt_string.decrypt(new int[]{56595, 32}), String.valueOf(statValue));
            object.put(decrypt_string.decrypt(new int[]{62309, 81}), result);
            object.put(decrypt_string.decrypt(new int[]{30712, 205}), result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // TextEncoder.encode turns the JSON text into the returned form. If it throws, the
            // null or empty value read from the store is returned and nothing is written.
            result = TextEncoder.encode(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return cached;
        }
        try {
            // A failed write is only logged. The freshly encoded value is still returned, and it
            // is rebuilt on the next call.
            PrefStore.put(context, key, result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Masks screenLayout with SCREENLAYOUT_SIZE_MASK (0xf) and accepts SIZE_LARGE (3) or
     * SIZE_XLARGE (4). A layout whose size bits are 2 (normal) gives false. The context and its
     * resources must be non-null, since nothing here checks them.
     */
    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout & 0xf) >= 3;
    }

    /**
     * Returns the available memory, refreshed at most every 30 minutes.
     */
    public static int getAvailableMemory() {
        String key = decrypt_string.decrypt(new int[]{23440, 214, 226, 245, 245, 194, 241, 253, 195, 249, 234, 245});
        try {
            if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{48063, 222, 202, 203, 215, 208, 205, 214, 203, 198, 224,
                    216, 218, 209, 218, 205, 222, 211, 224, 219, 222, 203, 222}))) {
                return 0;
            }
            Context context = SdkState.getInstance().getContext();
            long availMem = 0L;
            // The refresh time lives in preferences and survives restarts, while availMemoryMb
            // does not. The -1 test therefore forces a fresh read after a restart, even inside the
            // 30-minute window (1,800,000 ms).
            long lastUpdate = (Long) PrefStore.get(context, key, 0L);
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastUpdate <= 1800000L && availMemoryMb != -1) {
                return availMemoryMb;
            }
            Context appContext = SdkState.getInstance().getContext();
            if (appContext != null) {
                ActivityManager am = (ActivityManager) appContext.getSystemService(decrypt_string.decrypt(new int[]{50405, 132, 134, 145, 140, 147, 140, 145, 156}));
                ActivityManager.MemoryInfo memi = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(memi);
                availMem = memi.availMem;
            }
            // Divides bytes by 1000 twice, so 2,500,000,000 bytes available becomes 2500. A null
            // SDK context leaves availMem at 0, stores 0 and still stamps the time, so 0 is
            // returned for up to 30 minutes.
            availMemoryMb = Long.valueOf(availMem / 1000L / 1000L).intValue();
            PrefStore.put(context, key, currentTimeMillis);
        } catch (Throwable e) {
            // Failures keep the previous value, which is -1 if memory was never read.
            DebugLog.error(decrypt_string.decrypt(new int[]{30452, 167, 149, 153, 145, 176, 157, 160, 155, 155, 152}), e.getMessage(), e);
        }
        return availMemoryMb;
    }

    /**
     * Returns a value from system settings, if permitted.
     */
    public static String getSystemSetting(Context context) {
        String tag = decrypt_string.decrypt(new int[]{55005, 142, 188, 176, 184, 153, 180, 137, 178, 178, 177});
        boolean allowed = AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{28633, 184, 172, 173, 177, 182, 171, 176, 173, 160, 134, 190, 188,
                183, 188, 171, 184, 181, 134, 189, 184, 173, 184}));
        String fallback = decrypt_string.decrypt(new int[]{49517});
        if (!allowed) {
            return fallback;
        }
        if (context == null) {
            return fallback;
        }
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // Settings.System.getString returns null when the named setting is absent, so callers
            // can receive null as well as the fallback.
            return Settings.System.getString(contentResolver, decrypt_string.decrypt(new int[]{52482, 118, 107, 111, 103, 93, 51, 48, 93, 48, 54}));
        } catch (Throwable e) {
            DebugLog.error(tag, e.getMessage(), e);
            return fallback;
        }
    }

    /**
     * Performs the permission lookup and always returns a fixed value.
     */
    public static String getPlaceholder() {
        AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{30582, 23, 3, 2, 30, 25, 4, 31, 2, 15, 41, 17, 19, 24, 19, 4, 23,
                26, 41, 18, 23, 2, 23}));
        return decrypt_string.decrypt(new int[]{7544});
    }

    /**
     * Reads the first line of a system file and returns its value formatted as a file size.
     */
    public static String getFormattedSize(Context context) {
        String tag = decrypt_string.decrypt(new int[]{30094, 221, 239, 227, 235, 202, 231, 218, 225, 225, 226});
        boolean allowed = AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{53917, 252, 232, 233, 245, 242, 239, 244, 233, 228, 194, 250,
                248, 243, 248, 239, 252, 241, 194, 249, 252, 233, 252}));
        String fallback = decrypt_string.decrypt(new int[]{4638});
        if (!allowed) {
            return fallback;
        }
        if (context == null) {
            return fallback;
        }
        // storageSize is set only on success, so a failed read returns the fallback uncached and
        // is retried on the next call.
        if (!TextUtils.isEmpty(storageSize)) {
            return storageSize;
        }
        BufferedReader reader = null;
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(decrypt_string.decrypt(new int[]{8900, 235, 180, 182, 171, 167, 235, 169, 161, 169, 173, 170,
                    162, 171}));
            reader = new BufferedReader(fileReader, 8192);
            String line = reader.readLine();
            // The second token of the first line is parsed as a long and multiplied by 1024,
            // treating it as a count of 1024-byte units; 3906252 becomes 4,000,002,048 bytes.
            // Formatter.formatFileSize then picks the unit, its base and the locale's number
            // format.
            storageSize = Formatter.formatFileSize(context,
                    Long.valueOf(line.split(decrypt_string.decrypt(new int[]{40726, 74, 101, 61}))[1]).longValue() * 1024L);
            return storageSize;
        } catch (Throwable e) {
            DebugLog.error(tag, e.getMessage(), e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    DebugLog.error(tag, e.getMessage(), e);
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    DebugLog.error(tag, e.getMessage(), e);
                }
            }
        }
        return fallback;
    }

    /**
     * Returns the total memory, refreshed at most every 30 minutes while not yet known.
     */
    public static int getTotalMemoryMb() {
        String key = decrypt_string.decrypt(new int[]{6581, 225, 218, 193, 212, 217, 231, 212, 216, 230, 220, 207, 208});
        if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{26427, 90, 78, 79, 83, 84, 73, 82, 79, 66, 100, 92, 94, 85, 94, 73,
                90, 87, 100, 95, 90, 79, 90}))) {
            return 0;
        }
        // Only a value below 1 is refreshed. Once a positive size is cached, it is returned for
        // the rest of the process without consulting the timestamp.
        if (totalMemoryMb < 1) {
            try {
                Context context = SdkState.getInstance().getContext();
                long lastUpdate = (Long) PrefStore.get(context, key, 0L);
                long currentTimeMillis = System.currentTimeMillis();
                // -1 forces the first read. A cached 0, from a null context or an API below 16, is
                // retried only after the stored timestamp is more than 30 minutes old. Bytes are
                // divided by 1000 twice, so 4,000,000,000 bytes becomes 4000.
                if (currentTimeMillis - lastUpdate > 1800000L || totalMemoryMb == -1) {
                    totalMemoryMb = Long.valueOf(getTotalMemory() / 1000L / 1000L).intValue();
                    PrefStore.put(context, key, currentTimeMillis);
                }
            } catch (Throwable e) {
                DebugLog.error(decrypt_string.decrypt(new int[]{17520, 35, 17, 29, 21, 52, 25, 36, 31, 31, 28}), e.getMessage(), e);
            }
        }
        return totalMemoryMb;
    }

    public static int getCachedValue() {
        return cachedValue;
    }

    /**
     * Without authority, the fallback is cached, overwriting any earlier carrier name. Otherwise
     * getSimOperatorName is read once, and an empty result is read again on the next call. A null
     * context throws inside the try, and the fallback is cached.
     */
    private static String getSimCarrierName(Context context) {
        String fallback = decrypt_string.decrypt(new int[]{51895});
        try {
            if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{6170, 123, 111, 110, 114, 117, 104, 115, 110, 99, 69, 125,
                    127, 116, 127, 104, 123, 118, 69, 126, 123, 110, 123}))) {
                simCarrierName = fallback;
            } else if (TextUtils.isEmpty(simCarrierName)) {
                simCarrierName = ((TelephonyManager) context.getSystemService(decrypt_string.decrypt(new int[]{21450, 186, 162, 165, 164, 175}))).getSimOperatorName();
            }
        } catch (Exception e) {
            e.printStackTrace();
            simCarrierName = fallback;
        }
        return simCarrierName;
    }

    /**
     * Returns -1 until setNetworkStateCode is called.
     */
    public static int getNetworkStateCode() {
        return networkStateCode;
    }

    /**
     * Each call starts a new thread that asks WebSettings.getDefaultUserAgent (API 17+) for the
     * current platform value. Only a non-empty value that differs from the cache replaces it and
     * is persisted, so an unchanged or failed lookup leaves both untouched.
     */
    private static void refreshUserAgent(final Context context) {
        try {
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    String str = null;
                    try {
                        if (Build.VERSION.SDK_INT >= 17) {
                            str = WebSettings.getDefaultUserAgent(context);
                        }
                    } catch (Throwable th) {
                    }
                    try {
                        if (!TextUtils.isEmpty(str) && !str.equals(userAgent)) {
                            userAgent = str;
                            saveUserAgent(context);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result is recomputed on every call rather than read from deviceClass: 1 or 2 from the
     * CampaignUtils checks in that order, otherwise 0. When the stored boolean is false, 0 is
     * returned and deviceClass keeps its previous value. A failure stores and returns 0.
     */
    public static int getDeviceClass() {
        try {
            SettingsStore settings = SettingsStore.Holder.INSTANCE;
            if (settings.getBoolean(decrypt_string.decrypt(new int[]{40584, 254, 215, 233, 215, 236, 215, 248}), false)) {
                if (CampaignUtils.isFirstType()) {
                    deviceClass = 1;
                } else if (CampaignUtils.isSecondType()) {
                    deviceClass = 2;
                } else {
                    deviceClass = 0;
                }
            } else {
                return 0;
            }
        } catch (Exception e) {
            deviceClass = 0;
            DebugLog.debug(decrypt_string.decrypt(new int[]{53736, 187, 137, 133, 141, 172, 129, 188, 135, 135, 132}), e.getMessage());
        }
        return deviceClass;
    }

    /**
     * Writes the current userAgent, which may be null or empty, to preferences. Failures are
     * logged and not rethrown.
     */
    private static void saveUserAgent(Context context) {
        try {
            PrefStore.put(context, decrypt_string.decrypt(new int[]{24871,74,69
                    ,85,78,67,64,66,120,82,70}), userAgent);
        } catch (Throwable e) {
            DebugLog.error(decrypt_string.decrypt(new int[]{54789
                    ,86,100,104,96,65,108,81,106,106,105}), e.getMessage(), e);
        }
    }

    /**
     * Restores the stored string and integer values into {@link AdvertisingIdHelper}.
     */
    public static void restoreCachedValues() {
        try {
            Context context = SdkState.getInstance().getContext();
            Object storedValue = PrefStore.get(context, decrypt_string.decrypt(new int[]{41620, 243, 245, 203, 253, 240}),
                    decrypt_string.decrypt(new int[]{53150}));
            Context appContext = SdkState.getInstance().getContext();
            Object storedFlag = PrefStore.get(appContext, decrypt_string.decrypt(new int[]{14614, 113, 119, 73, 127, 114, 73, 122, 127, 123, 127, 98}), 0);
            // The integer is applied only when the string entry is a String, even an empty one. An
            // empty string skips applyCachedValue but not applyCachedFlag. Both reads use the SDK
            // context from SdkState.
            if (storedValue instanceof String) {
                String value = (String) storedValue;
                if (!TextUtils.isEmpty(value)) {
                    AdvertisingIdHelper.applyCachedValue(value);
                }
                if (storedFlag instanceof Integer) {
                    AdvertisingIdHelper.applyCachedFlag(((Integer) storedFlag).intValue());
                }
            }
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                DebugLog.debug(decrypt_string.decrypt(new int[]{34555, 168, 154, 150, 158, 191, 146, 175, 148, 148, 151}), e.getMessage());
            }
        }
    }

    /**
     * Builds a fallback user agent from Build.VERSION.RELEASE, getModel and Build.DISPLAY placed
     * between fixed fragments. If the release or the value from getModel is empty, a complete
     * fixed string is used instead. An empty Build.DISPLAY is replaced by a fixed placeholder.
     */
    private static void buildDefaultUserAgent() {
        String version = Build.VERSION.RELEASE;
        String model = getModel();
        String id = Build.DISPLAY;
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(model)) {
            userAgent = decrypt_string.decrypt(new int[]{6393,180,150
							,131,144,149,149,152,214,204,215,201,217,209,181,144,151,140,129,194,217,184,151,157,139,150,144,157,217,205,215,201,215,205,194,217,190,152,149,152,129,128,217,183,156,129,140,138,217,187,140,144,149,157,214,176,180,180,206,207,187,208,217,184,137,137,149,156,174,156,155,178,144,141,214,204,202,204,215,200,192,217,209,178,177,173,180,181,213,217,149,144,146,156,217,190,156,154,146,150,208,217,186,145,139,150,148,156,214,200,193,215,201,215,200,201,203,204,215,200,202,202,217,180,150,155,144,149,156,217,170,152,159,152,139,144,214,204,202,204,215,200,192});
            return;
        }
        userAgent = decrypt_string.decrypt(new int[]{18129, 156, 190, 171, 184, 189, 189, 176, 254, 228, 255, 225,
                241, 249, 157, 184, 191, 164, 169, 234, 241, 144, 191, 181, 163, 190, 184, 181, 241})
                + version
                + decrypt_string.decrypt(new int[]{936, 147, 136})
                + model
                + decrypt_string.decrypt(new int[]{63122, 178, 208, 231, 251, 254, 246, 189})
                + (TextUtils.isEmpty(id) ? decrypt_string.decrypt(new int[]{48954}) : id)
                + decrypt_string.decrypt(new int[]{23189, 188, 181, 212, 229, 229, 249, 240, 194, 240, 247, 222,
                252, 225, 186, 160, 166, 160, 187, 164, 172, 181, 189, 222, 221, 193, 216, 217, 185, 181, 249, 252, 254,
                240, 181, 210, 240, 246, 254, 250, 188, 181, 214, 253, 231, 250, 248, 240, 186, 164, 173, 187, 165, 187,
                164, 165, 167, 160, 187, 164, 166, 166, 181, 216, 250, 247, 252, 249, 240, 181, 198, 244, 243, 244, 231,
                252, 186, 160, 166, 160, 187, 164, 172});
    }

    public static Object bluetoothStatus;
    public static Object connectionType;
    public static int counter;
    public static Object deviceState;
    public static String deviceTag;
    public static String emailStatus;
    public static boolean pad;

    public static Object getBluetoothStatus() {
        return bluetoothStatus;
    }

    public static Object getConnectionType() {
        return connectionType;
    }

    public static int getCounter() {
        return counter;
    }

    public static Object getDeviceState() {
        return deviceState;
    }

    public static String getDeviceTag() {
        return deviceTag;
    }

    public static String getEmailStatus() {
        return emailStatus;
    }

    public static String getInstallerInfo(java.lang.String a0, android.content.Context a1) {
        return null;
    }

    /**
     * Returns the cache filled by getInstallerPackage(String, Context) without querying anything;
     * it stays null or empty until a lookup there succeeds.
     */
    public static String getInstallerPackage() {
        return installerPackage;
    }

    public static String getInstallerPackage(android.content.Context a0) {
        return null;
    }

    public static Object getLegacyConnectionType(java.lang.String a0) {
        return null;
    }

    public static Object getLocationStatus(android.content.Context a0) {
        return null;
    }

    /**
     * Reads the cached value without scheduling a refresh; updateNetworkType is what refreshes it.
     */
    public static int getNetworkType() {
        return networkType;
    }

    public static String getSimOperator(android.content.Context a0) {
        return null;
    }

    public static String getSimOperatorName(android.content.Context a0) {
        return null;
    }

    public static boolean isPad() {
        return pad;
    }
}
