/*
 * Hashes a string with MessageDigest and formats the digest with ByteFormat, accepting only
 * algorithm names from a fixed list. hash and hashDefault pass a fixed algorithm name to hashWith.
 * hashWith returns one fixed fallback string for empty input, an unlisted algorithm, an encoding
 * failure or a missing algorithm, logging each case.
 */
package com.hihonor.honorid.crypto;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.hihonor.honorid.util.ByteFormat;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import sdk.base.common.core.log.Logger;

public class DigestUtil {
    /**
     * The whitelist holds three names, and isSupported matches them exactly, including case.
     */
    private static final String[] algorithms = {decrypt_string.decrypt(new int[]{52175, 156, 135, 142, 226, 253, 250, 249}), decrypt_string.decrypt(new int[]{44208, 227, 248, 241, 157, 131, 136, 132}), decrypt_string.decrypt(new int[]{16585, 154, 129, 136, 228, 252, 248, 251})};

    public static String hash(String str) {
        return hashDefault(str);
    }

    public static String hashDefault(String str) {
        return hashWith(str, decrypt_string.decrypt(new int[]{14867, 64, 91, 82, 62, 33, 38, 37}));
    }

    public static String hashWith(String str, String str2) {
        String decrypt = decrypt_string.decrypt(new int[]{43553});
        String decrypt2 = decrypt_string.decrypt(new int[]{19203, 80, 75, 66, 49, 54, 53});
        // TextUtils.isEmpty treats null and empty alike, so neither a null text nor a null
        // algorithm reaches MessageDigest.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            Logger.info(decrypt2, decrypt_string.decrypt(new int[]{52125, 254, 242, 243, 233, 248, 243, 233, 189, 242, 239, 189, 252, 241, 250, 242, 239, 244, 233, 245, 240, 189, 244, 238, 189, 243, 232, 241, 241, 179}), true);
            return decrypt;
        } else if (!isSupported(str2)) {
            Logger.info(decrypt2, decrypt_string.decrypt(new int[]{54090, 43, 38, 45, 37, 56, 35, 62, 34, 39, 106, 35, 57, 106, 36, 37, 62, 106, 57, 43, 44, 47, 106, 37, 56, 106, 38, 47, 45, 43, 38}), true);
            return decrypt;
        } else {
            try {
                MessageDigest instance = MessageDigest.getInstance(str2);
                // The text is encoded with a fixed charset before hashing, so the same text and
                // algorithm always give the same formatted digest.
                instance.update(str.getBytes(decrypt_string.decrypt(new int[]{689, 228, 229, 247, 156, 137})));
                return ByteFormat.format(instance.digest());
            } catch (UnsupportedEncodingException unused) {
                Logger.info(decrypt2, decrypt_string.decrypt(new int[]{61870, 235, 220, 220, 193, 220, 142, 199, 192, 142, 201, 203, 192, 203, 220, 207, 218, 203, 142, 253, 230, 239, 142, 251, 192, 221, 219, 222, 222, 193, 220, 218, 203, 202, 235, 192, 205, 193, 202, 199, 192, 201, 235, 214, 205, 203, 222, 218, 199, 193, 192}), true);
                return decrypt;
            } catch (NoSuchAlgorithmException unused2) {
                Logger.info(decrypt2, decrypt_string.decrypt(new int[]{38654, 187, 140, 140, 145, 140, 222, 151, 144, 222, 153, 155, 144, 155, 140, 159, 138, 155, 222, 173, 182, 191, 222, 176, 145, 173, 139, 157, 150, 191, 146, 153, 145, 140, 151, 138, 150, 147, 187, 134, 157, 155, 142, 138, 151, 145, 144}), true);
                return decrypt;
            }
        }
    }

    /**
     * Linear scan using String.equals; a name differing only in case returns false.
     */
    private static boolean isSupported(String str) {
        for (String str2 : algorithms) {
            if (str2.equals(str)) {
                return true;
            }
        }
        return false;
    }
}
