/*
 * Mutable carrier for one ad, read by the handlers its answer is dispatched to. InstallNotifyBean
 * copies appPackage, appName and adId when it is built, so later setter calls do not change a
 * notice that already exists.
 */
package com.hihonor.adsdk.base.bean;

/**
 * One ad as the server sends it: its ids, the app it promotes, its purpose, reward points and track URLs.
 */
public class BaseAdInfo {
    /**
     * Key in RewardPointManager; an ad whose id is null never has its points stored.
     */
    private String adId;
    private String adUnitId;
    private String adRequestId;
    private int adType;
    private String appPackage;
    private String appName;
    private int promotionPurpose;
    /**
     * RewardPointManager stores only values above 0, so 0 or a negative value makes getRewardPoint
     * answer 0 for this ad.
     */
    private int rewardPoint;
    /**
     * Null until set, and each list inside it may be null as well.
     */
    private TrackUrl trackUrl;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdRequestId() {
        return adRequestId;
    }

    public void setAdRequestId(String adRequestId) {
        this.adRequestId = adRequestId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getPromotionPurpose() {
        return promotionPurpose;
    }

    public void setPromotionPurpose(int promotionPurpose) {
        this.promotionPurpose = promotionPurpose;
    }

    public int getRewardPoint() {
        return rewardPoint;
    }

    public void setRewardPoint(int rewardPoint) {
        this.rewardPoint = rewardPoint;
    }

    public TrackUrl getTrackUrl() {
        return trackUrl;
    }

    public void setTrackUrl(TrackUrl trackUrl) {
        this.trackUrl = trackUrl;
    }
}
