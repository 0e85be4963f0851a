/*
 * Gathers device, app and ad-unit facts and writes them as string pairs into a caller's map for
 * server requests. fillDeviceParams is the main path. It probes for a class at runtime and adds
 * values from DeviceDataHelper, many of them passed through buildUserAgentSuffix. It then reads
 * per-unit values from IAConfigManager.instance.unitConfig, keyed by the display type derived from
 * unitType, and swaps some of them for one shared fallback string. The smaller getters read the
 * Android application held by AndroidUtils, Build fields, or the sessionId field, which is
 * captured from TelephonyInfo when the object is created.
 */
package com.torvotro.miterix.sdk.serverapi;

import static com.common.decrypt_string.decrypt;

import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.miterix.sdk.config.IAConfigManager;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.external.MiterixAdManager;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.NetworkUtils;
import com.miterix.sdk.util.TelephonyInfo;
import com.torvotro.miterix.sdk.rtb.data.types.AdFormatType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceInfo implements DeviceInfoContract {

    /**
     * Arrays.asList gives a fixed-size list, so add or remove on these static lists throws
     * UnsupportedOperationException.
     */
    public static final List<Integer> ERROR_CODES = Arrays.asList(5);
    /**
     * Holds the numeric codes of the two VAST 2.0 ad format kinds, plain and wrapper.
     */
    public static final List<Integer> VAST_TYPES = Arrays.asList(AdFormatType.VAST_2_0.value, AdFormatType.VAST_2_0_WRAPPER.value);
    /**
     * The four strings are decoded once, when the class is loaded.
     */
    public static final List<String> RESTRICTED_KEYS = Arrays.asList(decrypt(new int[]{16250, 12, 19, 30, 31, 21, 85, 23, 10, 78}), decrypt(new int[]{26748, 10, 21, 24, 25, 19, 83, 11, 25, 30, 17}), decrypt(new int[]{15069, 171, 180, 185, 184, 178, 242, 238, 186, 173, 173}), decrypt(new int[]{55851, 74, 91, 91, 71, 66, 72, 74, 95, 66, 68, 69, 4, 83, 6, 70, 91, 78, 76, 126, 121, 103}));

    /**
     * Read once per instance at construction time; it may be null, and the prefix and suffix
     * getters handle that case.
     */
    public String sessionId = TelephonyInfo.getNetworkOperator();
    public GlobalConfig globalConfig;

    public DeviceInfo(GlobalConfig globalConfig) {
        this.globalConfig = globalConfig;
    }

    /**
     * Maps the three states (null, true, false) to three distinct decoded strings; the null check
     * comes first so that unboxing can never throw.
     */
    public static String booleanToString(Boolean bool) {
        if (bool == null) {
            return decrypt(new int[]{57906});
        } else if (bool.booleanValue()) {
            return decrypt(new int[]{1934, 191});
        } else {
            return decrypt(new int[]{64180, 132});
        }
    }

    /**
     * Any failure, such as a null application, a missing service or a failed cast, yields null
     * instead of throwing.
     */
    public String getCarrierName() {
        try {
            return ((TelephonyManager) AndroidUtils.application.getSystemService(decrypt(new int[]{51778, 50, 42, 45, 44, 39}))).getNetworkOperatorName();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Computes level * 100 / scale in float before formatting, e.g. level 45 and scale 50 give
     * 4500 / 50 = 90.0. If both extras are missing, -100 / -1 gives 100. A scale of 0 gives
     * Infinity or NaN rather than an exception.
     */
    public String getBatteryLevel(Intent intent) {
        return DeviceDataHelper.formatPercentage(((float) (intent.getIntExtra(decrypt(new int[]{1876, 56, 49, 34, 49, 56}), -1) * 100)) / ((float) intent.getIntExtra(decrypt(new int[]{37412, 87, 71, 69, 72, 65}), -1)));
    }

    /**
     * Produces prefix-A-B, adding -platform only when the dev platform is non-empty. The prefix
     * must be non-null, because StringBuilder(String) throws on null.
     */
    public String buildUserAgentSuffix(String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append('-');
        sb.append(decrypt(new int[]{23140, 37, 10, 0, 22, 11, 13, 0}));
        sb.append('-');
        sb.append(decrypt(new int[]{61539, 91, 77, 81, 77, 86}));
        if (!TextUtils.isEmpty(MiterixAdManager.getDevPlatform())) {
            sb.append('-');
            sb.append(MiterixAdManager.getDevPlatform());
        }
        return sb.toString();
    }

    /**
     * Uses map.put throughout, so any existing entries under the same keys are overwritten.
     * Several values come from unitConfig lookups, and each lookup recomputes the display type
     * from unitType.
     */
    public void fillDeviceParams(Map<String, String> map, String unitType) {
        String loadState;
        String timestampValue;
        HashMap<String, Integer> keyIndexMap = DeviceDataHelper.keyIndexMap;
        String className = decrypt(new int[]{46921, 42, 38, 36, 103, 60, 39, 32, 61, 48, 122, 45, 103, 57, 37, 40, 48, 44, 59, 103, 28, 39, 32, 61, 48, 25, 37, 40, 48, 44, 59});
        // The reported value depends on whether this class is present at runtime
        try {
            // Catching Throwable means both ClassNotFoundException and linkage errors select the
            // second state value.
            Class.forName(className);
            loadState = decrypt(new int[]{37932, 89, 66, 69, 88, 85, 31, 72});
        } catch (Throwable t) {
            loadState = decrypt(new int[]{14053, 139, 132, 145, 140, 147, 128});
        }
        map.put(decrypt(new int[]{16405, 115, 103, 120, 123}), loadState);
        map.put(decrypt(new int[]{1083, 83, 94, 90, 95, 72, 94, 79}), buildUserAgentSuffix(DeviceDataHelper.getClientName()));
        map.put(decrypt(new int[]{3057, 152, 130, 174, 156, 132, 133, 148, 149}), booleanToString(DeviceDataHelper.getOptOutFlag()));
        map.put(decrypt(new int[]{61971, 113, 103, 97, 106, 76, 112}), buildUserAgentSuffix(DeviceDataHelper.getHardwareInfo()));
        map.put(decrypt(new int[]{63254, 116, 98, 100, 111, 73, 122}), DeviceDataHelper.getModelInfo());
        map.put(decrypt(new int[]{12381, 63, 41, 2, 62, 50, 51}), buildUserAgentSuffix(DeviceDataHelper.getBuildInfo()));
        Long timestamp = DeviceDataHelper.getTimestamp();
        String defaultValue = decrypt(new int[]{29786});
        // A missing timestamp is reported as the shared fallback string rather than "null".
        if (timestamp == null) {
            timestampValue = defaultValue;
        } else {
            timestampValue = String.valueOf(timestamp);
        }
        map.put(decrypt(new int[]{13774, 186, 161, 170}), timestampValue);
        map.put(decrypt(new int[]{2567, 102, 119, 105, 106}), buildUserAgentSuffix(DeviceDataHelper.getRegionInfo()));
        map.put(decrypt(new int[]{50695, 99, 105, 99}), buildUserAgentSuffix(DeviceDataHelper.getRuntimeInfo()));
        IAConfigManager iAConfigManager = IAConfigManager.instance;
        map.put(decrypt(new int[]{40371, 223, 221, 212}), iAConfigManager.appId);
        String configValue = iAConfigManager.unitConfig.getValue(DeviceDataHelper.getUnitDisplayType(unitType), decrypt(new int[]{15553, 141, 128, 146, 149, 158, 133, 142, 140, 128, 136, 143, 158, 146, 137, 142, 150, 132, 133}));
        if (!TextUtils.isEmpty(configValue)) {
            String separator = decrypt(new int[]{63534, 2});
            // split takes a regular expression, so only the text before the first match of the
            // separator is kept. For example, "a<sep>b" becomes "a".
            if (configValue.contains(separator)) {
                configValue = configValue.split(separator)[0];
            }
        }
        map.put(decrypt(new int[]{10003, 127, 119, 124, 126, 114, 122, 125}), configValue);
        map.put(decrypt(new int[]{9846, 26, 20, 3, 24, 18, 26, 19}), iAConfigManager.unitConfig.getValue(DeviceDataHelper.getUnitDisplayType(unitType), decrypt(new int[]{60671, 179, 190, 172, 171, 160, 190, 175, 175, 160, 189, 170, 177, 187, 179, 186, 160, 182, 187})));
        String optionValue = iAConfigManager.unitConfig.getValue(DeviceDataHelper.getUnitDisplayType(unitType), decrypt(new int[]{41162, 134, 139, 153, 158, 149, 137, 134, 131, 137, 129, 143, 142}));
        String ignoredValue = decrypt(new int[]{51908, 244});
        // TextUtils.equals is null-safe, so a null config value is compared without throwing; only
        // an exact match with ignoredValue is replaced by the fallback.
        if (TextUtils.equals(optionValue, ignoredValue)) {
            optionValue = defaultValue;
        }
        map.put(decrypt(new int[]{40817, 29, 18, 29, 24, 18, 26}), optionValue);
        String settingValue = iAConfigManager.unitConfig.getValue(DeviceDataHelper.getUnitDisplayType(unitType), decrypt(new int[]{39172, 72, 69, 87, 80, 91, 82, 69, 87, 80, 91, 87, 79, 77, 84, 65, 64}));
        if (TextUtils.equals(settingValue, ignoredValue)) {
            settingValue = defaultValue;
        }
        map.put(decrypt(new int[]{50567, 241, 216, 235, 244, 236, 238, 247}), settingValue);
        UnitDisplayType displayType = DeviceDataHelper.getUnitDisplayType(unitType);
        String fullscreenValue = defaultValue;
        // Non-fullscreen units never query this key and always send the fallback.
        if (displayType.isFullscreenUnit()) {
            fullscreenValue = iAConfigManager.unitConfig.getValue(displayType, decrypt(new int[]{50002, 30, 19, 1, 6, 13, 4, 19, 1, 6, 13, 17, 30, 27, 17, 25, 23, 22, 13, 6, 11, 2, 23}));
        }
        map.put(decrypt(new int[]{54263, 129, 168, 155, 148, 155, 158, 148, 156, 131, 142, 135, 146}), fullscreenValue);
        Long eventTime = DeviceDataHelper.getEventTime();
        // defaultValue is reassigned here, so this step must stay after every earlier use of the
        // fallback; moving it up would put the event time into those other entries.
        if (eventTime != null) {
            defaultValue = String.valueOf(eventTime);
        }
        map.put(decrypt(new int[]{31634, 225, 246, 231, 224}), defaultValue);
        map.put(decrypt(new int[]{21831, 50, 52, 34, 53, 46, 35}), IAConfigManager.getSdkVersion());
        map.put(decrypt(new int[]{3300, 136, 139, 147, 187, 148, 139, 147, 129, 150, 187, 137, 139, 128, 129}), buildUserAgentSuffix(DeviceDataHelper.getMemoryInfo()));
        map.put(decrypt(new int[]{16152, 124, 121, 106, 115, 71, 117, 119, 124, 125}), buildUserAgentSuffix(DeviceDataHelper.getViewportInfo()));
        // Sends the device's API level as a decimal string.
        map.put(decrypt(new int[]{35475, 247, 204, 242, 227, 250}), String.valueOf(Build.VERSION.SDK_INT));
    }

    /**
     * Joins the manufacturer and the model with a decoded separator between them.
     */
    public String getDeviceModel() {
        StringBuilder sb = new StringBuilder();
        sb.append(Build.MANUFACTURER);
        sb.append(decrypt(new int[]{48560, 144}));
        sb.append(Build.MODEL);
        return sb.toString();
    }

    /**
     * Returns at most the first three characters, e.g. "310260" gives "310" and "31" gives "31"; a
     * null sessionId gives a decoded fallback.
     */
    public String getSessionIdPrefix() {
        String str = this.sessionId;
        if (str == null) {
            return decrypt(new int[]{9369});
        }
        return str.substring(0, Math.min(3, str.length()));
    }

    /**
     * Returns everything after the first three characters, e.g. "310260" gives "260" and "31"
     * gives "" because min(3, 2) = 2.
     */
    public String getSessionIdSuffix() {
        String str = this.sessionId;
        if (str == null) {
            return decrypt(new int[]{2771});
        }
        return str.substring(Math.min(3, str.length()));
    }

    public String getPackageName() {
        return AndroidUtils.application.getPackageName();
    }

    /**
     * Returns the versionName, which can itself be null. Any exception, such as
     * PackageManager.NameNotFoundException, yields null.
     */
    public String getAppVersion() {
        String str = null;
        try {
            String packageName = AndroidUtils.application.getPackageName();
            str = AndroidUtils.application.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return str;
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * Converts the screen size from pixels to dp.
     */
    public int getDisplayWidth() {
        return AndroidUtils.pxToDp(AndroidUtils.getScreenWidth());
    }

    public int getDisplayHeight() {
        return AndroidUtils.pxToDp(AndroidUtils.getScreenHeight());
    }

    /**
     * Returns true when cleartext traffic is not permitted, or when the config's allowOverride
     * flag is set.
     */
    public boolean isTrackingAllowed() {
        return !NetworkUtils.isCleartextTrafficPermitted2() || IAConfigManager.instance.allowOverride;
    }
}
