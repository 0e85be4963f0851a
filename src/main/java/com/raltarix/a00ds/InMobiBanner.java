/*
 * A RelativeLayout that stands for one banner placement. It builds an AdManager around an
 * AdController for its placement id, with a BannerCallback pointing back at the view. load goes
 * through the PreloadManager, while requestAd swaps in a fresh manager and loads through it; the
 * publisher's listener and the auto-refresh flag are stored on the view for other code to read.
 */
package com.raltarix.a00ds;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ads.media.AdListener2;
import com.ads.media.BannerCallback;
import com.ads.media.PlacementKey;
import com.raltarix.ads.controllers.AdController;
import com.raltarix.ads.controllers.AdManager;

/**
 * The publisher's banner: a view that loads its ad through its manager, and tells its listener.
 */
public class InMobiBanner extends RelativeLayout {
    private static final String TAG = "InMobiBanner";
    /**
     * The placement id is fixed at construction and is also passed, as text, into the controller's
     * placement key.
     */
    private final long placementId;
    private AdManager mAdManager;
    private AdListener2 mPubListener;
    /**
     * Auto-refresh is on unless the publisher turns it off.
     */
    private boolean enableAutoRefresh = true;
    private final PreloadManager preloadManager;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
        // The placement key takes byte 0 and the id as a string, and the controller answers
        // through a BannerCallback bound to this view.
        this.mAdManager = new AdManager(new AdController(context, new PlacementKey((byte) 0, String.valueOf(placementId)), new BannerCallback(this)));
        this.preloadManager = new Loader(this);
    }

    public static String access$getTAG$cp() {
        return TAG;
    }

    /**
     * Returns whichever manager is current; requestAd replaces it, so a reference taken earlier
     * may be stale.
     */
    public AdManager getMAdManager$media_release() {
        return mAdManager;
    }

    public AdListener2 getMPubListener$media_release() {
        return mPubListener;
    }

    public void setListener(AdListener2 listener) {
        this.mPubListener = listener;
    }

    public long getPlacementId() {
        return placementId;
    }

    public boolean getEnableAutoRefresh() {
        return enableAutoRefresh;
    }

    public void setEnableAutoRefresh(boolean enable) {
        this.enableAutoRefresh = enable;
    }

    public PreloadManager getPreloadManager() {
        return preloadManager;
    }

    /** Loads an ad, telling the listener. */
    public void load() {
        // Hands the load to the preload manager built for this view in the constructor.
        preloadManager.load();
    }

    /** Requests an ad whose answer goes to callback; source names who asked. */
    public void requestAd(BannerCallback callback, boolean autoRefresh, String source) {
        // Builds a controller for the same placement but with the given callback and carries over
        // the current event listener, so listeners set on the old controller still hear the new
        // request.
        AdController current = mAdManager.controller;
        AdController controller = new AdController(getContext(), current.placement, callback);
        controller.eventListener = current.eventListener;
        // The new manager replaces the old one before the load starts, so the getter returns it
        // from now on.
        this.mAdManager = new AdManager(controller);
        mAdManager.loadAd();
    }
}
