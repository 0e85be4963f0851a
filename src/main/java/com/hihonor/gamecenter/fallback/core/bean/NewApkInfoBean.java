/*
 * Holds one read-only description of a newer package: a version name, a download URL, a sign
 * string, a numeric version code and a force-update flag, all fixed at construction with no
 * setters.
 */
package com.hihonor.gamecenter.fallback.core.bean;

import org.jetbrains.annotations.Nullable;

/**
 * A newer package of the game: its version, where to get it, its SHA-256 and whether it is a must.
 */
public final class NewApkInfoBean {
    @Nullable
    private String versionName;
    @Nullable
    private String downloadUrl;
    @Nullable
    private String sign;
    /**
     * Kept as a long, unlike the int version codes in the request classes.
     */
    private long versionCode;
    private boolean forceUpdate;

    public NewApkInfoBean(String versionName, String downloadUrl, String sign, long versionCode, boolean forceUpdate) {
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
        this.sign = sign;
        this.versionCode = versionCode;
        this.forceUpdate = forceUpdate;
    }

    public final String getVersionName() {
        return versionName;
    }

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final String getSign() {
        return sign;
    }

    public final long getVersionCode() {
        return versionCode;
    }

    public final boolean getForceUpdate() {
        return forceUpdate;
    }

    @Override
    public String toString() {
        // Prints every field, the sign string and download URL included.
        return "NewApkInfoBean(" + versionName + ", " + downloadUrl + ", " + sign + ", " + versionCode + ", " + forceUpdate + ")";
    }
}
