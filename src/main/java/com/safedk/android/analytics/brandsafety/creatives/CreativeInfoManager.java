package com.safedk.android.analytics.brandsafety.creatives;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.safedk.android.utils.Logger;

/**
 * Observes what an SDK's ad views load and what the user does on them. Each hook notes the event
 * for the SDK named by its first argument; the response hooks hand back the response they were
 * given, so the WebView gets what it would have got without them.
 */
public class CreativeInfoManager {
    private static final String TAG = "CreativeInfoManager";

    public static void onResourceLoaded(String sdk, WebView webView, String url) {
        Logger.d(TAG, sdk + " resource " + url);
    }

    public static void onWebViewPageFinished(String sdk, WebView webView, String url) {
        Logger.d(TAG, sdk + " page finished " + url);
    }

    public static WebResourceResponse onWebViewResponse(String sdk, WebView webView, String url, WebResourceResponse response) {
        Logger.d(TAG, sdk + " response " + url);
        return response;
    }

    public static WebResourceResponse onWebViewResponseWithHeaders(String sdk, WebView webView, WebResourceRequest request, WebResourceResponse response) {
        Logger.d(TAG, sdk + " response " + (request == null ? null : request.getUrl()));
        return response;
    }

    public static void onOverrideUrlLoading(String sdk, WebView webView, String url, boolean overridden) {
        Logger.d(TAG, sdk + " override " + url + " " + overridden);
    }

    public static void onOverrideUrlLoadingWithHeaders(String sdk, WebView webView, WebResourceRequest request, boolean overridden) {
        Logger.d(TAG, sdk + " override " + (request == null ? null : request.getUrl()) + " " + overridden);
    }

    public static void onViewClicked(String sdk, View view) {
        Logger.d(TAG, sdk + " click " + view);
    }

    public static void onViewTouched(String sdk, View view, MotionEvent event) {
        Logger.d(TAG, sdk + " touch " + view + " " + event);
    }
}
