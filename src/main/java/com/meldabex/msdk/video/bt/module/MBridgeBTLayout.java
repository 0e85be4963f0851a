/*
 * Holds at most one page WebView. Setting a new one removes the old one from this layout, then
 * detaches the new one from any earlier parent before adding it at full size.
 */
package com.meldabex.msdk.video.bt.module;

import android.content.Context;
import android.view.ViewGroup;

import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneWebView;

/**
 * The layout of a big template that shows its page's WebView, filling the layout.
 */
public class MBridgeBTLayout extends MBridgeBTContainer {
    private WindVaneWebView webView;

    public MBridgeBTLayout(Context context) {
        super(context);
    }

    public void setWebView(WindVaneWebView webView) {
        if (this.webView != null) {
            removeView(this.webView);
        }
        this.webView = webView;
        if (webView != null) {
            // A view can have only one parent, and addView throws on a view still attached
            // elsewhere.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public WindVaneWebView getWebView() {
        return webView;
    }
}
