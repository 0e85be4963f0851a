/*
 * Subclasses supply loading, readiness and showing on top of the shared adapter, settings and ad
 * unit. Because the listener is held weakly, it can be collected once nothing else refers to it,
 * so listener.get() may return null.
 */
package com.valnezo.mediationsdk;

import com.valnezo.mediationsdk.adunit.adapter.utility.AdData;
import com.valnezo.mediationsdk.model.NetworkSettings;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * One network's instance of an ad unit: it drives the network's adapter and passes the adapter's
 * callbacks on to its listener, which it holds weakly.
 */
public abstract class AbstractSmash<T> {
    protected final AbstractAdapter adapter;
    protected final NetworkSettings networkSettings;
    protected final IronSource.AD_UNIT adUnit;
    protected WeakReference<T> listener;

    protected AbstractSmash(AbstractAdapter adapter, NetworkSettings networkSettings, IronSource.AD_UNIT adUnit, T listener) {
        this.adapter = adapter;
        this.networkSettings = networkSettings;
        this.adUnit = adUnit;
        this.listener = new WeakReference<>(listener);
    }

    public void setListener(T listener) {
        this.listener = new WeakReference<>(listener);
    }

    protected String formatLog() {
        return formatLog("");
    }

    protected String formatLog(String message) {
        // With null settings the name prints as the word null instead of failing.
        String name = networkSettings == null ? null : networkSettings.getProviderName();
        // A null message throws NullPointerException at isEmpty. For provider "Net" and message
        // "loaded", the result is "Net", a space, the ad unit, then ": loaded"; an empty message
        // drops the colon part.
        return name + " " + adUnit + (message.isEmpty() ? "" : ": " + message);
    }

    protected abstract void loadAd(JSONObject appSettings, JSONObject adUnitSettings, AdData adData);

    protected abstract IronSource.AD_UNIT getAdUnit();

    protected abstract boolean isAdReady(JSONObject adUnitSettings);

    protected abstract void showAd(JSONObject adUnitSettings);
}
