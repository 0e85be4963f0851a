package com.meldabex.msdk.mbsignalcommon.windvane;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/**
 * Sends results and events from Java back into a page, as script run in its WebView on the main
 * thread.
 */
public final class WindVaneBridge {
    private static final WindVaneBridge instance = new WindVaneBridge();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WindVaneBridge() {
    }

    public static WindVaneBridge getInstance() {
        return instance;
    }

    /**
     * Answers a bridge call: the holder is the call's WebViewHolder, result its answer.
     */
    public final void sendResult(Object holder, String result) {
        if (!(holder instanceof WebViewHolder)) {
            return;
        }
        WebViewHolder call = (WebViewHolder) holder;
        run(call.webView, "javascript:window.WindVane&&window.WindVane.onSuccess("
                + quote(call.typeName) + "," + quote(result) + ");");
    }

    public final void fireEvent(WebView webView, String event, String data) {
        run(webView, "javascript:window.WindVane&&window.WindVane.fireEvent("
                + quote(event) + "," + quote(data) + ");");
    }

    public final void notifyPageFinished(WebView webView) {
        fireEvent(webView, "onPageFinished", "");
    }

    private static String quote(String text) {
        return "'" + UrlHelper.escapeForJs(text == null ? "" : text) + "'";
    }

    private void run(final WebView webView, final String script) {
        if (webView == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.loadUrl(script);
        } else {
            mainHandler.post(() -> webView.loadUrl(script));
        }
    }
}
