/*
 * Wraps a caller-supplied WebView, switching JavaScript on if it is off, then passes it to the
 * inherited a even when it is null.
 */
package com.brimevik.o0mid.l0ibrary.bytedance2.publisher;

import android.webkit.WebView;

public class WebViewStatePublisher extends AdSessionStatePublisher {

    public WebViewStatePublisher(WebView webView) {
        if (webView != null) {
            if (!webView.getSettings().getJavaScriptEnabled()) {
                webView.getSettings().setJavaScriptEnabled(true);
            }
        }

        a(webView);
    }
}
