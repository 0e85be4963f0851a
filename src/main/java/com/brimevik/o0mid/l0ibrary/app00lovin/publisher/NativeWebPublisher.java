/*
 * Binds a session publisher to a given WebView, first turning on JavaScript if it is off; a null
 * view skips that but is still set.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.publisher;

import android.webkit.WebView;

public class NativeWebPublisher extends AdSessionStatePublisher {
    public NativeWebPublisher(String sessionId, WebView webView) {

        super(sessionId);
        if (webView != null && !webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        setWebView(webView);
    }
}
