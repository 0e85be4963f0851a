/*
 * Classifies the device's screen type and reads device properties by reflection. A probe flag, a
 * platform flag, a profile name and a default string are computed lazily on first use by small
 * Function0 suppliers that call back into this class, and the version check is cached in a static
 * Boolean. Screen checks combine DisplayUtil's large-display flag, the current Configuration and
 * SdkStatus. Property reads go through ReflectionUtils and fall back to the given default on any
 * Throwable. The profile name feeds a chain: its suffix, then the suffix's leading digit as a
 * version code, then a threshold of 6 that picks the class used for build-property lookups.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import android.content.res.Configuration;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.AppContextHolder;
import com.hihonor.gamecenter.fallback.core.ui.util.DisplayUtil;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import java.lang.reflect.Method;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Device profile detection utility.
 */
public final class DeviceProfile {

    /**
     * instance, INSTANCE and Companion all refer to this one object.
     */
    @NotNull
    public static final DeviceProfile instance = new DeviceProfile();
    /** The same object, as some callers read it. */
    public static final DeviceProfile INSTANCE = instance;
    public static final DeviceProfile Companion = instance;

    /**
     * Null until isVersionAtLeastSix first runs; after that it keeps the first result for the life
     * of the process.
     */
    @Nullable
    private static Boolean cachedVersionCheck;

    private DeviceProfile() {
    }

    /**
     * These lazies use Kotlin's default synchronized mode, so each supplier's result is computed
     * once and then cached even under concurrent first access.
     */
    private static final Lazy lazyProbeFlag = LazyKt.lazy(ProbeFlagSupplier.INSTANCE);

    private static final Lazy lazyPlatformCheck = LazyKt.lazy(PlatformCheck.INSTANCE);

    private static final Lazy lazyProfileName = LazyKt.lazy(ClassNameLookup.INSTANCE);

    private static final Lazy lazyDefaultValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, StringLookup.INSTANCE);

    private final boolean getPlatformFlag() {
        return ((Boolean) lazyPlatformCheck.getValue()).booleanValue();
    }

    public final boolean getProbeFlag() {
        return ((Boolean) lazyProbeFlag.getValue()).booleanValue();
    }

    /**
     * Treats the screen as tablet-sized when the size bits are LARGE or above, or when the
     * smallest width is at least 600 dp; for example, a NORMAL layout with a smallest width of 411
     * dp returns false. Both inputs are logged before the result is returned.
     */
    private final boolean isTabletScreen() {
        Configuration configuration = AppContextHolder.instance.getContext().getResources().getConfiguration();
        // Masking strips the other flags packed into screenLayout, leaving a size value where
        // LARGE and XLARGE pass the next test and UNDEFINED, SMALL and NORMAL fail it.
        int screenLayout = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        boolean flowPattern = screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{27138, 74, 109, 108, 109, 112, 70, 103, 116, 107, 97, 103, 87, 118, 107,
                110, 113}), decrypt_string.decrypt(new int[]{18980, 75, 81, 80, 4, 70, 86, 69, 74, 64
, 4, 84, 76, 75, 74, 65, 4, 77, 87, 104, 69, 86, 67, 65, 4}) + flowPattern + decrypt_string.decrypt(new int[]{
47925, 21, 70, 88, 84, 89, 89, 21, 66, 92, 81, 65, 93, 21, 81, 69, 21}) + configuration.smallestScreenWidthDp);

        return flowPattern || configuration.smallestScreenWidthDp >= 600;
    }

    public final boolean isTablet() {
        return isTabletLayout();
    }

    /**
     * If DisplayUtil does not report a large display, only screen size decides. On a large
     * display, the device must also be adaptive and SdkStatus must not report blocked.
     */
    public final boolean isLargeScreenDevice() {
        if (!DisplayUtil.instance.isLargeDisplay()) {
            return isTabletScreen();
        }
        return isAdaptiveDevice() && !SdkStatus.instance.isBlocked();
    }

    public final boolean isProbeEnabled() {
        return isProbeMatched();
    }

    /**
     * Needs both the cached probe flag and a status code of exactly 1. The status code is read on
     * every call, so the result can change over time while the flag cannot.
     */
    public final boolean isProbeMatched() {
        return getProbeFlag() && SdkStatus.instance.getStatusCode() == 1;
    }

    /**
     * The display type picks the source: the configuration-based screen check for non-large
     * displays, the cached platform flag for large ones.
     */
    public final boolean isTabletLayout() {
        return !DisplayUtil.instance.isLargeDisplay() ? isTabletScreen() : getPlatformFlag();
    }

    /**
     * True when either the tablet-layout check or the probe match holds; isTablet and
     * isProbeEnabled only forward to those two.
     */
    public final boolean isAdaptiveDevice() {
        return isTablet() || isProbeEnabled();
    }

    @NotNull
    public final String getProfileName() {
        return (String) lazyProfileName.getValue();
    }

    /**
     * Returns the second segment after splitting on a fixed separator, so A<sep>B<sep>C gives B. A
     * name without the separator comes back unchanged. A name ending in the separator, such as
     * A<sep>, splits into A and an empty string and so returns "".
     */
    @Nullable
    public final String getProfileSuffix() {
        String name = getProfileName();
        if (name == null) {
            return null;
        }
        String separator = decrypt_string.decrypt(new int[]{3032, 135});
        if (!StringsKt.contains(name, separator, false)) {
            return name;
        }
        java.util.List split = StringsKt.split(name, new String[]{separator}, false, 0);
        Object[] list = new String[0];
        list = split.toArray(list);
        Objects.requireNonNull(list, decrypt_string.decrypt(new int[]{32550, 72, 83, 74, 74, 6, 69, 71, 72, 72, 73, 82, 6, 68, 67, 6,
                69, 71, 85, 82, 6, 82, 73, 6, 72, 73, 72, 11, 72, 83, 74, 74, 6, 82, 95, 86, 67, 6, 77, 73, 82,
                74, 79, 72, 8, 103, 84, 84, 71, 95, 26, 114, 6, 73, 64, 6, 77, 73, 82, 74, 79, 72, 8, 69, 73,
                74, 74, 67, 69, 82, 79, 73, 72, 85, 8, 103, 84, 84, 71, 95, 85, 109, 82, 121, 121, 103, 84, 84,
                71, 95, 85, 108, 112, 107, 109, 82, 8, 82, 73, 114, 95, 86, 67, 66, 103, 84, 84, 71, 95, 24}));
        String[] segments = (String[]) list;
        if (segments.length <= 1) {
            return name;
        }
        return segments[1];
    }

    /**
     * Reads only the first character of the suffix as a decimal digit: a suffix starting with 7
     * gives 7, and a suffix of 12 gives 1. An empty or null suffix gives 0, and a non-digit first
     * character makes parseInt throw, which is logged and also gives 0.
     */
    public final int parseVersionCode() {
        String suffix = getProfileSuffix();
        if (TextUtils.isEmpty(suffix)) {
            return 0;
        }
        try {
            Intrinsics.checkNotNull(suffix);
            String digit = suffix.substring(0, 1);
            Intrinsics.checkNotNull(digit, decrypt_string.decrypt(new int[]{14418, 38, 58, 59, 33, 114, 51, 33, 114, 56, 51, 36, 51, 124, 62, 51, 60, 53, 124, 1, 38, 32, 59, 60, 53, 71796, 59, 60, 53, 122, 33, 38, 51, 32, 38, 27, 60, 54, 55, 42, 126, 114, 55, 60, 54, 27, 60, 54, 55, 42, 123}));
            return Integer.parseInt(digit);
        } catch (Exception e) {
            SDKLog.INSTANCE.e(decrypt_string.decrypt(new int[]{18642, 154, 189, 188, 189, 160, 150, 183, 164, 187, 177, 183, 135, 166,
                187, 190, 161}), decrypt_string.decrypt(new int[]{14891, 110, 89, 89, 68, 89, 11, 68, 77, 11, 76, 78, 95, 102, 74, 76, 66, 72, 125, 78, 89, 88, 66, 68, 69, 17, 11}) + e.getMessage());
            return 0;
        }
    }

    /**
     * Computes parseVersionCode() >= 6 on the first call and reuses it; for example, a version
     * code of 5 gives false on this and every later call.
     */
    public final boolean isVersionAtLeastSix() {
        if (cachedVersionCheck == null) {
            cachedVersionCheck = parseVersionCode() >= 6;
        }
        Boolean result = cachedVersionCheck;
        Objects.requireNonNull(result, decrypt_string.decrypt(new int[]{55318, 120, 99, 122, 122, 54, 117, 119, 120, 120, 121, 98, 54, 116, 115, 54, 117, 119, 101, 98, 54, 98, 121, 54, 120, 121, 120, 59, 120, 99, 122, 122, 54, 98, 111, 102, 115, 54, 125, 121, 98, 122, 127, 120, 56, 84, 121, 121, 122, 115, 119, 120}));
        return result;
    }

    /**
     * Chooses between two decrypted class names based on the cached version check;
     * getBuildProperty loads whichever class this returns.
     */
    @Nullable
    public final String getDeviceTag() {
        return isVersionAtLeastSix() ? decrypt_string.decrypt(new int[]{50058, 233, 229, 231, 164, 226, 227, 226, 229, 228, 229, 248, 164, 235, 228, 238, 248, 229, 227, 238, 164, 229, 249, 164, 217, 243, 249, 254, 239, 231, 218, 248, 229, 250, 239, 248, 254, 227, 239, 249, 207, 242}) : decrypt_string.decrypt(new int[]{57393, 80, 95, 85, 67, 94, 88, 85, 31, 94, 66, 31, 98, 72, 66, 69, 84, 92, 97, 67, 94, 65, 84, 67, 69, 88, 84, 66});
    }

    /**
     * Follows the Kotlin default-argument helper shape: bit 2 in the mask means the caller left
     * out the default, which is then set to null. The final Object parameter is ignored.
     */
    public static String getSystemProperty$default(DeviceProfile obj, String str, String str2, int i, Object obj2) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        return obj.getSystemProperty(str, str2);
    }

    /**
     * Loads a class by a decrypted name and invokes its two-String method by reflection, passing
     * the Class object as receiver and then the key and default. A result that is not a String,
     * including null, yields the default. Any Throwable from loading, lookup or invoke is logged
     * and also yields the default.
     */
    @Nullable
    public final String getSystemProperty(@Nullable String key, @Nullable String defaultValue) {
        String className = decrypt_string.decrypt(new int[]{46018, 163, 172, 166, 176, 173, 171, 166, 236, 173, 177, 236, 145, 187, 177, 182, 167, 175, 146, 176, 173, 178, 167, 176, 182, 171, 167, 177});
        try {
            Class classFor = ReflectionUtils.classForName(className);
            String methodName = decrypt_string.decrypt(new int[]{48635, 156, 158, 143});
            Method method = ReflectionUtils.getMethod(classFor, methodName, String.class, String.class);
            Object result = method.invoke(classFor, key, defaultValue);
            return result instanceof String ? (String) result : defaultValue;
        } catch (Throwable th) {
            SDKLog.INSTANCE.e(decrypt_string.decrypt(new int[]{33290, 66, 101, 100, 101, 120, 78, 111, 124, 99, 105, 111, 95, 126, 99,
                102, 121}), decrypt_string.decrypt(new int[]{16397, 72, 127, 127, 98, 127, 45
, 98, 107, 45, 106, 104, 121, 94, 116, 126, 121, 104, 96, 93, 127, 98, 125, 104, 127, 121, 116, 75, 98, 127, 64, 108, 106
, 100, 110, 91, 104, 127, 126, 100, 98, 99, 55, 45}) + th.getMessage());
            return defaultValue;
        }
    }

    public static String getBuildProperty$default(DeviceProfile obj, String str, String str2, int i, Object obj2) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        return obj.getBuildProperty(str, str2);
    }

    /**
     * Uses the same reflective pattern as getSystemProperty, but the class comes from
     * getDeviceTag. The first call therefore runs the profile-name, suffix and version-code chain
     * before any property is read.
     */
    @Nullable
    public final String getBuildProperty(@Nullable String key, @Nullable String defaultValue) {
        try {
            Class classFor = ReflectionUtils.classForName(getDeviceTag());
            String methodName = decrypt_string.decrypt(new int[]{8651, 172, 174, 191});
            Method method = ReflectionUtils.getMethod(classFor, methodName, String.class, String.class);
            Object result = method.invoke(classFor, key, defaultValue);
            return result instanceof String ? (String) result : defaultValue;
        } catch (Throwable th) {
            SDKLog.INSTANCE.e(decrypt_string.decrypt(new int[]{21738, 162, 133, 132, 133, 152, 174, 143, 156, 131, 137, 143, 191, 158,
                131, 134, 153}), decrypt_string.decrypt(new int[]{10627, 198, 241, 241, 236, 241, 163
, 236, 229, 163, 228, 230, 247, 208, 250, 240, 247, 230, 238, 211, 241, 236, 243, 230, 241, 247, 250, 185, 163}) + th.getMessage());
            return defaultValue;
        }
    }
}
