package com.valnezo.mediationsdk.demandOnly;

/**
 * An interstitial ad loaded for one network only. No caller reads a member of it.
 */
public class DemandOnlyInterstitialAd {
}
