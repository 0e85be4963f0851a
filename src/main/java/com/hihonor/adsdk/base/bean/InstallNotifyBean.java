package com.hihonor.adsdk.base.bean;

/**
 * An install notice for the app an ad promotes: shown once that app is installed.
 */
public class InstallNotifyBean {
    private final String appPackage;

    private final String appName;

    private final String adId;

    public InstallNotifyBean(BaseAdInfo adInfo) {
        this.appPackage = adInfo.getAppPackage();
        this.appName = adInfo.getAppName();
        this.adId = adInfo.getAdId();
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getAppName() {
        return appName;
    }

    public String getAdId() {
        return adId;
    }
}
