/*
 * Wraps one AdPagerController for a native ad and builds its view on request. The constructor
 * wires the controller's callbacks: the page callback logs the position through the listener,
 * while item clicks and timer events go to the host. createView reuses convertView only when it is
 * a TouchAwareAdView, and gives the bound view the controller's ad settings.
 */
package com.ads.media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.raltarix.commons.core.configs.AdConfig;

/**
 * Builds a native ad's view: a pager controller over the ad's pages binds (or reuses) the ad view
 * and fills it with the first page.
 */
public final class NativeAdContainer extends AdViewAdapter.ViewContainer {
    public final AdPagerController controller;

    public NativeAdContainer(Context context, AdConfig config, AdHost host, NativeDataModel model, AdEventListener listener) {
        this.controller = new AdPagerController(context, config, host, model, (position, page) -> {
            if (listener != null) {
                listener.logDebug("NativeAdContainer", "page " + position);
            }
        }, (view, item) -> host.onItemClick(view, item), timer -> host.onTimerEvent(timer), listener);
    }

    @Override
    public View createView(View convertView, ViewGroup parent, boolean attachToRoot, AdWebView webView) {
        // After markConsumed the controller is destroyed, so no view is bound and null is
        // returned.
        if (consumed) {
            return null;
        }
        TouchAwareAdView recycled = convertView instanceof TouchAwareAdView ? (TouchAwareAdView) convertView : null;
        TouchAwareAdView view = controller.bindAdView(recycled, parent, webView);
        if (view != null) {
            view.setNativeStrandAd(controller.adSettings);
        }
        return view;
    }

    @Override
    public void markConsumed() {
        super.markConsumed();
        controller.destroy();
    }
}
