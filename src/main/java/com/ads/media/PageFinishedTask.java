package com.ads.media;

import android.webkit.WebView;

/**
 * Runs once an ad creative has loaded: an AdWebView's render listener gets onAdLoaded.
 */
public final class PageFinishedTask implements Runnable {
    public final WebView webView;

    public PageFinishedTask(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        if (webView instanceof AdWebView) {
            AdWebView adWebView = (AdWebView) webView;
            adWebView.loaded = true;
            if (adWebView.renderListener != null) {
                adWebView.renderListener.onAdLoaded(adWebView);
            }
        }
    }
}
