package com.safedk.android.internal.partials;

import android.webkit.WebView;

/**
 * The network calls of one instrumented SDK, each made here on the SDK's behalf: the bridge does
 * the call it is named after and hands back its result.
 */
public class IronSourceNetworkBridge {

    public static void webviewLoadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
