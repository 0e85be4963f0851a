/*
 * Keeps process-wide SDK identity and settings in statics: a fixed decoded name, a hyphen-joined
 * version string, and an app key and storage directory whose setters ignore empty input. The
 * instance methods persist one string and one boolean in a named preference store that
 * PreferenceStore.factory returns for the given context. Every method that takes a context rejects
 * null before touching storage.
 */
package com.ads.media;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

public final class SdkInfo {
    /**
     * Stays null until setAppKey receives a non-empty value.
     */
    public static String appKey;
    /**
     * Starts as "dir" and is replaced only by a non-empty value.
     */
    public static String storageDir = "dir";
    public static final SdkInfo instance = new SdkInfo();

    @JvmStatic
    public static final String getSdkName() {
        return decrypt_string.decrypt(new int[]{27548, 173, 172, 178, 170, 178, 174});
    }

    /**
     * Three decoded parts are joined with hyphens; the decoded suffix is appended after a fourth
     * hyphen only when it is non-empty.
     */
    public static final String getVersionString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decrypt_string.decrypt(new int[]{38811, 235, 233, 182, 200, 218, 213, 223}));
        sb.append("-");
        sb.append(decrypt_string.decrypt(new int[]{11675, 170, 171, 181, 173, 181, 169}));
        sb.append("-");
        sb.append(decrypt_string.decrypt(new int[]{17458, 0, 2, 0, 1, 3, 3, 3, 2}));
        String suffix = decrypt_string.decrypt(new int[]{138});
        if (!TextUtils.isEmpty(suffix)) {
            sb.append("-");
            sb.append(suffix);
        }
        return sb.toString();
    }

    public static final String getAppKey() {
        return appKey;
    }

    public static final void setAppKey(String value) {
        // TextUtils.isEmpty is true for both null and "", so either input keeps the previous key;
        // once set, the key cannot be cleared through this setter.
        if (!TextUtils.isEmpty(value)) {
            appKey = value;
        }
    }

    public static final String getStorageDir() {
        return storageDir;
    }

    public static final void setStorageDir(String value) {
        // Same rule as setAppKey: null or empty input leaves the current directory unchanged.
        if (!TextUtils.isEmpty(value)) {
            storageDir = value;
        }
    }

    // Empty holders for static annotations.
    @JvmStatic
    public static void versionStringAnnotations() {}

    @JvmStatic
    public static void storageDirAnnotations() {}

    @JvmStatic
    public static void appKeyAnnotations() {}

    /**
     * A new Preferences instance is fetched on each call rather than cached, and the string is
     * written under a fixed decoded key.
     */
    public final void writeConfig(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{7111, 164, 168, 169, 179, 162, 191, 179}));
        Preferences preferences = PreferenceStore.factory.getInstance(context, decrypt_string.decrypt(new int[]{41629, 238, 249, 246, 194, 235, 248, 239, 238, 244, 242, 243, 194, 238, 233, 242, 239, 248}));
        preferences.putString(decrypt_string.decrypt(new int[]{47181, 62, 41, 38, 18, 59, 40, 63, 62, 36, 34, 35}), value);
    }

    /**
     * Returns null when nothing is stored under the key, because null is the default passed to
     * getString.
     */
    public final String readConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{5548, 207, 195, 194, 216, 201, 212, 216}));
        return PreferenceStore.factory.getInstance(context, decrypt_string.decrypt(new int[]{38061, 222, 201, 198, 242, 219, 200, 223, 222, 196, 194, 195, 242, 222, 217, 194, 223, 200})).getString(decrypt_string.decrypt(new int[]{31969, 146, 133, 138, 190, 151, 132, 147, 146, 136, 142, 143}), null);
    }

    /**
     * Returns false when the flag has never been written.
     */
    public final boolean readFlag(Context context) {
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{23757, 174, 162, 163, 185, 168, 181, 185}));
        return PreferenceStore.factory.getInstance(context, decrypt_string.decrypt(new int[]{23912, 27, 12, 3, 55, 30, 13, 26, 27, 1, 7, 6, 55, 27, 28, 7, 26, 13})).getBoolean(decrypt_string.decrypt(new int[]{39050, 238, 232, 213, 238, 239, 230, 239, 254, 227, 229, 228, 213, 236, 235, 227, 230, 239, 238}), false);
    }

    /**
     * Writes the boolean under a fixed decoded key, which readFlag reads back with a default of
     * false.
     */
    public final void writeFlag(Context context, boolean flag) {
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{21901, 238, 226, 227, 249, 232, 245, 249}));
        Preferences preferences = PreferenceStore.factory.getInstance(context, decrypt_string.decrypt(new int[]{56163, 16, 7, 8, 60, 21, 6, 17, 16, 10, 12, 13, 60, 16, 23, 12, 17, 6}));
        preferences.putBoolean(decrypt_string.decrypt(new int[]{33568, 68, 66, 127, 68, 69, 76, 69, 84, 73, 79, 78, 127, 70, 65, 73, 76, 69, 68}), flag);
    }
}
