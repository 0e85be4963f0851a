/*
 * Publishes session state into a WebView supplied by the caller, turning on JavaScript if it is
 * off, then registering the view with setWebView. A null view skips the settings change and is
 * passed on as is.
 */
package com.brimevik.o0mid.l0ibrary.ads.publisher;

import android.webkit.WebView;

public class WebViewPublisher extends AdSessionStatePublisher {

    public WebViewPublisher(WebView webView) {
        if (webView != null && !webView.getSettings().getJavaScriptEnabled())
            webView.getSettings().setJavaScriptEnabled(true);
        setWebView(webView);
    }
}
