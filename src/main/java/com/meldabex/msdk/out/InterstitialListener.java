package com.meldabex.msdk.out;

/**
 * The app's listener of an interstitial: load, show, click and close.
 */
public interface InterstitialListener {
    void onInterstitialLoadSuccess(MBridgeIds ids);

    void onInterstitialLoadFail(MBridgeIds ids, String message);

    void onInterstitialShowSuccess(MBridgeIds ids);

    void onInterstitialShowFail(MBridgeIds ids, String message);

    void onInterstitialAdClick(MBridgeIds ids);

    void onInterstitialClosed(MBridgeIds ids);
}
