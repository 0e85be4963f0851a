package com.raltarix.a00ds;

import android.content.Context;

import com.ads.media.AdListener2;
import com.ads.media.NativeAdCallbacks;
import com.ads.media.PlacementKey;
import com.raltarix.ads.controllers.AdController;

/**
 * The publisher's native ad: loads through its controller and tells its listener.
 */
public class InMobiNative {
    private final AdListener2 mPubListener;
    public final AdController controller;

    public InMobiNative(Context context, long placementId, AdListener2 listener) {
        this.mPubListener = listener;
        this.controller = new AdController(context, new PlacementKey((byte) 2, String.valueOf(placementId)), new NativeAdCallbacks(this) {
            @Override
            public byte getType() {
                return 2;
            }

            @Override
            public void onAdLoadSucceeded(AdMetaInfo info) {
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
    }
}
