/*
 * Holds one network instance's identity and one JSON settings object for each ad unit and for the
 * app. The identity is fixed at construction. The settings objects start empty and are replaced by
 * the setters. The getters hand out the stored objects themselves, so a change made to a getter's
 * result stays in these settings.
 */
package com.valnezo.mediationsdk.model;

import org.json.JSONObject;

/**
 * One ad network instance's settings: the app's and each ad unit's. An instance of a network that
 * runs several has the network's type and the name of its default instance.
 */
public class NetworkSettings {
    private final String providerName;
    /**
     * Equals providerName unless the four-argument constructor gives another value.
     */
    private final String providerTypeForReflection;
    private final String providerDefaultInstance;
    private final boolean multipleInstances;
    /**
     * Starts as an empty object, so a getter returns a usable object before any setter runs; a
     * setter given null makes the getter return null.
     */
    private JSONObject applicationSettings = new JSONObject();
    private JSONObject interstitialSettings = new JSONObject();
    private JSONObject rewardedVideoSettings = new JSONObject();
    private JSONObject bannerSettings = new JSONObject();
    private JSONObject nativeAdSettings = new JSONObject();

    /**
     * For a single-instance network, the name serves for all three fields: "Foo" gives the name,
     * the reflection type and the default instance as "Foo", with multipleInstances false.
     */
    public NetworkSettings(String providerName) {
        this(providerName, providerName, providerName, false);
    }

    public NetworkSettings(String providerName, String providerTypeForReflection, String providerDefaultInstance, boolean multipleInstances) {
        this.providerName = providerName;
        this.providerTypeForReflection = providerTypeForReflection;
        this.providerDefaultInstance = providerDefaultInstance;
        this.multipleInstances = multipleInstances;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderTypeForReflection() {
        return providerTypeForReflection;
    }

    public String getProviderDefaultInstance() {
        return providerDefaultInstance;
    }

    public boolean isMultipleInstances() {
        return multipleInstances;
    }

    public JSONObject getApplicationSettings() {
        return applicationSettings;
    }

    /**
     * Replaces the whole object; nothing already stored is merged in.
     */
    public void setApplicationSettings(JSONObject settings) {
        applicationSettings = settings;
    }

    public JSONObject getInterstitialSettings() {
        return interstitialSettings;
    }

    public void setInterstitialSettings(JSONObject settings) {
        interstitialSettings = settings;
    }

    public JSONObject getRewardedVideoSettings() {
        return rewardedVideoSettings;
    }

    public void setRewardedVideoSettings(JSONObject settings) {
        rewardedVideoSettings = settings;
    }

    public JSONObject getBannerSettings() {
        return bannerSettings;
    }

    public void setBannerSettings(JSONObject settings) {
        bannerSettings = settings;
    }

    public JSONObject getNativeAdSettings() {
        return nativeAdSettings;
    }

    public void setNativeAdSettings(JSONObject settings) {
        nativeAdSettings = settings;
    }
}
