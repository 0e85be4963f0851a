package com.meldabex.msdk.foundation.controller.authoritycontroller;

public class AuthorityController {
    private Object androidId;
    public static boolean authorized;
    public static boolean available;
    private String campaignId;
    private Object coppaStatus;
    private Object deviceAdId;
    private Object domain;
    public static boolean globalMode;
    private Object imei;
    public static com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController instance;
    public static boolean limited;
    public static boolean personalizedAdsAllowed;

    public Object getAndroidId() {
        return androidId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public Object getCoppaStatus() {
        return coppaStatus;
    }

    public Object getDeviceAdId() {
        return deviceAdId;
    }

    public Object getDomain() {
        return domain;
    }

    public Object getImei() {
        return imei;
    }

    public static com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController getInstance() {
        if (instance == null) {
            instance = new AuthorityController();
        }
        return instance;
    }

    public boolean hasAuthority(java.lang.String a0) {
        return false;
    }

    public boolean isAllowed(java.lang.String a0) {
        return false;
    }

    public static boolean isAuthorized() {
        return authorized;
    }

    public static boolean isAuthorized(java.lang.String a0) {
        return false;
    }

    public static boolean isAvailable() {
        return available;
    }

    public boolean isFeatureEnabled(java.lang.String a0) {
        return false;
    }

    public static boolean isGlobalMode() {
        return globalMode;
    }

    public static boolean isLimited() {
        return limited;
    }

    public static boolean isPersonalizedAdsAllowed() {
        return personalizedAdsAllowed;
    }
}
