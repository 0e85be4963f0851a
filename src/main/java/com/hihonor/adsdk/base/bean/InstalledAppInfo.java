/*
 * One entry of the installed-apps event, filled through its setters. The numeric fields start at 0
 * and the strings at null until they are set.
 */
package com.hihonor.adsdk.base.bean;

/**
 * One installed app, as the installed-apps event sends it.
 */
public class InstalledAppInfo {
    /**
     * Identifies the app; nothing here checks it for null or for a repeat within one event.
     */
    private String packageName;
    private String appName;
    private long versionCode;
    private long firstInstallTime;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    public void setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }
}
