/*
 * Weak reference to a web view that lets it be garbage collected while held.
 */
package com.brimevik.o0mid.l0ibrary.vun00gle.weakreference;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewRef extends WeakReference<WebView> {
  public WebViewRef(WebView webView) {
    super(webView);
  }
}
