/*
 * Session for a caller-supplied WebView: JavaScript is switched on if it was off, then the view is
 * stored through zzj.
 */
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class zzfml extends zzfmk {
    public zzfml(WebView webView) {
        if (!webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        this.zzj(webView);
    }
}
