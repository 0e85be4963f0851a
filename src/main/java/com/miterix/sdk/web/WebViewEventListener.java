package com.miterix.sdk.web;

import android.webkit.WebView;

/**
 * What a web view client tells about its page.
 */
public interface WebViewEventListener {
    void onPageFinished(WebView view);

    void onError(int errorCode);

    boolean shouldOverrideUrl(WebView view, String url);
}
