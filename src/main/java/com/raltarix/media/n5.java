package com.raltarix.media;

import com.raltarix.a00ds.AdMetaInfo;
import com.raltarix.a00ds.InMobiAdRequestStatus;
import com.raltarix.a00ds.InMobiInterstitial;

import java.util.Map;

/**
 * The callbacks of a full-screen ad's controller, with the ad as their source; an adapter (o5)
 * overrides them to pass them on to the publisher's listener.
 */
public abstract class n5 {
    public void onAdLoadSucceeded(Object source, AdMetaInfo info) {
    }

    public void onAdLoadFailed(Object source, InMobiAdRequestStatus status) {
    }

    public void onAdFetchSuccessful(Object source, AdMetaInfo info) {
    }

    public void onAdClicked(Object source, Map params) {
    }

    public void onAdImpression(Object source) {
    }

    public void onImraidLog(Object source, String message) {
    }

    public void onRequestPayloadCreated(byte[] payload) {
    }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
    }

    /** Displayed. */
    public void a(InMobiInterstitial ad, AdMetaInfo info) {
    }

    /** Display failed. */
    public void b(InMobiInterstitial ad) {
    }

    /** About to display. */
    public void c(InMobiInterstitial ad) {
    }

    /** Dismissed. */
    public void a(InMobiInterstitial ad) {
    }

    /** Rewards unlocked. */
    public void a(InMobiInterstitial ad, Map<Object, ? extends Object> rewards) {
    }

    /** The user left the app. */
    public void d(InMobiInterstitial ad) {
    }

    /** Fetch failed. */
    public void a(InMobiInterstitial ad, InMobiAdRequestStatus status) {
    }
}
