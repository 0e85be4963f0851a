/*
 * Bridges one ad network adapter to the mediation layer for interstitial ads. Load, show and
 * readiness calls go to the adapter with this object passed as its callback. The adapter's events
 * come back through the callback methods, are logged, and are passed to the listener held by the
 * base class. If that listener is null when an event arrives, the event is dropped.
 */
package com.valnezo.mediationsdk;

import com.common.decrypt_string;
import com.valnezo.mediationsdk.adunit.adapter.listener.InterstitialAdListener;
import com.valnezo.mediationsdk.adunit.adapter.utility.AdData;
import com.valnezo.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.valnezo.mediationsdk.logger.IronLog;
import com.valnezo.mediationsdk.logger.IronSourceError;
import com.valnezo.mediationsdk.model.NetworkSettings;
import com.valnezo.mediationsdk.sdk.InterstitialSmashListener;

import org.json.JSONObject;

public class InterstitialSmash extends AbstractSmash<InterstitialAdListener> implements InterstitialSmashListener {
    public InterstitialSmash(AbstractAdapter abstractAdapter, NetworkSettings networkSettings) {
        // The ad unit is fixed to INTERSTITIAL here and again in getAdUnit, and null is passed as
        // the last base constructor argument.
        super(abstractAdapter, networkSettings, IronSource.AD_UNIT.INTERSTITIAL, null);
    }

    /**
     * Init results are not forwarded; only load, show and interaction events reach the listener.
     */
    @Override
    public void onInterstitialInitFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialInitSuccess() {
    }

    @Override
    public void onInterstitialAdVisible() {
    }

    // A value of 1 selects the non-bidding load path.
    @Override
    protected void loadAd(JSONObject jSONObject, JSONObject jSONObject2, AdData adData) {
        Integer adType = adData.getInt(decrypt_string.decrypt(new int[]{10982, 143, 136, 149, 146, 135, 136, 133, 131, 178, 159, 150, 131}));
        // A missing entry (null) and any value other than 1 both take the bidding path, which also
        // passes the server data from AdData.
        if (adType != null && adType.intValue() == 1) {
            this.adapter.loadInterstitial(jSONObject, jSONObject2, this);
        } else {
            this.adapter.loadInterstitialForBidding(jSONObject, jSONObject2, adData.getServerData(), this);
        }
    }

    /**
     * Only error code 1158 counts as no fill; every other code is reported as an internal error
     * when a load fails.
     */
    protected boolean isNoFillError(IronSourceError ironSourceError) {
        return ironSourceError.getErrorCode() == 1158;
    }

    @Override
    protected IronSource.AD_UNIT getAdUnit() {
        return IronSource.AD_UNIT.INTERSTITIAL;
    }

    @Override
    protected boolean isAdReady(JSONObject jSONObject) {
        // Readiness is decided entirely by the adapter; this class keeps no load state of its own.
        return this.adapter.isInterstitialReady(jSONObject);
    }

    @Override
    protected void showAd(JSONObject jSONObject) {
        // Passing this makes the adapter's show, open, close and click events return to the
        // methods below.
        this.adapter.showInterstitial(jSONObject, this);
    }

    @Override
    public void onInterstitialAdReady() {
        IronLog.ADAPTER_CALLBACK.verbose(formatLog());
        if (this.listener.get() != null) {
            this.listener.get().onAdLoadSuccess();
        }
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        IronLog.ADAPTER_CALLBACK.verbose(formatLog(decrypt_string.decrypt(new int[]{3262, 219, 204, 204, 209, 204, 158, 131, 158}) + ironSourceError));
        if (this.listener.get() != null) {
            // For example, code 1158 is reported as NO_FILL and any other code as INTERNAL, and in
            // both cases the original code and message are kept.
            this.listener.get().onAdLoadFailed(isNoFillError(ironSourceError) ? AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL : AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL, ironSourceError.getErrorCode(), ironSourceError.getErrorMessage());
        }
    }

    @Override
    public void onInterstitialAdOpened() {
        IronLog.ADAPTER_CALLBACK.verbose(formatLog());
        if (this.listener.get() != null) {
            this.listener.get().onAdOpened();
        }
    }

    @Override
    public void onInterstitialAdClosed() {
        IronLog.ADAPTER_CALLBACK.verbose(formatLog());
        if (this.listener.get() != null) {
            this.listener.get().onAdClosed();
        }
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        IronLog.ADAPTER_CALLBACK.verbose(formatLog());
        if (this.listener.get() != null) {
            this.listener.get().onAdShowSuccess();
        }
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        IronLog.ADAPTER_CALLBACK.verbose(formatLog(decrypt_string.decrypt(new int[]{26357, 144, 135, 135, 154, 135, 213, 200, 213}) + ironSourceError));
        if (this.listener.get() != null) {
            // Show failures carry no error type, unlike load failures.
            this.listener.get().onAdShowFailed(ironSourceError.getErrorCode(), ironSourceError.getErrorMessage());
        }
    }

    @Override
    public void onInterstitialAdClicked() {
        IronLog.ADAPTER_CALLBACK.verbose(formatLog());
        if (this.listener.get() != null) {
            this.listener.get().onAdClicked();
        }
    }
}
