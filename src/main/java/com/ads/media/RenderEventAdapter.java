package com.ads.media;

import com.raltarix.unification.sdk.model.Initialization.TimeoutConfigurations;

/**
 * The render events of a native ad's web views, as the ad host takes them: the impression is
 * counted, clicks are tracked, state changes logged.
 */
public final class RenderEventAdapter extends BaseAdListener {
    public final AdHost host;
    public AdStatus status;

    public RenderEventAdapter(AdHost host) {
        this.host = host;
    }

    @Override
    public void onAdStateChanged(AdStatus status) {
        this.status = status;
        if (host.eventListener != null) {
            host.eventListener.logDebug(host.sourceTag, "state " + status);
        }
    }

    @Override
    public TimeoutConfigurations getTimeoutConfigurations() {
        return new TimeoutConfigurations();
    }

    @Override
    public void onAdImpression(AdWebView webView) {
        super.onAdImpression(webView);
        host.recordImpression(webView);
    }

    @Override
    public void onAdClicked(AdWebView webView) {
        super.onAdClicked(webView);
        onAdStateChanged(AdStatus.CLICKED);
    }
}
