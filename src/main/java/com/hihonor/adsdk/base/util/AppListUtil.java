/*
 * Lists the installed packages as InstalledAppInfo entries, each with its package, label, version
 * code and first install time. It splits them into groups of pageSize, in the order the package
 * manager returns them, and the last group holds the rest.
 */
package com.hihonor.adsdk.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.hihonor.adsdk.base.bean.InstalledAppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps installed on the device, in groups of at most pageSize.
 */
public final class AppListUtil {
    private AppListUtil() {
    }

    public static List<List<InstalledAppInfo>> getInstalledAppGroups(Context context, int pageSize) {
        List<List<InstalledAppInfo>> groups = new ArrayList<>();
        PackageManager manager = context.getPackageManager();
        List<InstalledAppInfo> group = new ArrayList<>();
        for (PackageInfo packageInfo : manager.getInstalledPackages(0)) {
            // A full group is closed only when the next app arrives. For a pageSize of 1 or more
            // no empty group is added; with pageSize 2 and five apps the groups hold 2, 2 and 1.
            if (group.size() == pageSize) {
                groups.add(group);
                group = new ArrayList<>();
            }
            InstalledAppInfo app = new InstalledAppInfo();
            app.setPackageName(packageInfo.packageName);
            if (packageInfo.applicationInfo != null) {
                app.setAppName(String.valueOf(packageInfo.applicationInfo.loadLabel(manager)));
            }
            app.setVersionCode(packageInfo.getLongVersionCode());
            app.setFirstInstallTime(packageInfo.firstInstallTime);
            group.add(app);
        }
        if (!group.isEmpty()) {
            groups.add(group);
        }
        return groups;
    }
}
