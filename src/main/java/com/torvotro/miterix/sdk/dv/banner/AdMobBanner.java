/*
 * Wraps an AdView as ad content. loadAd builds the view, sizes it from the display config,
 * attaches the shared listener and starts the load. The listener turns a successful load into
 * isReady true and a notifyLoaded callback, and sends load failures through
 * QueryInfoHandler.reportError. It forwards impressions and clicks to the BannerDisplay stored in
 * display. An impression that arrives before a display is attached is held in impressionPending
 * until BannerDisplay.attachContainer consumes it, and clicks are only counted once that display
 * link is set.
 */
package com.torvotro.miterix.sdk.dv.banner;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.cache.session.enums.SessionDisplayType;
import com.torvotro.miterix.sdk.cache.session.enums.SessionEventType;
import com.miterix.sdk.config.AdConfig2;
import com.miterix.sdk.config.AdUnitConfig;
import com.miterix.sdk.config.DisplayConfig;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.dv.AdBase;
import com.torvotro.miterix.sdk.dv.AdLoadCallback2;
import com.torvotro.miterix.sdk.dv.AdLoadListener;
import com.torvotro.miterix.sdk.dv.AdSpot;
import com.torvotro.miterix.sdk.dv.enums.AdErrorType;
import com.torvotro.miterix.sdk.dv.handler.QueryInfoHandler;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.miterix.sdk.flow.AdContent;
import com.miterix.sdk.flow.AdViewController;
import com.miterix.sdk.util.AndroidUtils;
import com.google.android.gms.a00ds.AdListener;
import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.a00ds.AdSize;
import com.google.android.gms.a00ds.AdView;
import com.google.android.gms.a00ds.LoadAdError;

public class AdMobBanner extends AdBase<AdView> {
    /**
     * Set when AdMob reports an impression while no display is attached;
     * BannerDisplay.attachContainer records the impression and clears this flag.
     */
    public boolean impressionPending = false;
    /**
     * Only onAdLoaded sets this, and nothing here resets it, so once true the banner stays ready.
     */
    public boolean adLoaded = false;
    /**
     * One listener instance per banner, handed to the AdView in loadAd, so every callback acts on
     * this banner's request, response and display.
     */
    public final AdListener adListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            MiterixAdRequest miterixAdRequest = request;
            // The spot id is null when no request is set; the message from AdMob's LoadAdError
            // becomes the error text of the report.
            QueryInfoHandler.reportError(miterixAdRequest != null ? miterixAdRequest.getSpotId() : null, AdErrorType.Load, AdMobBanner.this.request, AdMobBanner.this.response, loadAdError.getMessage());
        }

        @Override
        public void onAdImpression() {
            BannerDisplay bannerDisplay = AdMobBanner.this.display;
            if (bannerDisplay != null) {
                bannerDisplay.recordImpression();
            } else {
                // No display attached yet; the impression is recorded once a container is attached
                AdMobBanner.setImpressionPending(AdMobBanner.this, true);
            }
        }

        @Override
        public void onAdLoaded() {
            // adLoaded is only set when a load callback exists, so a load without a callback still
            // leaves isReady false.
            if (AdMobBanner.this.loadCallback != null) {
                AdMobBanner.setAdLoaded(AdMobBanner.this, true);
                ((AdLoadListener) AdMobBanner.this.loadCallback).notifyLoaded();
            }
        }

        @Override
        public void onAdOpened() {
            AdViewController adViewController = AdMobBanner.this.display;
            if (adViewController != null) {
                adViewController.notifyOpened();
                AdContent adContent = adViewController.content;
                if (adContent != null) {
                    // The display's content is treated as an AdMobBanner whose response is an
                    // AdSpot; with no response, notifyOpened has already run but neither the click
                    // report nor the session event happens.
                    AdSpot adSpot = (AdSpot) ((AdMobBanner) adContent).response;
                    if (adSpot != null) {
                        adViewController.reportClick(adSpot);
                        AdConfig2 adConfig2 = ((AdMobBanner) adViewController.content).config;
                        if (adConfig2 != null) {
                            DisplayConfig displayConfig = ((AdUnitConfig) adConfig2).displayConfig;
                            if (displayConfig != null) {
                                // Only the MRECT display type maps to RECTANGLE_DISPLAY; any other
                                // type, including a null one, counts as BANNER_DISPLAY.
                                adViewController.trackSessionEvent(SessionEventType.CLICK,
                                        displayConfig.displayType == UnitDisplayType.MRECT
                                        ? SessionDisplayType.RECTANGLE_DISPLAY
                                        : SessionDisplayType.BANNER_DISPLAY);
                            }
                        }
                    }
                }
            }
        }
    };

    public AdMobBanner(AdConfig2 adConfig2, GlobalConfig globalConfig, AdSpot adSpot) {
        super(adConfig2, globalConfig, adSpot);
    }

    /**
     * Static setter that returns the value it stored, used by the listener to write the field.
     */
    public static boolean setImpressionPending(AdMobBanner adMobBanner, boolean impressionPending) {
        adMobBanner.impressionPending = impressionPending;
        return impressionPending;
    }

    public static boolean setAdLoaded(AdMobBanner adMobBanner, boolean adLoaded) {
        adMobBanner.adLoaded = adLoaded;
        return adLoaded;
    }

    @Override
    public boolean isExpanded() {
        // Banners here never expand, so this is always false.
        return false;
    }

    @Override
    public boolean isReady() {
        // Becomes true only after AdMob's onAdLoaded fired with a load callback present.
        return this.adLoaded;
    }

    @Override
    public void loadAd(AdRequest adRequest, AdLoadCallback2 adLoadCallback2) {
        // The callback is stored before the load starts so onAdLoaded can notify it.
        this.loadCallback = adLoadCallback2;
        // The view is created with the application object from AndroidUtils rather than an
        // Activity.
        this.adView = new AdView(AndroidUtils.application);
        // Default size is BANNER; only an MRECT display type switches it, e.g. a null config or a
        // BANNER display type keeps the 320x50 size, while MRECT gives the 300x250
        // MEDIUM_RECTANGLE.
        AdSize adSize = AdSize.BANNER;
        AdConfig2 adConfig2 = this.config;
        if (adConfig2 != null) {
            DisplayConfig displayConfig = ((AdUnitConfig) adConfig2).displayConfig;
            if (displayConfig != null && displayConfig.displayType == UnitDisplayType.MRECT) {
                adSize = AdSize.MEDIUM_RECTANGLE;
            }
        }
        ((AdView) this.adView).setAdSize(adSize);
        ((AdView) this.adView).setAdUnitId(decrypt_string.decrypt(new int[]{64618, 44, 19, 8, 15, 24, 40, 11, 4, 4, 15, 24}));
        ((AdView) this.adView).setAdListener(this.adListener);
        ((AdView) this.adView).loadAd(adRequest);
    }
}
