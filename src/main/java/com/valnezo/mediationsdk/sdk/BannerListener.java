/*
 * Deprecated banner callbacks: no-argument events for load, click, leaving the app, and screen
 * presented or dismissed, plus a load failure that carries an error.
 */
package com.valnezo.mediationsdk.sdk;

import com.valnezo.mediationsdk.logger.IronSourceError;

@Deprecated
public interface BannerListener {

    @Deprecated
    void onBannerAdClicked();

    @Deprecated
    void onBannerAdLeftApplication();

    @Deprecated
    void onBannerAdLoadFailed(IronSourceError ironSourceError);

    @Deprecated
    void onBannerAdLoaded();

    @Deprecated
    void onBannerAdScreenDismissed();

    @Deprecated
    void onBannerAdScreenPresented();
}
