/*
 * Holds a WebView weakly, letting it be garbage-collected, after which get() returns null.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.weakreference;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(WebView referent) {
        super(referent);
    }
}
