/*
 * Holds the six values sent with a login by authorization code: package name, app id, the code
 * itself, real-name mode, SDK version code and tracking string. Every field is mutable through its
 * setter, and every field is nullable except the two ints, which fall back to 0. The class does no
 * checking, so whatever the server needs must be filled in before the object is sent.
 */
package com.hihonor.gamecenter.fallback.core.bean;

import org.jetbrains.annotations.Nullable;
import sgcgc2.sgc2.shngc.s_c_gcgc95;

/**
 * Logs in with an authorization code from the account side.
 */
public final class LoginDataReq {
    @Nullable
    private String amsPackageName;
    @Nullable
    private String appId;
    @Nullable
    private String oauthCode;
    private int realNameAuthMode;
    private int sdkVersionCode;
    @Nullable
    private String trackingStr;

    public LoginDataReq(String amsPackageName, String appId, String oauthCode, int realNameAuthMode, int sdkVersionCode, String trackingStr) {
        this.amsPackageName = amsPackageName;
        this.appId = appId;
        this.oauthCode = oauthCode;
        this.realNameAuthMode = realNameAuthMode;
        this.sdkVersionCode = sdkVersionCode;
        this.trackingStr = trackingStr;
    }

    /** Kotlin-style defaults: bit i of the mask takes the default of parameter i. */
    public LoginDataReq(String amsPackageName, String appId, String oauthCode, int realNameAuthMode, int sdkVersionCode, String trackingStr, int mask, @Nullable s_c_gcgc95 marker) {
        // Bit values 1, 2, 4 and 32 null the four strings, and 8 and 16 zero the two ints. For
        // example, mask 36 (32 + 4) drops the authorization code and tracking string and keeps the
        // other four arguments.
        this((mask & 1) != 0 ? null : amsPackageName, (mask & 2) != 0 ? null : appId, (mask & 4) != 0 ? null : oauthCode, (mask & 8) != 0 ? 0 : realNameAuthMode, (mask & 16) != 0 ? 0 : sdkVersionCode, (mask & 32) != 0 ? null : trackingStr);
    }

    public final String getAmsPackageName() {
        return amsPackageName;
    }

    public final void setAmsPackageName(String amsPackageName) {
        this.amsPackageName = amsPackageName;
    }

    public final String getAppId() {
        return appId;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final String getOauthCode() {
        return oauthCode;
    }

    public final void setOauthCode(String oauthCode) {
        this.oauthCode = oauthCode;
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
        // The authorization code is printed as it stands, so logging this object writes the code
        // out.
        return "LoginDataReq(" + amsPackageName + ", " + appId + ", " + oauthCode + ", " + realNameAuthMode + ", " + sdkVersionCode + ", " + trackingStr + ")";
    }
}
