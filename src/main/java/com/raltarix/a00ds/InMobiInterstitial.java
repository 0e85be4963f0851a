/*
 * Wraps an AdController for placement type 1 and turns its load results and the shown page's
 * events into calls on the publisher's InterstitialAdEventListener, each passing this
 * interstitial. A load must have succeeded before show(), because show() reads the controller's
 * AdRequestHandler and reports a display failure when there is none. show() builds an AdWebView
 * from that handler's markup and ids and the controller's config. It then registers the page with
 * InMobiAdActivity and starts that activity.
 */
package com.raltarix.a00ds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ads.media.AdRequestHandler;
import com.ads.media.AdUnit;
import com.ads.media.AdWebView;
import com.ads.media.PlacementKey;
import com.raltarix.a00ds.rendering.InMobiAdActivity;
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
        // Captured so that the anonymous callbacks below can pass this interstitial to the
        // listener.
        final InMobiInterstitial ad = this;
        // Type byte 1 in the key matches getType below; the numeric placement id is sent as its
        // decimal string, e.g. 1234 becomes "1234".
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

    /**
     * Shows the loaded ad full screen: its markup in a page, in the ad activity; the listener hears
     * that it was displayed and dismissed.
     */
    public void show() {
        final AdRequestHandler ad = controller.getAdRequestHandler();
        // The handler is null until a load succeeds, and null again after a failed load, because
        // the controller clears it then.
        if (ad == null) {
            listener.onAdDisplayFailed(this);
            return;
        }
        final InMobiInterstitial self = this;
        AdWebView page = new AdWebView(controller.context);
        page.adConfig = controller.getAdConfig();
        page.setPlacementId(controller.placement.id);
        page.creativeId = ad.creativeId;
        page.impressionId = ad.impressionId;
        // Three of the page's events map one to one onto listener calls; onObstructionsFailed is
        // left empty, so the listener hears nothing of it.
        page.fullScreenListener = new AdUnit.FullScreenListener() {
            @Override
            public void onAdShown(Object data) {
                listener.onAdDisplayed(self, new AdMetaInfo(ad.creativeId, ad.payload));
            }

            @Override
            public void onAdError(Object object) {
                listener.onAdDisplayFailed(self);
            }

            @Override
            public void onAdDismissed() {
                listener.onAdDismissed(self);
            }

            @Override
            public void onObstructionsFailed() {
            }
        };
        page.loadDataWithBaseURL(null, ad.markup, "text/html", "UTF-8", null);
        // The registry keeps the page until it is unregistered, and the intent carries only the
        // registry id, not the page itself.
        Intent intent = InMobiAdActivity.Companion.register(controller.context, page);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, such as the application context.
        if (!(controller.context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // This fires before startActivity, so the listener hears it before the activity exists;
        // onAdDisplayed comes later, from the page's onAdShown.
        listener.onAdWillDisplay(this);
        controller.context.startActivity(intent);
    }
}
