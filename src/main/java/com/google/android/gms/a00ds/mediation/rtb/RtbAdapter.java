/*
 * Lets a bidding adapter take part in an auction in two steps: the SDK first calls collectSignals
 * with an RtbSignalData and gets the signals back through SignalCallbacks, then calls the loadRtb
 * method for the ad's format to load the ad the bid names. Each loadRtb method hands its
 * configuration and callback unchanged to the matching plain load inherited from Adapter, so an
 * adapter that loads the same way in both cases need only implement collectSignals and its plain
 * loads.
 */
package com.google.android.gms.a00ds.mediation.rtb;

import com.google.android.gms.a00ds.mediation.Adapter;
import com.google.android.gms.a00ds.mediation.MediationAdLoadCallback;
import com.google.android.gms.a00ds.mediation.MediationAppOpenAd;
import com.google.android.gms.a00ds.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.a00ds.mediation.MediationAppOpenAdConfiguration;
import com.google.android.gms.a00ds.mediation.MediationBannerAd;
import com.google.android.gms.a00ds.mediation.MediationBannerAdCallback;
import com.google.android.gms.a00ds.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.a00ds.mediation.MediationInterscrollerAd;
import com.google.android.gms.a00ds.mediation.MediationInterstitialAd;
import com.google.android.gms.a00ds.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.a00ds.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.a00ds.mediation.MediationNativeAdCallback;
import com.google.android.gms.a00ds.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.a00ds.mediation.MediationRewardedAd;
import com.google.android.gms.a00ds.mediation.MediationRewardedAdCallback;
import com.google.android.gms.a00ds.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.a00ds.mediation.UnifiedNativeAdMapper;

/**
 * A bidding adapter: it collects signals for the bid request, then loads the ad its bid response
 * names (zzbsb drives it). A format's bidding load is its plain load unless the adapter overrides
 * it.
 */
public abstract class RtbAdapter extends Adapter {
    /**
     * The only method a subclass must implement; its outcome goes back through signalCallbacks, as
     * a signals string on success or as an AdError or a message on failure, not as a return value.
     */
    public abstract void collectSignals(RtbSignalData signalData, SignalCallbacks signalCallbacks);

    public void loadRtbBannerAd(MediationBannerAdConfiguration configuration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        loadBannerAd(configuration, callback);
    }

    /**
     * Interscroller ads take a banner configuration and report through the banner callback, but
     * the loaded ad is a MediationInterscrollerAd.
     */
    public void loadRtbInterscrollerAd(MediationBannerAdConfiguration configuration, MediationAdLoadCallback<MediationInterscrollerAd, MediationBannerAdCallback> callback) {
        loadInterscrollerAd(configuration, callback);
    }

    public void loadRtbInterstitialAd(MediationInterstitialAdConfiguration configuration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        loadInterstitialAd(configuration, callback);
    }

    public void loadRtbNativeAd(MediationNativeAdConfiguration configuration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        loadNativeAd(configuration, callback);
    }

    public void loadRtbRewardedAd(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        loadRewardedAd(configuration, callback);
    }

    /**
     * Rewarded interstitial reuses the rewarded types (the same configuration, ad and callback)
     * but forwards to loadRewardedInterstitialAd rather than loadRewardedAd, so overriding one of
     * the two leaves the other as it was.
     */
    public void loadRtbRewardedInterstitialAd(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        loadRewardedInterstitialAd(configuration, callback);
    }

    public void loadRtbAppOpenAd(MediationAppOpenAdConfiguration configuration, MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback) {
        loadAppOpenAd(configuration, callback);
    }
}
