package com.meldabex.msdk.video.module;

import android.content.Context;
import android.content.res.Configuration;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * The mini end card shown over a video: a page in a WebView, laid out for the current
 * orientation.
 */
public class MBridgeClickMiniCardView extends FrameLayout {
    private WebView webView;

    public MBridgeClickMiniCardView(Context context) {
        super(context);
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void webviewshow() {
        if (webView != null) {
            if (webView.getParent() == null) {
                addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            webView.setVisibility(VISIBLE);
        }
        setVisibility(VISIBLE);
    }

    /**
     * Landscape gives the card half the width, portrait the full width.
     */
    public void onSelfConfigurationChanged(Configuration configuration) {
        int width = getResources().getDisplayMetrics().widthPixels;
        boolean landscape = configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        LayoutParams params = new LayoutParams(landscape ? width / 2 : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
    }
}
