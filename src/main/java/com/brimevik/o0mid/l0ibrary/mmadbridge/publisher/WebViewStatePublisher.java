/*
 * Publishes session state through a caller-supplied WebView, turning JavaScript on if it is off
 * before attaching the view.
 */
package com.brimevik.o0mid.l0ibrary.mmadbridge.publisher;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewStatePublisher extends AdSessionStatePublisher {

    public WebViewStatePublisher(WebView webView) {
        final WebSettings settings;
        if (null != webView && !(settings = webView.getSettings()).getJavaScriptEnabled()) {
            settings.setJavaScriptEnabled(true);
        }

        attachWebView(webView);
    }
}
