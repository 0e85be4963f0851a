/*
 * Wraps an AdController for placement type 2 and forwards its load results to the publisher's
 * AdListener2. The forwarding goes through NativeAdCallbacks, which reach this object with
 * getNativeRef(). The first getPrimaryView call after a load builds an AdHost and its renderer
 * from the loaded answer, and later calls reuse them. load() drops the host, so the next
 * getPrimaryView builds one for the new ad.
 */
package com.raltarix.a00ds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ads.media.AdHost;
import com.ads.media.AdListener2;
import com.ads.media.AdRequestHandler;
import com.ads.media.NativeAdRenderer;
import com.ads.media.NativeAdCallbacks;
import com.ads.media.NativeDataModel;
import com.ads.media.PlacementKey;
import com.raltarix.ads.controllers.AdController;

/**
 * The publisher's native ad: loads through its controller and tells its listener.
 */
public class InMobiNative {
    private final AdListener2 mPubListener;
    public final AdController controller;
    public AdHost host;

    public InMobiNative(Context context, long placementId, AdListener2 listener) {
        this.mPubListener = listener;
        this.controller = new AdController(context, new PlacementKey((byte) 2, String.valueOf(placementId)), new NativeAdCallbacks(this) {
            @Override
            public byte getType() {
                return 2;
            }

            @Override
            public void onAdLoadSucceeded(AdMetaInfo info) {
                // getNativeRef() can yield null, and the publisher's listener may be null as well;
                // in either case the event is dropped without a call.
                InMobiNative ad = getNativeRef().get();
                if (ad != null && ad.mPubListener != null) {
                    ad.mPubListener.onAdLoadSucceeded(ad, info);
                }
            }

            @Override
            public void onAdLoadFailed(InMobiAdRequestStatus status) {
                InMobiNative ad = getNativeRef().get();
                if (ad != null && ad.mPubListener != null) {
                    ad.mPubListener.onAdLoadFailed(ad, status);
                }
            }
        });
    }

    public AdListener2 getMPubListener() {
        return mPubListener;
    }

    public void load() {
        controller.load();
        // Cleared after the request has been started; the host built for the previous ad is not
        // reused for the next one.
        host = null;
    }

    /**
     * The loaded ad's view: its pages (the answer's native data) rendered by a NativeAdRenderer into
     * parent, reusing convertView when it is one; null before an ad has loaded.
     */
    public View getPrimaryView(View convertView, ViewGroup parent) {
        AdRequestHandler ad = controller.getAdRequestHandler();
        if (ad == null) {
            return null;
        }
        // Built once per loaded ad: later calls keep the same host and renderer and only ask it
        // for a view again.
        if (host == null) {
            host = new AdHost(controller.context, controller.getAdConfig(), NativeDataModel.parse(ad.payload), controller.placement.id, controller.eventListener);
            host.creativeId = ad.creativeId;
            host.impressionId = ad.impressionId;
            host.viewableAd = new NativeAdRenderer(host, null, controller.eventListener);
        }
        // convertView is handed to the renderer so that a view from a list can be reused instead
        // of a new one being inflated.
        return host.viewableAd.createView(convertView, parent, false);
    }
}
