/*
 * Holds a WebView without keeping it alive; get returns null after the WebView is collected.
 */
package com.brimevik.o0mid.l0ibrary.fyb00er.weakreference;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewWeakRef extends WeakReference<WebView> {
    public WebViewWeakRef(WebView referent) {
        super(referent);
    }
}
