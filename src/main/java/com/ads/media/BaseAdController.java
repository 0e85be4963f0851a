package com.ads.media;

import android.widget.RelativeLayout;

/**
 * Presents an ad in the full-screen activity's container. The activity calls attachViews and
 * registerObstructions when created, notifyClosed when resumed, onHide when paused, closeAd on
 * back, and onAttached when destroyed.
 */
public abstract class BaseAdController {
    public final RelativeLayout rootContainer;
    public AdEvent lastEvent;

    public BaseAdController(RelativeLayout container) {
        this.rootContainer = container;
    }

    public void onAdEvent(AdEvent event) {
        this.lastEvent = event;
    }

    public abstract void closeAd();

    public abstract void notifyClosed();

    public abstract void onAttached();

    public abstract void onHide();

    public abstract void attachViews();

    public abstract void registerObstructions();
}
