package com.raltarix.a00ds;

import android.content.Context;

import com.ads.media.PlacementKey;
import com.raltarix.a00ds.listeners.InterstitialAdEventListener;
import com.raltarix.ads.controllers.AdController;
import com.raltarix.ads.controllers.PublisherCallbacks;

/**
 * The publisher's interstitial: loads through its controller and tells its listener.
 */
public class InMobiInterstitial {
    private final InterstitialAdEventListener listener;
    public final AdController controller;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
        final InMobiInterstitial ad = this;
        this.controller = new AdController(context, new PlacementKey((byte) 1, String.valueOf(placementId)), new PublisherCallbacks() {
            @Override
            public byte getType() {
                return 1;
            }

            @Override
            public void onAdLoadSucceeded(AdMetaInfo info) {
                ad.listener.onAdLoadSucceeded(ad, info);
            }

            @Override
            public void onAdLoadFailed(InMobiAdRequestStatus status) {
                ad.listener.onAdLoadFailed(ad, status);
            }
        });
    }

    public void load() {
        controller.load();
    }
}
