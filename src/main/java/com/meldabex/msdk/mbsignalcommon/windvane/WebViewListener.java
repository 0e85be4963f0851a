package com.meldabex.msdk.mbsignalcommon.windvane;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/**
 * Receives the page events of a WindVaneWebView: the loading steps from its clients, and the
 * results and messages that the page's scripts send through the bridge.
 */
public interface WebViewListener {
    void onPageStarted(WebView webView, String url, Bitmap favicon);

    void onPageFinished(WebView webView, String url);

    void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

    void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error);

    void onProgressChanged(WebView webView, int newProgress);

    void onResultCode(WebView webView, int code);

    void onDownloadResult(WebView webView, int type);

    void onPlayEvent(WebView webView, String templateMode, String bitRate, int animationType, int reason);

    void onJsMessage(Object webView, String message);

    void onRenderProcessGone(WebView webView);
}
