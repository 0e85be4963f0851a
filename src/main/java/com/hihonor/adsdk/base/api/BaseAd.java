package com.hihonor.adsdk.base.api;

/**
 * An ad shown to the user: the app it promotes, its purpose and its place in the list.
 */
public class BaseAd {
    private String appPackage;
    private int promotionPurpose;
    private int itemPosition;

    public String getAppPackage() {
        return appPackage;
    }

    public int getPromotionPurpose() {
        return promotionPurpose;
    }

    public int getItemPosition() {
        return itemPosition;
    }
}
