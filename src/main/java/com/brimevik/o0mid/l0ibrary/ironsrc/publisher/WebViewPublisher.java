/*
 * Wraps a WebView supplied by the caller: it turns JavaScript on if it is off and registers the
 * view with the base publisher, and a null WebView is passed to setWebView unchanged.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.publisher;

import android.webkit.WebView;

public class WebViewPublisher extends AdSessionStatePublisher {

    public WebViewPublisher(WebView webView) {
        if (webView != null) {
            if (!webView.getSettings().getJavaScriptEnabled()) {
                webView.getSettings().setJavaScriptEnabled(true);
            }
        }
        setWebView(webView);
    }
}
