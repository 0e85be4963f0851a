/*
 * Forwards page-finished, load-error, SSL-error and renderer-gone events from the WebView to the
 * listener set on it. While no listener is set, every forward is skipped and only the base class's
 * default runs.
 */
package com.meldabex.msdk.mbsignalcommon.base;

import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meldabex.msdk.mbsignalcommon.windvane.WebViewListener;

/**
 * The WebViewClient of a WindVaneWebView: hands the finished page and load errors on to the
 * view's WebViewListener.
 */
public class BaseWebViewClient extends WebViewClient {
    /**
     * Null until setWebViewListener; every forward checks it.
     */
    protected WebViewListener webViewListener;

    public final void setWebViewListener(WebViewListener listener) {
        this.webViewListener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webViewListener != null) {
            webViewListener.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The base handling runs first, then the listener hears the error.
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (webViewListener != null) {
            webViewListener.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The listener is called before super, whose default cancels the load through the handler.
        if (webViewListener != null) {
            webViewListener.onReceivedSslError(view, handler, error);
        }
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * The page's renderer is gone: the listener is told, and the app keeps running.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (webViewListener != null) {
            webViewListener.onRenderProcessGone(view);
        }
        // Returning true tells the system the crash was handled, so the app process is not killed;
        // this WebView's renderer is gone, so the view can no longer be used.
        return true;
    }
}
