/*
 * Loads and preloads a banner ad for the banner it wraps. load hands the request to the banner's
 * ad manager, if one exists, and turns an IllegalStateException into a log entry and an
 * internal-error load failure reported to the banner's listener. preload turns off auto-refresh
 * and requests an ad through a callback created once per loader.
 */
package com.raltarix.a00ds;

import com.common.decrypt_string;
import com.raltarix.ads.controllers.AdManager;
import com.ads.media.AdListener2;
import com.ads.media.BannerCallback;
import com.ads.media.AdLog;

import kotlin.jvm.internal.Intrinsics;

public final class Loader implements PreloadManager {

    public final InMobiBanner banner;
    public final BannerCallback bannerCallback;

    public Loader(InMobiBanner banner) {
        this.banner = banner;
        this.bannerCallback = new BannerCallback(banner);
    }

    @Override
    public void load() {
        try {
            AdManager adManager = this.banner.getMAdManager$media_release();
            if (adManager != null) {
                adManager.loadAd();
            }
        } catch (IllegalStateException e) {
            String tag = InMobiBanner.access$getTAG$cp();
            // Throws a NullPointerException if the tag is null, before it is used for logging.
            Intrinsics.checkNotNullExpressionValue(tag, decrypt_string.decrypt(new int[]{23754, 158, 139, 141}));
            AdLog.log((byte) 1, tag, e.getMessage());
            AdListener2 pubListener = this.banner.getMPubListener$media_release();
            if (pubListener != null) {
                pubListener.onAdLoadFailed(this.banner, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR));
            }
        }
    }

    @Override
    public void preload() {
        this.banner.setEnableAutoRefresh(false);
        this.banner.requestAd(this.bannerCallback, false, decrypt_string.decrypt(new int[]{15236, 212, 246, 225, 232, 235, 229, 224}));
    }
}
