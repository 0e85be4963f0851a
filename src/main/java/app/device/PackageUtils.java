/*
 * Reads package metadata for a fixed package name taken from AppContextHolder rather than the
 * caller's own package. It offers version code comparisons, a version-name marker check, and a hex
 * digest of the first signing certificate. The three comparison methods delegate to
 * getVersionCode, which returns 0 when the package cannot be read, so a lookup failure looks like
 * version 0 to them. The signature path runs getSignatureBytes, then digestToHex, then
 * toHexString, with fixed fallback strings when a step yields nothing.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import app.device.log.Logger;

import com.common.decrypt_string;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Utility class providing package-related helper methods.
 *
 */
public class PackageUtils {

    /**
     * Checks if the current version code is greater than or equal to the provided version code.
     *
     */
    public static boolean isVersionAtLeast(Context context, int versionCode) {
        // A null context returns false rather than throwing, so callers cannot tell it apart from
        // a version that is too low.
        if (context == null) {
            Logger.log(decrypt_string.decrypt(new int[]{36252, 207, 216, 215, 201, 232, 245, 240}), decrypt_string.decrypt(new int[]{54025, 106, 102, 103, 125, 108, 113, 125, 41, 96, 122, 41, 103, 124, 101, 101}), true);
            return false;
        }
        // Because a failed lookup yields 0, any versionCode of 0 or below passes here even when
        // the package is missing.
        return PackageUtils.getVersionCode(context) >= versionCode;
    }

    /**
     * If the current version code minors than or equal to the provided version code
     */
    public static boolean isVersionAtMost(Context context, int versionCode) {
        // As above, null gives false; a failed lookup (0) counts as at most any non-negative
        // versionCode.
        if (context == null) {
            Logger.log(decrypt_string.decrypt(new int[]{40056, 43, 60, 51, 45, 12, 17, 20}), decrypt_string.decrypt(new int[]{12158, 29, 17, 16, 10, 27, 6, 10, 94, 23, 13, 94, 16, 11, 18, 18}), true);
            return false;
        }
        return PackageUtils.getVersionCode(context) <= versionCode;
    }

    /**
     * If the current version code lower than the provided version code
     */
    public static boolean isVersionBelow(Context context, int versionCode) {
        if (context == null) {
            Logger.log(decrypt_string.decrypt(new int[]{42423, 228, 243, 252, 226, 195, 222, 219}), decrypt_string.decrypt(new int[]{25041, 178, 190, 191, 165, 180, 169, 165, 241, 184, 162, 241, 191, 164, 189, 189}), true);
            return false;
        }
        // A failed lookup gives 0, so isVersionBelow(context, 5), for example, returns true when
        // the package cannot be read.
        return PackageUtils.getVersionCode(context) < versionCode;
    }

    /**
     * Checks whether the version name of the package contains a given marker.
     *
     */
    public static boolean hasValidVersionName(Context context) {
        String TAG = decrypt_string.decrypt(new int[]{16999, 52, 35, 44, 50, 19, 14, 11});
        // The context must be non-null: getPackageManager runs before the try block, so a null
        // context throws instead of returning false.
        PackageManager packageManager = context.getPackageManager();
        try {
            String packageName = AppContextHolder.getInstance(context).getPackageName();
            // Flag 0 requests only the basic PackageInfo for the fixed package name, not
            // necessarily the caller's package.
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            Logger.log(TAG, decrypt_string.decrypt(new int[]{40323, 243, 226, 224, 232, 226, 228, 230, 205, 226, 238, 230, 163}) + packageName, true);
            // A null versionName throws inside the try and is caught below, so it yields false
            // just as a missing package does.
            return info.versionName.contains(decrypt_string.decrypt(new int[]{25686, 57, 32, 51, 36, 37, 51, 55}));
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError(TAG, decrypt_string.decrypt(new int[]{10312, 6, 41, 37, 45, 6, 39, 60, 14, 39, 61, 38, 44, 13, 48, 43, 45, 56, 60, 33, 39, 38, 104, 45, 58, 58, 39, 58}), true);
        } catch (Exception e) {
            Logger.logError(TAG, decrypt_string.decrypt(new int[]{37144, 93, 96, 123, 125, 104, 108, 113, 119, 118, 56, 125, 106, 106, 119, 106}), true);
        }
        return false;
    }

    /**
     * Gets the version code of the application.
     *
     */
    public static int getVersionCode(Context context) {
        String TAG = decrypt_string.decrypt(new int[]{21264, 67, 84, 91, 69, 100, 121, 124});
        // As in hasValidVersionName, a null context throws here, outside the try.
        PackageManager packageManager = context.getPackageManager();
        try {
            String packageName = AppContextHolder.getInstance(context).getPackageName();
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            Logger.log(TAG, decrypt_string.decrypt(new int[]{56555, 157, 142, 153, 152, 130, 132, 133, 168, 132, 143, 142, 203}) + info.versionCode, true);
            // Uses the int versionCode field, which is deprecated in favour of getLongVersionCode
            // on newer Android releases.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError(TAG, decrypt_string.decrypt(new int[]{27, 85, 122, 118, 126, 85, 116, 111, 93, 116, 110, 117, 127, 94, 99, 120, 126, 107, 111, 114, 116, 117, 59, 126, 105, 105, 116, 105}), true);
        } catch (Exception e) {
            Logger.logError(TAG, decrypt_string.decrypt(new int[]{3327, 186, 135, 156, 154, 143, 139, 150, 144, 145, 223, 154, 141, 141, 144, 141}), true);
        }
        // 0 is the failure value, and the comparison methods treat it as a real version.
        return 0;
    }

    /**
     * Gets the signature bytes of the given package.
     */
    private static byte[] getSignatureBytes(Context context, String packageName) {
        String TAG = decrypt_string.decrypt(new int[]{12805, 77, 108, 85, 110, 98, 86, 108, 98, 107, 72, 100, 107, 100, 98, 96, 119});
        // Starts as an empty array so every early exit and failure returns a non-null, zero-length
        // result.
        byte[] signature = new byte[0];
        if (context == null || TextUtils.isEmpty(packageName)) {
            Log.e(TAG, decrypt_string.decrypt(new int[]{29461, 101, 116, 118, 126, 116, 114, 112, 91, 116, 120, 112, 53, 124, 102, 53, 123, 96, 121, 121, 53, 122, 103, 53, 118, 122, 123, 97, 112, 109, 97, 53, 124, 102, 53, 123, 96, 121, 121}));
            return signature;
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                // GET_SIGNATURES fills the signatures array with the package's signing
                // certificates.
                PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                if (packageInfo != null) {
                    // Only the first certificate is used; an empty signatures array throws here
                    // and is caught by the generic handler, leaving the empty result.
                    signature = packageInfo.signatures[0].toByteArray();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError(TAG, decrypt_string.decrypt(new int[]{58342, 182, 135, 133, 141, 135, 129, 131, 171, 135, 136, 135, 129, 131, 148, 200, 168, 135, 139, 131, 168, 137, 146, 160, 137, 147, 136, 130, 163, 158, 133, 131, 150, 146, 143, 137, 136, 198, 220, 198}) + e.getMessage(), true);

        } catch (Exception e) {
            Logger.logError(TAG, decrypt_string.decrypt(new int[]{41903, 234, 215, 204, 202, 223, 219, 198, 192, 193, 143, 149, 143}) + e.getMessage(), true);
        }
        return signature;
    }

    public static String getSignatureHash(Context context, String packageName) {
        // Empty bytes skip hashing entirely and return the fixed fallback string.
        byte[] signature = getSignatureBytes(context, packageName);
        String sign = decrypt_string.decrypt(new int[]{41407});
        if (signature != null && signature.length > 0) {
            sign = PackageUtils.digestToHex(signature);
        }
        // Also falls back when the digest result is null, so this method never returns null.
        return sign == null ? decrypt_string.decrypt(new int[]{41407}) : sign;
    }

    /**
     * Hashes the given data with a message digest and returns it as a hexadecimal string.
     */
    private static String digestToHex(byte[] data) {
        // The digest algorithm name is decoded at runtime and passed to MessageDigest.getInstance.
        String digestAlg = decrypt_string.decrypt(new int[]{62685, 142, 149, 156, 240, 239, 232, 235});
        String digestHex;
        try {
            MessageDigest digestInst = MessageDigest.getInstance(digestAlg);
            byte[] digestBytes = digestInst.digest(data);
            digestHex = PackageUtils.toHexString(digestBytes);
        } catch (NoSuchAlgorithmException e) {
            String TAG = decrypt_string.decrypt(new int[]{61587, 219, 250, 195, 248, 244, 192, 250, 244, 253, 222, 242, 253, 242, 244, 246, 225});
            Log.e(TAG, decrypt_string.decrypt(new int[]{61098, 228, 197, 249, 223, 201, 194, 235, 198, 205, 197, 216, 195, 222, 194, 199, 239, 210, 201, 207, 218, 222, 195, 197, 196}) + e.getMessage());
            // If the platform lacks the algorithm, the error is logged and a fixed string replaces
            // the hash.
            digestHex = decrypt_string.decrypt(new int[]{21170});
        }
        return digestHex;
    }

    /**
     * Converts a byte array into a hex string.
     */
    private static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Masking with 0xFF maps the signed byte to 0..255, so byte -1 becomes 255 and prints as
        // ff rather than ffffffff.
        int intBytes = 0xFF;
        int bytesLen = bytes.length;
        StringBuffer hexSb = new StringBuffer();
        for (int i = 0; i < bytesLen; i++) {
            // Values below 0x10 give a single digit from Integer.toHexString, such as 10 giving a,
            // so a fixed prefix is prepended to them.
            if ((bytes[i] & intBytes) < 0x10) {
                hexSb.append(decrypt_string.decrypt(new int[]{21969, 225}) + Integer.toHexString(bytes[i] & intBytes));
            } else {
                hexSb.append(Integer.toHexString(bytes[i] & intBytes));
            }
        }
        String hexStr = hexSb.toString();
        // Upper-casing with Locale.ENGLISH keeps the result independent of the device's default
        // locale.
        return hexStr.toUpperCase(Locale.ENGLISH);
    }
}
