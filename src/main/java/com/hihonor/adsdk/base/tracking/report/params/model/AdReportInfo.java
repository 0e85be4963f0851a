/*
 * A plain bean of what a report carries about the device, the app and the ad, with no checks in
 * any setter. AdInfoHelper.getAdInfo fills most fields, and resolve adds the ad's slot, request id
 * and type. template has a setter, but neither of those fills it.
 */
package com.hihonor.adsdk.base.tracking.report.params.model;

/**
 * What a report says about the device, the app and the ad it is about.
 */
public class AdReportInfo {
    /**
     * adType stays 0 when the report has no ad, as when resolve gets null.
     */
    private int adType;
    private String brand;
    private String packageName;
    private String deviceModel;
    /**
     * The width and height are pixels from DisplayMetrics; both stay 0 when the SDK had no
     * context.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * AdInfoHelper sets -1 when no network is connected, else the ConnectivityManager type, for
     * example 1 for Wi-Fi and 0 for mobile.
     */
    private int networkType;
    private String language;
    /**
     * The network operator's name; it is null without a context or a telephony service.
     */
    private String carrier;
    private String requestId;
    private String slotId;
    private String template;
    /**
     * The locale's toString, for example "en_US", while language and country hold its parts "en"
     * and "US".
     */
    private String locale;
    private String appId;
    private String model;
    private String country;
    /**
     * A long, to hold getLongVersionCode, which joins the major and minor version codes; it is 0
     * when the package info could not be read.
     */
    private long appVersionCode;
    /**
     * The API level from Build.VERSION.SDK_INT, for example 33, not a release name.
     */
    private int osVersion;
    /**
     * The display's scale factor, for example 2.0 on a 320 dpi screen, where 160 dpi is 1.0.
     */
    private float density;
    private int sdkVersionCode;

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(long appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public int getSdkVersionCode() {
        return sdkVersionCode;
    }

    public void setSdkVersionCode(int sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }
}
