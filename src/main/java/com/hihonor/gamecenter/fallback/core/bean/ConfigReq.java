/*
 * Carries a package name and an app version code for a config request; both stay mutable through
 * setters after construction, and no value is checked.
 */
package com.hihonor.gamecenter.fallback.core.bean;

import org.jetbrains.annotations.Nullable;
import sgcgc2.sgc2.shngc.s_c_gcgc95;

/**
 * Asks the server for the SDK's config.
 */
public final class ConfigReq {
    @Nullable
    private String amsPackageName;
    /**
     * A primitive, so it is 0 rather than null when unset.
     */
    private int appVersionCode;

    public ConfigReq(String amsPackageName, int appVersionCode) {
        this.amsPackageName = amsPackageName;
        this.appVersionCode = appVersionCode;
    }

    /** Kotlin-style defaults: bit i of the mask takes the default of parameter i. */
    public ConfigReq(String amsPackageName, int appVersionCode, int mask, @Nullable s_c_gcgc95 marker) {
        // Mask 3 clears both arguments, giving a null name and version 0, while mask 2 keeps the
        // name and zeroes only the version.
        this((mask & 1) != 0 ? null : amsPackageName, (mask & 2) != 0 ? 0 : appVersionCode);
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

    @Override
    public String toString() {
        return "ConfigReq(" + amsPackageName + ", " + appVersionCode + ")";
    }
}
