/*
 * Holds the five values of one combined config-and-login request as mutable fields: a package
 * name, an app version code, a real-name mode, an SDK version code and a tracking string. Callers
 * build it through either constructor and may change any field afterwards through the setters.
 * Nothing here checks or validates a value.
 */
package com.hihonor.gamecenter.fallback.core.bean;

import org.jetbrains.annotations.Nullable;
import sgcgc2.sgc2.shngc.s_c_gcgc95;

/**
 * Asks the server for config and login at once.
 */
public final class ConfigLoginReq {
    @Nullable
    private String amsPackageName;
    private int appVersionCode;
    private int realNameAuthMode;
    private int sdkVersionCode;
    @Nullable
    private String trackingStr;

    public ConfigLoginReq(String amsPackageName, int appVersionCode, int realNameAuthMode, int sdkVersionCode, String trackingStr) {
        this.amsPackageName = amsPackageName;
        this.appVersionCode = appVersionCode;
        this.realNameAuthMode = realNameAuthMode;
        this.sdkVersionCode = sdkVersionCode;
        this.trackingStr = trackingStr;
    }

    /** Kotlin-style defaults: bit i of the mask takes the default of parameter i. */
    public ConfigLoginReq(String amsPackageName, int appVersionCode, int realNameAuthMode, int sdkVersionCode, String trackingStr, int mask, @Nullable s_c_gcgc95 marker) {
        // Each set bit replaces one argument before delegating. For example, mask 10 (binary 1010)
        // sets bit values 2 and 8, so appVersionCode and sdkVersionCode become 0 while the package
        // name, real-name mode and tracking string keep the passed values. Mask 0 passes all five
        // through unchanged.
        this((mask & 1) != 0 ? null : amsPackageName, (mask & 2) != 0 ? 0 : appVersionCode, (mask & 4) != 0 ? 0 : realNameAuthMode, (mask & 8) != 0 ? 0 : sdkVersionCode, (mask & 16) != 0 ? null : trackingStr);
    }

    public final String getAmsPackageName() {
        return amsPackageName;
    }

    public final void setAmsPackageName(String amsPackageName) {
        this.amsPackageName = amsPackageName;
    }

    public final int getAppVersionCode() {
        return appVersionCode;
    }

    public final void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public final int getRealNameAuthMode() {
        return realNameAuthMode;
    }

    public final void setRealNameAuthMode(int realNameAuthMode) {
        this.realNameAuthMode = realNameAuthMode;
    }

    public final int getSdkVersionCode() {
        return sdkVersionCode;
    }

    public final void setSdkVersionCode(int sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public final String getTrackingStr() {
        return trackingStr;
    }

    public final void setTrackingStr(String trackingStr) {
        this.trackingStr = trackingStr;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, the tracking string included, and a null string
        // field shows as the text null.
        return "ConfigLoginReq(" + amsPackageName + ", " + appVersionCode + ", " + realNameAuthMode + ", " + sdkVersionCode + ", " + trackingStr + ")";
    }
}
