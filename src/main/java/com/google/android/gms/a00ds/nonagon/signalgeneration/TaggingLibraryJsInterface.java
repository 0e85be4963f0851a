package com.google.android.gms.a00ds.nonagon.signalgeneration;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.android.gms.a00ds.AdFormat;
import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.a00ds.query.QueryInfo;

/**
 * The object a page's tagging library calls (added to its WebView): it asks for a query for an ad
 * format, and the answer comes back into the page, tagged with the page's request id (zzar).
 */
public final class TaggingLibraryJsInterface {
    private final WebView zza;
    private final Context zzb;

    public TaggingLibraryJsInterface(Context context, WebView webView) {
        this.zza = webView;
        this.zzb = context;
    }

    static WebView zza(TaggingLibraryJsInterface jsInterface) {
        return jsInterface.zza;
    }

    /** An unknown format name is answered as a failure, without a query. */
    @JavascriptInterface
    public void getQueryInfo(String requestId, String adFormat) {
        zzar callback = new zzar(this, requestId);
        AdFormat format;
        try {
            format = AdFormat.valueOf(adFormat);
        } catch (RuntimeException e) {
            callback.onFailure("Unknown ad format: " + adFormat);
            return;
        }
        QueryInfo.generate(this.zzb, format, new AdRequest.Builder().build(), callback);
    }
}
