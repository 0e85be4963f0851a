/*
 * WebViewClient attached to a zzfmo's WebView. It forwards resource loads, page finishes and
 * intercepted requests to CreativeInfoManager, and returns the response that CreativeInfoManager
 * gives back. When the renderer dies for the owner's current view, it detaches and destroys that
 * view.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.decrypt_string;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;

final class zzfmm extends WebViewClient {
    final zzfmo zzb;
    /**
     * Log tag for the render-process warnings.
     */
    final String zza;

    zzfmm(zzfmo owner) {
        this.zza = decrypt_string.decrypt(new int[] {55200, 239, 237, 233, 228, 128, 238, 193, 212, 201, 214, 197, 226, 210, 201, 196, 199, 197, 128, 247, 197, 194, 246, 201, 197, 215, 227, 204, 201, 197, 206, 212});
        this.zzb = owner;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // super runs first, then the load is reported with the view and URL.
        super.onLoadResource(view, url);
        CreativeInfoManager.onResourceLoaded(decrypt_string.decrypt(new int[] {55292, 159, 147, 145, 210, 155, 147, 147, 155, 144, 153, 210, 157, 152, 143}), view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        CreativeInfoManager.onWebViewPageFinished(decrypt_string.decrypt(new int[] {7537, 18, 30, 28, 95, 22, 30, 30, 22, 29, 20, 95, 16, 21, 2}), view, url);
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // The detail text is logged for every view, including views this client does not own.
        String logTag = this.zza;
        String detailText = String.valueOf(detail.toString());
        Log.w(logTag, decrypt_string.decrypt(new int[] {3957, 34, 16, 23, 35, 28, 16, 2, 85, 7, 16, 27, 17, 16, 7, 16, 7, 85, 18, 26, 27, 16, 79, 85}) + detailText);
        // Only the owner's current view is handled here; a view it has already replaced falls
        // through to the default.
        if (this.zzb.zza() == view) {
            Log.w(this.zza, decrypt_string.decrypt(new int[] {47907, 103, 70, 66, 79, 79, 76, 64, 66, 87, 74, 77, 68, 3, 87, 75, 70, 3, 109, 66, 87, 74, 85, 70, 3, 65, 81, 74, 71, 68, 70, 3, 66, 80, 3, 74, 87, 3, 74, 80, 3, 86, 77, 86, 80, 66, 65, 79, 70, 13, 3, 109, 76, 3, 69, 86, 81, 87, 75, 70, 81, 3, 70, 85, 70, 77, 87, 80, 3, 84, 74, 79, 79, 3, 65, 70, 3, 68, 70, 77, 70, 81, 66, 87, 70, 71, 3, 69, 76, 81, 3, 87, 75, 74, 80, 3, 80, 70, 80, 80, 74, 76, 77, 13}));
            // Clearing the owner's view before destroy stops later events from targeting a
            // destroyed WebView.
            this.zzb.zzj(null);
            view.destroy();
            // Returning true tells the platform the app handled the crash, so the app process is
            // not killed.
            return true;
        }
        // The default WebViewClient returns false, which lets the platform end the app process.
        return super.onRenderProcessGone(view, detail);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The default response, normally null, is passed to CreativeInfoManager, whose return
        // value becomes the response actually used.
        WebResourceResponse response = super.shouldInterceptRequest(view, request);
        return CreativeInfoManager.onWebViewResponseWithHeaders(decrypt_string.decrypt(new int[] {21743, 140, 128, 130, 193, 136, 128, 128, 136, 131, 138, 193, 142, 139, 156}), view, request, response);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse response = super.shouldInterceptRequest(view, url);
        return CreativeInfoManager.onWebViewResponse(decrypt_string.decrypt(new int[] {54819, 64, 76, 78, 13, 68, 76, 76, 68, 79, 70, 13, 66, 71, 80}), view, url, response);
    }
}
