package com.google.android.gms.internal.ads;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/** The ad web view's client from the level where requests come as WebResourceRequest (util.zzu.zzd). */
public final class zzchz extends zzchx {
    public zzchz(zzcgv webView, Object recorder, boolean clientEnabled, zzefa media) {
        super(webView, recorder, clientEnabled, media);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
