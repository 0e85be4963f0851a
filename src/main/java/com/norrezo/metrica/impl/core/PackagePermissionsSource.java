/*
 * Lists the permissions the app's own package requests, pairing each name with a flag taken from
 * the matching entry of requestedPermissionsFlags.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

class PackagePermissionsSource implements ItemsProvider {
    private final Context context;
    private final PackageInfoHelper packageHelper;

    public PackagePermissionsSource(Context context, PackageInfoHelper packageHelper) {
        this.context = context;
        this.packageHelper = packageHelper;
    }

    @Override
    public List<StringFlagPair> getItems() {
        String[] pInfo;
        int[] iArr;
        ArrayList<StringFlagPair> arrayList = new ArrayList<>();
        PackageInfoHelper packageInfoHelper = this.packageHelper;
        Context context = this.context;
        // The package info may be null; it then yields no names and an empty list.
        PackageInfo packageInfo = packageInfoHelper.getPackageInfo(context, context.getPackageName(), 4096);
        int i = 0;
        if (packageInfo != null) {
            pInfo = packageInfo.requestedPermissions;
            iArr = packageInfo.requestedPermissionsFlags;
        } else {
            pInfo = null;
            iArr = null;
        }
        // No requested permissions means an empty list, not null.
        if (pInfo == null) {
            return arrayList;
        }
        while (i < pInfo.length) {
            String str = pInfo[i];
            // The pair's flag is true when bit value 2 is set; a missing or shorter flags array
            // marks the uncovered names false, so three names with two flags give the third false.
            if (iArr != null && iArr.length > i && (iArr[i] & 2) != 0) {
                arrayList.add(new StringFlagPair(str, true));
            } else {
                arrayList.add(new StringFlagPair(str, false));
            }
            i++;
        }
        return arrayList;
    }
}
