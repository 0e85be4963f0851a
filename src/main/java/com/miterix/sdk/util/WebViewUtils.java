package com.miterix.sdk.util;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * WebView helpers.
 */
public class WebViewUtils {

    /**
     * Takes the view out of its parent and destroys it; a view already destroyed is left alone.
     */
    public static void destroyWebView(WebView webView) {
        if (webView == null)
            return;
        try {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.stopLoading();
            webView.destroy();
        } catch (Throwable t) {
            IAlog.error("could not destroy web view", t);
        }
    }
}
