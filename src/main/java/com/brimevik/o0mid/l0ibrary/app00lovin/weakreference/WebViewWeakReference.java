/*
 * Holds a WebView weakly, so this reference does not stop the web view from being garbage
 * collected.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.weakreference;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewWeakReference extends WeakReference<WebView> {
   public WebViewWeakReference(WebView referent) {
      super(referent);
   }
}
