package com.uc.crashsdk.export;

/**
 * The version the crash logs name: version, sub-version and build id. Empty parts fall back to the
 * app's own (CrashSdkConfig.getVersion, getSubVersion, getBuildId).
 */
public class VersionInfo {
    public String mVersion;
    public String mSubVersion;
    public String mBuildId;

    public VersionInfo() {
    }

    public VersionInfo(VersionInfo other) {
        this.mVersion = other.mVersion;
        this.mSubVersion = other.mSubVersion;
        this.mBuildId = other.mBuildId;
    }
}
