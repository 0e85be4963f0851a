/*
 * Wraps three native integer checks from a bundled library and adds Java-side connectivity checks.
 * getConnectionFlags combines hasVpn, which scans every network ConnectivityManager reports for a
 * VPN transport once a permission is confirmed, with isPropertySet, which reads two JVM system
 * properties. The library loads once during class initialization, so the native methods can be
 * bound only after that load succeeds.
 */
package com.hihonor.cloudservice.usm.skit.detect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Log;

import com.common.decrypt_string;

public class NativeLib {
    /**
     * Log tag shared by the log calls in this class.
     */
    private static String TAG = "DT";

    static {
        // Runs at class initialization; if the library cannot be found, System.loadLibrary throws
        // UnsatisfiedLinkError and the class fails to initialize, so the native methods below
        // cannot be bound.
        System.loadLibrary(decrypt_string.decrypt(new int[]{21809, 89, 94, 95, 94, 67, 85, 84, 69, 84, 82, 69}));
    }

    /**
     * Bodies live in native code bound through the library loaded above; being static, they need
     * no instance.
     */
    protected static native int isDG();
    protected static native int isSMT();
    protected static native int isRT();

    // 2 when a VPN transport is present, 1 when the checked system properties are set, otherwise 0
    protected int getConnectionFlags(Context context) {
        if (hasVpn(context)) {
            return 2;
        }
        return isPropertySet(context) ? 1 : 0;
    }

    private static boolean isPropertySet(Context context) {
        int i;
        String str = null;
        try {
            // The first property only needs to be non-empty; the second is parsed as an int, and a
            // value of -1 makes the check fail.
            str = System.getProperty(decrypt_string.decrypt(new int[]{29714, 122, 102, 102, 98, 60, 98, 96, 125, 106, 107, 90, 125, 97, 102}));
            String property = System.getProperty(decrypt_string.decrypt(new int[]{61840, 248, 228, 228, 224, 190, 224, 226, 255, 232, 233, 192, 255, 226, 228}));
            if (property == null) {
                // A missing second property falls back to a decoded default before parsing.
                property = decrypt_string.decrypt(new int[]{23977, 132, 152});
            }
            // A value that is not a valid int throws NumberFormatException, which is not caught
            // here and reaches the caller.
            i = Integer.parseInt(property);
        } catch (SecurityException e) {
            Log.e(TAG, decrypt_string.decrypt(new int[]{17420, 105, 126, 126, 99, 126, 44, 60, 116, 60, 60, 60, 60, 60, 61, 60, 61, 54, 44}) + e.getMessage());
            // If reading a property is refused, i becomes 0; str keeps whatever was read before
            // the exception, so an unread first property still yields false.
            i = 0;
        }
        if (TextUtils.isEmpty(str) || i == -1) {
            return false;
        }
        return true;
    }

    public static boolean hasVpn(Context context) {
        // Without the permission the method reports no VPN rather than calling
        // ConnectivityManager.
        if (!hasRequiredPermission(context)) {
            Log.e(TAG, decrypt_string.decrypt(new int[]{48346, 191, 168, 168, 181, 168, 250, 234, 162, 234, 234, 234, 234, 234, 232, 234, 235}));
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decrypt_string.decrypt(new int[]{11464, 171, 167, 166, 166, 173, 171, 188, 161, 190, 161, 188, 177}));
        try {
            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // 4 is NetworkCapabilities.TRANSPORT_VPN
                if (networkCapabilities != null && networkCapabilities.hasTransport(4)) {
                    return true;
                }
            }
        } catch (SecurityException e) {
            // A SecurityException during the scan is logged and treated as no VPN.
            Log.e(TAG, decrypt_string.decrypt(new int[]{60150, 147, 132, 132, 153, 132, 214, 198, 142, 198, 198, 198, 198, 198, 196, 198, 196}));
        }
        return false;
    }

    private static boolean hasRequiredPermission(Context context) {
        boolean z = false;
        if (context == null) {
            return false;
        }
        // 0 equals PackageManager.PERMISSION_GRANTED; a null context is rejected first because
        // this call would dereference it.
        if (context.checkCallingOrSelfPermission(decrypt_string.decrypt(new int[]{44186, 251, 244, 254, 232, 245, 243, 254, 180, 234, 255, 232, 247, 243, 233, 233, 243, 245, 244, 180, 219, 217, 217, 223, 201, 201, 197, 212, 223, 206, 205, 213, 200, 209, 197, 201, 206, 219, 206, 223})) == 0) {
            return true;
        }
        return z;
    }
}
