/*
 * The publisher extends this base class to hear an interstitial's events. Every method is an empty
 * default, so only the events it overrides do anything. InMobiInterstitial calls the two load
 * results, onAdWillDisplay, onAdDisplayed, onAdDisplayFailed and onAdDismissed, each with itself
 * as the ad.
 */
package com.raltarix.a00ds.listeners;

import com.raltarix.a00ds.AdMetaInfo;
import com.raltarix.a00ds.InMobiAdRequestStatus;
import com.raltarix.a00ds.InMobiInterstitial;

import java.util.Map;

/**
 * The publisher's listener of an interstitial; it overrides the events it wants.
 */
public abstract class InterstitialAdEventListener {
    public void onAdFetchSuccessful(InMobiInterstitial ad, AdMetaInfo info) {
    }

    public void onAdFetchFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
    }

    public void onAdLoadSucceeded(InMobiInterstitial ad, AdMetaInfo info) {
    }

    public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
    }

    public void onAdWillDisplay(InMobiInterstitial ad) {
    }

    /**
     * Called from the page's onAdShown with the creative id and payload of the handler that show()
     * read.
     */
    public void onAdDisplayed(InMobiInterstitial ad, AdMetaInfo info) {
    }

    /**
     * Called both when show() finds no loaded ad and when the page reports an error while it is
     * shown.
     */
    public void onAdDisplayFailed(InMobiInterstitial ad) {
    }

    public void onAdDismissed(InMobiInterstitial ad) {
    }

    public void onAdClicked(InMobiInterstitial ad, Map<Object, Object> params) {
    }

    public void onAdImpression(InMobiInterstitial ad) {
    }

    public void onRewardsUnlocked(InMobiInterstitial ad, Map<Object, Object> rewards) {
    }

    public void onUserLeftApplication(InMobiInterstitial ad) {
    }

    /**
     * Unlike the other events, this one and the next carry no interstitial argument.
     */
    public void onRequestPayloadCreated(byte[] payload) {
    }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
    }
}
