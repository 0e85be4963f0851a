package com.meldabex.msdk.mbnative.listener;

/**
 * The app's side of a native ad load: it knows whether a load is running, is reset when a new one
 * starts, and hears a load's error.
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
}
