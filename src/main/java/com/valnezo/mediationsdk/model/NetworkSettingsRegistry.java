/*
 * Process-wide registry of NetworkSettings, kept in one list behind a lazily created singleton.
 * Lookups scan the list in order for a matching provider name, and getOrCreateSettings appends a
 * new entry when none matches, so it never returns null. collectSettingValues reads one key across
 * four ad-unit setting objects. mergeDefaultInstanceSettings combines each multi-instance entry's
 * settings with those of its default-instance entry.
 */
package com.valnezo.mediationsdk.model;

import android.text.TextUtils;

import com.valnezo.mediationsdk.utils.IronSourceUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class NetworkSettingsRegistry {

    private static NetworkSettingsRegistry instance;

    private ArrayList<NetworkSettings> settings = new ArrayList<>();

    public static NetworkSettingsRegistry getInstance() {
        // Locking on the class makes the check and the creation atomic, so concurrent first
        // callers share one instance.
        synchronized (NetworkSettingsRegistry.class) {
            if (instance == null) {
                instance = new NetworkSettingsRegistry();
            }
            return instance;
        }
    }

    private NetworkSettingsRegistry() {

    }

    public boolean hasProvider(String providerName) {
        for (NetworkSettings networkSettings : this.settings) {
            if (networkSettings.getProviderName().equals(providerName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: with entries A and B, asking for C appends a new NetworkSettings(C) and returns it;
     * a second call for C finds that same object.
     */
    public NetworkSettings getOrCreateSettings(String providerName) {
        for (NetworkSettings networkSettings : this.settings) {
            if (networkSettings.getProviderName().equals(providerName)) {
                return networkSettings;
            }
        }
        NetworkSettings newSettings = new NetworkSettings(providerName);
        addSettings(newSettings);
        return newSettings;
    }

    public void addSettings(NetworkSettings networkSettings) {
        // Null is ignored so the scans never meet a null entry.
        if (networkSettings != null) {
            this.settings.add(networkSettings);
        }
    }

    /**
     * Collects each non-empty value of key from the rewarded video, interstitial, banner and
     * native ad settings of every entry whose reflection type equals providerType; the set keeps
     * one copy of repeated values.
     */
    public HashSet<String> collectSettingValues(String providerType, String key) {
        HashSet<String> values = new HashSet<>();
        try {
            Iterator<NetworkSettings> it = this.settings.iterator();
            while (it.hasNext()) {
                NetworkSettings next = it.next();
                if (next.getProviderTypeForReflection().equals(providerType)) {
                    if (next.getRewardedVideoSettings() != null && next.getRewardedVideoSettings().length() > 0 && !TextUtils.isEmpty(next.getRewardedVideoSettings().optString(key))) {
                        values.add(next.getRewardedVideoSettings().optString(key));
                    }
                    if (next.getInterstitialSettings() != null && next.getInterstitialSettings().length() > 0 && !TextUtils.isEmpty(next.getInterstitialSettings().optString(key))) {
                        values.add(next.getInterstitialSettings().optString(key));
                    }
                    if (next.getBannerSettings() != null && next.getBannerSettings().length() > 0 && !TextUtils.isEmpty(next.getBannerSettings().optString(key))) {
                        values.add(next.getBannerSettings().optString(key));
                    }
                    if (next.getNativeAdSettings() != null && next.getNativeAdSettings().length() > 0 && !TextUtils.isEmpty(next.getNativeAdSettings().optString(key))) {
                        values.add(next.getNativeAdSettings().optString(key));
                    }
                }
            }
        } catch (Exception e) {
        }
        return values;
    }

    public ArrayList<NetworkSettings> getAllSettings() {
        // The live list is returned, so changes the caller makes alter the registry.
        return this.settings;
    }

    public void mergeDefaultInstanceSettings() {
        for (NetworkSettings ns : settings) {
            // Only multi-instance entries with a non-empty reflection type are merged.
            boolean merge = ns.isMultipleInstances() && !TextUtils.isEmpty(ns.getProviderTypeForReflection());
            if (merge) {
                NetworkSettings defaultInstance = getOrCreateSettings(ns.getProviderDefaultInstance());
                // Each of the five setting objects becomes mergeJsons of the entry's own object
                // and the default instance's object, in that argument order.
                ns.setApplicationSettings(IronSourceUtils.mergeJsons(ns.getApplicationSettings(), defaultInstance.getApplicationSettings()));
                ns.setInterstitialSettings(IronSourceUtils.mergeJsons(ns.getInterstitialSettings(), defaultInstance.getInterstitialSettings()));
                ns.setRewardedVideoSettings(IronSourceUtils.mergeJsons(ns.getRewardedVideoSettings(), defaultInstance.getRewardedVideoSettings()));
                ns.setBannerSettings(IronSourceUtils.mergeJsons(ns.getBannerSettings(), defaultInstance.getBannerSettings()));
                ns.setNativeAdSettings(IronSourceUtils.mergeJsons(ns.getNativeAdSettings(), defaultInstance.getNativeAdSettings()));
            }
        }
    }
}
