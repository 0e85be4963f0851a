package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * The measurement library's hold on a session's web view (zzfmk): weak, so it does not keep the
 * view from being collected.
 */
public final class zzfnn extends WeakReference<WebView> {
    public zzfnn(WebView webView) {
        super(webView);
    }
}
