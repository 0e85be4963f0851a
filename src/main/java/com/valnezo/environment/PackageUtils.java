/*
 * Static helpers that read the app's package metadata through Context and PackageManager: version
 * names, install and update times, installer, label, cache path and permission state. Most lookups
 * catch their exceptions and fall back to null, -1 or a decrypted default string instead of
 * throwing. getPackageInfo2 backs the version and time queries, and getPermissionGrants reports
 * permissions as a JSON map from name to grant status.
 */
package com.valnezo.environment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.common.decrypt_string;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackageUtils {

    /**
     * Returns the requested orientation constant, such as SCREEN_ORIENTATION_UNSPECIFIED when none
     * was requested, not the current display orientation.
     */
    public static int getOrientation(Activity mActivity) {
        return mActivity.getRequestedOrientation();
    }

    /**
     * Flags 0 loads no optional fields such as permissions; callers catch NameNotFoundException
     * themselves.
     */
    static PackageInfo getPackageInfo2(Context mContext) throws PackageManager.NameNotFoundException {
        return mContext.getPackageManager().getPackageInfo(PackageUtils.getPackageName(mContext), 0);
    }

    public static String getAppLabel(Context mContext, String mPackageName) {
        try {
            PackageManager mPackageMgr = mContext.getPackageManager();

            // Returns null early for a missing manager or empty name; unknown packages also end in
            // null through the catch.
            if (
                    mPackageMgr == null
                            || TextUtils.isEmpty(mPackageName)
            ) return null;

            ApplicationInfo mAppInfo = mPackageMgr.getApplicationInfo(mPackageName, 0);
            return mPackageMgr.getApplicationLabel(mAppInfo).toString();
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * An empty list reports every permission the app requests; otherwise only the listed names,
     * each mapped to the granted string, the not-granted string, or a third string when the app
     * does not request it. On failure the trace is printed and the partly filled object is
     * returned; below JELLY_BEAN the result is empty.
     */
    public static JSONObject getPermissionGrants(Context mContext, JSONArray mPermissionList) {

        JSONObject result = new JSONObject();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            PackageInfo mPackageInfo;
            List<String> mPermissions;
            int mPermissionListLength;
            String mAppPermissionName;
            try {
                mPackageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),
                        PackageManager.GET_PERMISSIONS);
                mPermissionListLength = mPermissionList.length();
                final String GRANTED = decrypt_string.decrypt(new int[]{64204, 139, 190, 173, 162, 184, 169, 168});
                final String NOT_GRANTED = decrypt_string.decrypt(new int[]{60320, 242, 197, 202, 197, 195, 212, 197, 196});
                if (mPermissionListLength == 0) {
                    for (int i = 0; i < mPackageInfo.requestedPermissions.length; i++) {
                        String permissionGrant;
                        // The flags array runs parallel to requestedPermissions, so index i in one
                        // describes index i in the other.
                        if ((mPackageInfo.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED)
                                != 0) {
                            permissionGrant = GRANTED;
                        } else {
                            permissionGrant = NOT_GRANTED;
                        }
                        mAppPermissionName = mPackageInfo.requestedPermissions[i];
                        result.put(mAppPermissionName, permissionGrant);
                    }
                } else {
                    mPermissions = Arrays.asList(mPackageInfo.requestedPermissions);
                    String permissionGrant;

                    for (int i = 0; i < mPermissionList.length(); i++) {
                        mAppPermissionName = mPermissionList.getString(i);
                        // For a list [A, B] where the app requests only A, A gets a grant status
                        // and B gets the third string.
                        int idx = mPermissions.indexOf(mAppPermissionName);
                        if (idx != -1) {
                            if ((mPackageInfo.requestedPermissionsFlags[idx] & PackageInfo.REQUESTED_PERMISSION_GRANTED)
                                    != 0) {
                                permissionGrant = GRANTED;
                            } else {
                                permissionGrant = NOT_GRANTED;
                            }
                        } else {
                            permissionGrant = decrypt_string.decrypt(new int[]{18179, 109, 108, 119, 69, 108, 118, 109, 103, 74, 109, 78,
                                    98, 109, 106, 101, 102, 112, 119});
                        }
                        result.put(mAppPermissionName, permissionGrant);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    // Returns whether the class named by the decrypted string can be loaded
    public static boolean isClassPresent() {
        String fClsName = decrypt_string.decrypt(new int[]{4343, 156, 152, 131, 155, 158, 153, 193, 217, 157, 129, 154, 217, 158, 153, 131, 146, 133, 153, 150, 155, 217, 190, 153, 131, 133, 158, 153, 132, 158, 148, 132});
        try {
            // Class.forName also initializes the class, so its static initializer runs here;
            // catching Throwable treats linkage errors as absence too.
            Class.forName(fClsName);
            return true;
        } catch (Throwable e) {
            // A failed load logs a debug message and falls through to false.
            String fTAG = decrypt_string.decrypt(new int[]{30997, 84, 101, 101, 121, 124, 118, 116, 97, 124, 122, 123, 86, 122, 123, 97, 112, 109, 97});
            String fTIP = decrypt_string.decrypt(new int[]{31980, 167, 131, 152, 128, 133, 130, 204, 165, 130, 152, 158, 133, 130, 159, 133, 143, 159, 204, 130, 131, 152, 204, 138, 131, 153, 130, 136});
            Log.d(fTAG, fTIP);
        }
        return false;
    }

    public static String getVersionName(Context mContext) {
        try {
            return PackageUtils.getPackageInfo2(mContext).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Fallback when the app's own package cannot be found.
        return decrypt_string.decrypt(new int[]{32775});
    }

    public static String getPackageVersionName(Context mContext, String packageName) {
        String result;
        try {
            result = mContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            // Any failure, including an unknown packageName, yields the decrypted placeholder
            // instead of an exception.
            result = decrypt_string.decrypt(new int[]{32980});
        }
        return result;
    }

    public static String getCacheDirPath(Context mContext) {
        File result = mContext.getCacheDir();
        // A null cache directory is passed through as null rather than throwing.
        return result != null ? result.getPath() : null;
    }

    public static boolean hasPermission(Context mContext, String permission) {
        // Passes if either the calling IPC process or this one holds the permission, so outside a
        // binder call it checks this app itself.
        return mContext.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static long getFirstInstallTime(Context mContext) {

        try {
            return PackageUtils.getPackageInfo2(mContext).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // -1 marks a lookup failure, since real install times are epoch milliseconds.
        return -1;
    }

    public static boolean hasRequestedPermission(Context mContext, String requestedPermission) {

        boolean result = false;
        if (!TextUtils.isEmpty(requestedPermission)) {

            PackageInfo packageInfo;

            try {
                packageInfo = mContext.getPackageManager()
                        .getPackageInfo(mContext.getPackageName(),
                                PackageManager.GET_PERMISSIONS);
                // The array is null when the app requests no permissions, which counts as not
                // requested.
                if (packageInfo.requestedPermissions == null) return false;
                for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                    if (requestedPermission.equals(packageInfo.requestedPermissions[i])) {
                        return true;
                    }
                }
            } catch (Exception e) {
                // Errors are printed and treated as not requested.
                e.printStackTrace();
            }
        }

        return result;
    }

    public static String getInstallerPackageName2(Context mContext) {
        String result = null;
        try {
            result = mContext.getPackageManager().getInstallerPackageName(mContext.getPackageName());
        } catch (Throwable ignored) {

        }
        // Both an exception and a null or empty installer, as for a sideloaded install, fall back
        // to the decrypted default.
        if (TextUtils.isEmpty(result)) {
            result = decrypt_string.decrypt(new int[]{17421});
        }
        return result;
    }

    public static long getLastUpdateTime(Context mContext) {

        try {
            return PackageUtils.getPackageInfo2(mContext).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Same -1 failure value as getFirstInstallTime.
        return -1;
    }

    public static String getPackageName(Context mContext) {
        return mContext.getPackageName();
    }

}
