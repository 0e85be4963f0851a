package com.meldabex.msdk.mbsignalcommon.windvane;

import android.content.Context;

/**
 * Base of the Java objects a page may call through the bridge. Each public method taking
 * (Object, String) serves the call of the same name; the Object is the call's WebViewHolder.
 */
public abstract class JsBridgeObject {
    protected Context context;
    protected WindVaneWebView webView;

    public void initialize(Context context, WindVaneWebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
