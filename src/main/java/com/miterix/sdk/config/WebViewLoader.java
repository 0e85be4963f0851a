package com.miterix.sdk.config;

import android.content.Context;
import android.webkit.WebView;

import com.miterix.sdk.util.AsyncExecutor;

import java.util.concurrent.TimeUnit;

/**
 * Creates the config manager's WebView when it is missing, loads the given data into it
 * and schedules the manager's follow-up task ten seconds later on the main thread.
 */

public class WebViewLoader implements Runnable {
    public final String html;
    public final String baseUrl;

    public WebViewLoader(String html, String baseUrl) {
        this.html = html;
        this.baseUrl = baseUrl;
    }

    @Override
    public void run() {

 // The WebView is created only when missing and a context exists. Without one nothing loads, but
 // the follow-up task is still scheduled.
 if (IAConfigManager.instance.webView == null) {
            Context context = IAConfigManager.instance.context;
            if (context != null) {
                IAConfigManager.instance.webView = IAConfigManager.instance.createWebView(context);
            }
        }
        WebView wV = IAConfigManager.instance.webView;
        String data = this.html;
        String baseUrl = this.baseUrl;
        if (wV != null) {
            // A null baseUrl is replaced with a fixed fallback string.
            com.safedk.android.internal.partials.FyberNetworkBridge.webviewLoadDataWithBaseURL(wV, baseUrl == null ? com.common.decrypt_string.decrypt(new int[]{4733}) : baseUrl, data, com.common.decrypt_string.decrypt(new int[]{28631,163,178,175,163,248,191,163,186,187}), com.common.decrypt_string.decrypt(new int[]{30017,52,53,39,108,121}), null);
        }
        // Scheduled on every run, 10 seconds (10000 ms) later.
        AsyncExecutor.mainHandler.postDelayed(IAConfigManager.webViewCheckTask, TimeUnit.SECONDS.toMillis(10));
    }
}
