/*
 * Hooks a WebView client so that resource loads, finished pages and intercepted requests are
 * reported to CreativeInfoManager, and so that image URLs can be answered from an in-memory bitmap
 * cache. Requests given as a URL string first go to createImageResponse for a cached image. If
 * none is found they fall back to the base client's answer, and CreativeInfoManager then sees that
 * result and may replace it. The WebResourceRequest overload skips the cache. onPageStarted stores
 * the URL in currentUrl before it notifies the listener held by the base class.
 */
package com.meldabex.msdk.mbsignalcommon.windvane;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.bitmap.BitmapCache;
import com.meldabex.msdk.foundation.same.bitmap.BitmapHelper;
import com.meldabex.msdk.mbsignalcommon.base.BaseWebViewClient;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.InputStream;

public final class CreativeWebViewClient extends BaseWebViewClient{

    /**
     * Holds the URL of the most recent page start, and stays null until onPageStarted runs.
     */
    protected String currentUrl = null;

    public static boolean enabled = true;

    private int counter = 0;


    private WebViewListener listener;


    // Serves cached bitmaps for image URLs directly from memory
    private WebResourceResponse createImageResponse(String url) {
        // Stays null unless every check passes, so a non-image URL, a missing cached bitmap or a
        // recycled one all return null and the caller falls back.
        WebResourceResponse response = null;
        try {
            if(!TextUtils.isEmpty(url) && UrlHelper.isImageUrl(url)) {
                Bitmap bitmap = BitmapCache.getInstance(SdkState.getInstance().getContext()).getBitmap(url);
                // A recycled bitmap can no longer be read, so it is skipped rather than streamed.
                if(bitmap != null && !bitmap.isRecycled()) {
                    String mimeType = UrlHelper.getMimeType(url);
                    String encoding = decrypt_string.decrypt(new int[]{42296,77,76,94,21,0});
                    InputStream stream = BitmapHelper.bitmapToStream(bitmap);
                    response = new WebResourceResponse(mimeType, encoding, stream);
                }
                return response;
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }


    @Override
    public void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
        // Each resource is reported after the base class has handled it, and the first argument is
        // a fixed decrypted tag.
        CreativeInfoManager.onResourceLoaded(decrypt_string.decrypt(new int[]{27060,215,219,217,154,217,221,218,192,209,211,198,213,216,154,217,199,208,223}), webView, url);
    }


    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        CreativeInfoManager.onWebViewPageFinished(decrypt_string.decrypt(new int[]{21237,150,154,152,219,152,156,155,129,144,146,135,148,153,219,152,134,145,158}), webView, url);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        this.currentUrl = url;
        WebViewListener currentListener;
        // The listener is the base class's webViewListener field, so nothing is notified while it
        // is unset.
        if((currentListener = this.webViewListener) != null) {
            currentListener.onPageStarted(webView, url, bitmap);
        }

    }



    public WebResourceResponse shouldInterceptImageRequest(WebView view, String url) {
        WebResourceResponse response;
        // A cached image wins, and otherwise the base client's answer for the URL string is used.
        return (response = this.createImageResponse(url)) != null?response:super.shouldInterceptRequest(view, url);
    }



    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response = super.shouldInterceptRequest(view, request);
        // The hook receives the base response, which may be null, and whatever it returns is what
        // the WebView gets.
        response = CreativeInfoManager.onWebViewResponseWithHeaders(decrypt_string.decrypt(new int[]{64570,89,85,87,20,87,83,84,78,95,93,72,91,86,20,87,73,94,81}), view, request, response);
        return response;
    }


    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Logger.d(decrypt_string.decrypt(new int[]{2608,125,89,94,68,85,87,66,81,92,76,99,81,86,85,116,123,10,16,117,72,85,83,69,68,89,95,94,14,16,124,83,95,93,31,93,82,66,0,0,89,84,87,85,31,93,67,84,91,31,93,82,67,89,87,94,81,92,83,95,93,93,95,94,31,71,89,94,84,70,81,94,85,31,92,11,29,14,67,88,95,69,92,84,121,94,68,85,66,83,85,64,68,98,85,65,69,85,67,68,24,124,81,94,84,66,95,89,84,31,71,85,82,91,89,68,31,103,85,82,102,89,85,71,11,124,90,81,70,81,31,92,81,94,87,31,99,68,66,89,94,87,11,25,124,81,94,84,66,95,89,84,31,71,85,82,91,89,68,31,103,85,82,98,85,67,95,69,66,83,85,98,85,67,64,95,94,67,85,11}));
        // Unlike the WebResourceRequest overload, this path checks the bitmap cache before
        // anything else.
        WebResourceResponse response = this.shouldInterceptImageRequest(view, url);
        response = CreativeInfoManager.onWebViewResponse(decrypt_string.decrypt(new int[]{23327,124,112,114,49,114,118,113,107,122,120,109,126,115,49,114,108,123,116}), view, url, response);
        return response;
    }
}
