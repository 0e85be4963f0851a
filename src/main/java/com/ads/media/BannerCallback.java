/*
 * Relays a banner's load success, load failure and log messages to the listener its banner holds,
 * passing the banner along. The banner is held weakly, so this callback does not keep it alive.
 * Once the banner is collected, or while it has no listener, each event is dropped.
 */
package com.ads.media;

import com.raltarix.a00ds.AdMetaInfo;
import com.raltarix.a00ds.InMobiAdRequestStatus;
import com.raltarix.a00ds.InMobiBanner;
import com.raltarix.ads.controllers.PublisherCallbacks;

import java.lang.ref.WeakReference;

/**
 * A banner's callbacks: each goes on to the banner's publisher listener (the banner held weakly).
 */
public final class BannerCallback extends PublisherCallbacks {
    private final WeakReference<InMobiBanner> bannerRef;

    public BannerCallback(InMobiBanner banner) {
        this.bannerRef = new WeakReference<>(banner);
    }

    @Override
    public byte getType() {
        return 0;
    }

    @Override
    public void onAdLoadSucceeded(AdMetaInfo info) {
        // The reference is read once per call, so the banner can't be collected between the check
        // and the listener call.
        InMobiBanner banner = bannerRef.get();
        AdListener2 listener = banner == null ? null : banner.getMPubListener$media_release();
        if (listener != null) {
            listener.onAdLoadSucceeded(banner, info);
        }
    }

    @Override
    public void onAdLoadFailed(InMobiAdRequestStatus status) {
        InMobiBanner banner = bannerRef.get();
        AdListener2 listener = banner == null ? null : banner.getMPubListener$media_release();
        if (listener != null) {
            listener.onAdLoadFailed(banner, status);
        }
    }

    @Override
    public void onImraidLog(String log) {
        InMobiBanner banner = bannerRef.get();
        AdListener2 listener = banner == null ? null : banner.getMPubListener$media_release();
        if (listener != null) {
            listener.onImraidLog(banner, log);
        }
    }
}
