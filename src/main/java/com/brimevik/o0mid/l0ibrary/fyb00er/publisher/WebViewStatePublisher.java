/*
 * Publishes through a WebView supplied by the caller and turns JavaScript on if it is off. A null
 * view is passed to setWebView unchanged.
 */
package com.brimevik.o0mid.l0ibrary.fyb00er.publisher;

import android.webkit.WebView;

public class WebViewStatePublisher extends AdSessionStatePublisher {
  public WebViewStatePublisher(String adSessionId, WebView webView) {
    super(adSessionId);

    if (webView != null && !webView.getSettings().getJavaScriptEnabled()) {
      webView.getSettings().setJavaScriptEnabled(true);
    }
    setWebView(webView);
  }
}
