/*
 * A WebView that installs its own WebViewClient in the constructor and forwards page start,
 * commit, finish, error and URL-override events to one PageEventListener. The listener can be set
 * or replaced at any time. While none is set, events are dropped and the WebView loads each URL
 * itself. destroy notifies the listener before the WebView is torn down.
 */
package com.meldabex.msdk.foundation.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebView that a click's redirect chain runs in: it hands each page event to its listener.
 */
public class BrowserView extends WebView {
    /**
     * The field is read on every event, so a listener set after a load began still gets the events
     * that follow.
     */
    private PageEventListener listener;

    public BrowserView(Context context) {
        super(context);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) {
                    listener.onPageStarted(view, url, favicon);
                }
            }

            // onPageCommitVisible is only delivered on API level 23 and later, so a listener
            // cannot rely on onPageCommit arriving.
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                if (listener != null) {
                    listener.onPageCommit(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (listener != null) {
                    listener.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the URL itself. Loading stops only when a
                // listener returns true.
                return listener != null && listener.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    public void setPageEventListener(PageEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        if (listener != null) {
            // The listener is told before super.destroy runs, while the WebView is still alive.
            listener.onRelease();
        }
        super.destroy();
    }

    public interface PageEventListener {
        void onPageCommit(WebView view, String url);

        void onPageFinished(WebView view, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        void onRelease();

        boolean shouldOverrideUrlLoading(WebView view, String url);
    }
}
