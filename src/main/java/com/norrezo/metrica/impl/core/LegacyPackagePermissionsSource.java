/*
 * Builds one StringFlagPair per permission in the package's requested list, with its flag set by
 * asking the package manager whether that same package holds the permission right now. A missing
 * package info or no requested permissions both give an empty list. Results keep the order of the
 * requested array.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The requested permissions of a package before API 16, which has no requestedPermissionsFlags:
 * each one is asked of the package manager for the given package name.
 */
class LegacyPackagePermissionsSource implements ItemsProvider {
    private final Context context;
    private final String packageName;
    private final PackageInfoHelper packageHelper;

    public LegacyPackagePermissionsSource(Context context, String packageName, PackageInfoHelper packageHelper) {
        this.context = context;
        this.packageName = packageName;
        this.packageHelper = packageHelper;
    }

    @Override
    public List<StringFlagPair> getItems() {
        ArrayList<StringFlagPair> arrayList = new ArrayList<>();
        PackageInfo packageInfo = packageHelper.getPackageInfo(context, packageName, PackageManager.GET_PERMISSIONS);
        // Either null case returns the empty, modifiable list instead of null, so callers can
        // always iterate the result.
        if (packageInfo == null || packageInfo.requestedPermissions == null) {
            return arrayList;
        }
        PackageManager packageManager = context.getPackageManager();
        // Each permission in the array gets its own check, so a permission listed twice gives two
        // pairs.
        for (String permission : packageInfo.requestedPermissions) {
            arrayList.add(new StringFlagPair(permission,
                    packageManager.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED));
        }
        return arrayList;
    }
}
