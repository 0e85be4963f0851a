package com.meldabex.msdk.mbnative.listener;

import com.meldabex.msdk.out.Campaign;
import com.meldabex.msdk.out.Frame;

import java.util.List;

/**
 * The app's side of a native ad load: it knows whether a load is running, is reset when a new one
 * starts, and hears the load's ads (or frames) or its error.
 */
public abstract class NativeAdLoadListener {
    private volatile boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Ends the running load's state before the next one.
     */
    public void reset() {
        loading = false;
    }

    public abstract void onAdLoadError(String message);

    public abstract void onAdLoaded(List<Campaign> campaigns);

    public abstract void onFramesLoaded(List<Frame> frames);
}
