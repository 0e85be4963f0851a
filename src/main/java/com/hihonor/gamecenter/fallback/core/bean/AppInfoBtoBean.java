package com.hihonor.gamecenter.fallback.core.bean;

import org.jetbrains.annotations.Nullable;

/**
 * An app to download or update: its package, its package file's address and whether it is a must.
 */
public final class AppInfoBtoBean {
    @Nullable
    private String packageName;
    @Nullable
    private String apkUrl;
    private boolean forceUpdate;

    public AppInfoBtoBean(String packageName, String apkUrl, boolean forceUpdate) {
        this.packageName = packageName;
        this.apkUrl = apkUrl;
        this.forceUpdate = forceUpdate;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getApkUrl() {
        return apkUrl;
    }

    public final boolean getForceUpdate() {
        return forceUpdate;
    }

    @Override
    public String toString() {
        return "AppInfoBtoBean(" + packageName + ", " + apkUrl + ", " + forceUpdate + ")";
    }
}
