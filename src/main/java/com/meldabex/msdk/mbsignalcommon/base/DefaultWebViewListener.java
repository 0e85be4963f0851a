/*
 * Implements every WebViewListener callback as an empty method, so a subclass overrides only the
 * events it cares about and all others are dropped silently.
 */
package com.meldabex.msdk.mbsignalcommon.base;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.meldabex.msdk.mbsignalcommon.windvane.WebViewListener;

/**
 * A WebViewListener that ignores every event; listeners extend it and override what they need.
 */
public class DefaultWebViewListener implements WebViewListener {
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
    }

    /**
     * Progress values are ignored unless a subclass overrides this.
     */
    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
    }

    @Override
    public void onResultCode(WebView webView, int code) {
    }

    @Override
    public void onDownloadResult(WebView webView, int type) {
    }

    @Override
    public void onPlayEvent(WebView webView, String templateMode, String bitRate, int animationType, int reason) {
    }

    /**
     * Takes an Object rather than a WebView, unlike the other callbacks.
     */
    @Override
    public void onJsMessage(Object webView, String message) {
    }

    /**
     * Empty by default, so a subclass that wants to react to a lost renderer must override this.
     */
    @Override
    public void onRenderProcessGone(WebView webView) {
    }
}
