/*
 * Wraps AesCipher with a keystore alias made of the app's package name plus a fixed suffix, so the
 * key is tied to the calling package. Both directions need API level 23 or later. decryptValue
 * also requires a version number of at least 3 and replaces an empty or skipped result with a
 * fixed string.
 */
package com.hihonor.honorid.crypto;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.common.decrypt_string;

import sdk.base.common.core.VersionInfo;
import sdk.base.common.core.log.Logger;

public class PackageCipher {
    public static String decrypt(Context context, String str) {
        return decryptValue(context, str);
    }

    public static String encrypt(Context context, String str) {
        // Below API 23, a fixed string is returned without encrypting.
        if (Build.VERSION.SDK_INT < 23) {
            return decrypt_string.decrypt(new int[]{59041});
        }
        return AesCipher.encrypt(context.getPackageName() + decrypt_string.decrypt(new int[]{19704, 214, 144, 150, 145, 156, 139, 156, 147}), str);
    }

    public static String decryptValue(Context context, String str) {
        int i;
        String str2 = null;
        String version = VersionInfo.getVersion(context);
        try {
            i = Integer.parseInt(version);
        } catch (Exception unused) {
            Logger.error(decrypt_string.decrypt(new int[]{38659, 75, 109, 74, 103, 70, 109, 96, 113, 122, 115, 119, 102, 113}), decrypt_string.decrypt(new int[]{49933, 106, 104, 121, 45, 123, 104, 127, 126, 100, 98, 99, 45, 98, 107, 45, 104, 99, 110, 127, 116, 125, 121, 104, 105, 45, 100, 126, 45, 99, 120, 97, 97, 33, 45, 120, 126, 104, 45, 74, 95, 76, 73, 72, 82, 91, 72, 95, 94, 68, 66, 67, 82, 70, 72, 84, 94, 89, 66, 95, 72, 45, 105, 100, 127, 104, 110, 121, 98, 127, 116}), true);
            // An unparsable version falls back to 3, which passes the check below, so decryption
            // is still attempted; parsed versions below 3 skip it.
            i = 3;
        }
        if (Build.VERSION.SDK_INT >= 23 && i >= 3) {
            str2 = AesCipher.decrypt(context.getPackageName() + decrypt_string.decrypt(new int[]{55419, 85, 19, 21, 18, 31, 8, 31, 16}), str);
        }
        // Covers both a skipped decryption, where str2 stays null, and a failed one that gave an
        // empty string.
        return TextUtils.isEmpty(str2) ? decrypt_string.decrypt(new int[]{48514}) : str2;
    }
}
