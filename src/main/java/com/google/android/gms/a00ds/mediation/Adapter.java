/*
 * Base class for mediation adapters. Subclasses must implement initialization and both version
 * reports, and should override the load method of each format they serve. Each default load method
 * sends an AdError through zza, so an unsupported format always gets an answer on its callback.
 */
package com.google.android.gms.a00ds.mediation;

import android.content.Context;

import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.VersionInfo;

import java.util.List;

/**
 * A mediation adapter: initialized for the formats the server configured, then asked to load ads.
 * A format the adapter does not override fails its load at once.
 */
public abstract class Adapter {
    public abstract void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> configurations);

    public abstract VersionInfo getVersionInfo();

    public abstract VersionInfo getSDKVersionInfo();

    public void loadBannerAd(MediationBannerAdConfiguration configuration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        zza(callback, "banner");
    }

    /**
     * Interscroller loads take the banner configuration and callback types but report their own
     * format name.
     */
    public void loadInterscrollerAd(MediationBannerAdConfiguration configuration, MediationAdLoadCallback<MediationInterscrollerAd, MediationBannerAdCallback> callback) {
        zza(callback, "interscroller");
    }

    public void loadInterstitialAd(MediationInterstitialAdConfiguration configuration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        zza(callback, "interstitial");
    }

    public void loadRewardedAd(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        zza(callback, "rewarded");
    }

    /**
     * Shares the rewarded configuration and callback types, so only the name passed to zza tells
     * the two failures apart.
     */
    public void loadRewardedInterstitialAd(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        zza(callback, "rewarded interstitial");
    }

    public void loadNativeAd(MediationNativeAdConfiguration configuration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        zza(callback, "native");
    }

    public void loadAppOpenAd(MediationAppOpenAdConfiguration configuration, MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback) {
        zza(callback, "app open");
    }

    /**
     * Builds code 7, a message from the simple class name and a domain from the full name. For
     * example, an adapter class com.example.FooAdapter asked for a banner gets "FooAdapter does
     * not support banner ads." with domain "com.example.FooAdapter".
     */
    private void zza(MediationAdLoadCallback<?, ?> callback, String format) {
        // getClass() is the runtime subclass, so the message names the concrete adapter, not
        // Adapter.
        callback.onFailure(new AdError(7, getClass().getSimpleName() + " does not support " + format + " ads.", getClass().getName()));
    }
}
