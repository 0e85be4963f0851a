/*
 * Thin wrappers over the context's PackageManager that turn every thrown error into a default
 * result: null for application, package and activity info, and false for a feature check. Callers
 * cannot tell a missing item from a failed lookup, since both give the same null or false.
 */
package com.norrezo.metrica.impl.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public class PackageInfoHelper {

    public ApplicationInfo getApplicationInfo(Context context, String packageName, int flag) {
        // Stays null if the lookup throws, for example when the package is not installed.
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(packageName, flag);
        } catch (Throwable localThrowable) {}
        return applicationInfo;
    }

    public boolean hasSystemFeature(Context context, String feature) {
        boolean hasSystemFeature = false;
        try {
            hasSystemFeature = context.getPackageManager().hasSystemFeature(feature);
        } catch (Throwable localThrowable) {}
        return hasSystemFeature;
    }

    public PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Throwable th) {
        }
        return packageInfo;
    }

    /**
     * Returns null on any failure, including an unknown activity.
     */
    public ActivityInfo getActivityInfo(Context context, ComponentName component, int flags) {
        try {
            return context.getPackageManager().getActivityInfo(component, flags);
        } catch (Throwable th) {
            return null;
        }
    }
}
