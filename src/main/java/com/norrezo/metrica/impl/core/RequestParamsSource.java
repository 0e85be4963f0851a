package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The app values a startup request carries: the package, its version name and version code.
 */
public class RequestParamsSource {

    private final Context context;

    public RequestParamsSource(Context context) {
        this.context = context;
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    /** Empty when the package can't be read. */
    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** 0 when the package can't be read. */
    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable e) {
            return null;
        }
    }
}
