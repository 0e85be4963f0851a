/*
 * WebViewClient for ad web views that reports a creative as loaded once, after a set number of
 * intercepted requests, and forwards page and resource callbacks to CreativeInfoManager. Every
 * intercepted request goes through shouldInterceptRequestBase, which calls reportCreativeLoaded.
 * That method counts remainingSkips down and, on the first call after it reaches zero, posts a
 * PageFinishedTask to the main thread and sends listener and web events for an AdWebView.
 * onPageFinished goes through onPageFinishedBase, which clears history once when
 * clearHistoryPending is set. A crashed render process destroys the AdWebView on API 26 and later
 * instead of letting the app be killed.
 */
package com.ads.media;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.decrypt_string;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public class MediaWebViewClient extends WebViewClient {
    /**
     * Set once the loaded report is sent, which blocks any second report; nothing shown here
     * resets it.
     */
    public boolean redirectHandled;
    /**
     * When true, the next finished page clears the WebView's back history and the flag goes back
     * to false.
     */
    public boolean clearHistoryPending;
    /**
     * A value of -1 turns reporting off entirely; a value n of zero or more lets n intercepted
     * requests pass before the report fires.
     */
    public int remainingSkips = -1;
    /**
     * Set by scheduleBusyReset and cleared one second later by a posted callback; the
     * AtomicBoolean makes the flag readable across threads.
     */
    public AtomicBoolean busy = new AtomicBoolean(false);

    /**
     * Static helper that the delayed callback uses to clear busy; client must be non-null.
     */
    public static final void resetBusyFlag(final MediaWebViewClient client) {
        Intrinsics.checkNotNullParameter(client, decrypt_string.decrypt(new int[]{24334, 122, 102, 103, 125, 42, 62}));
        client.busy.set(false);
    }

    public final void scheduleBusyReset(View view) {
        Intrinsics.checkNotNullParameter(view, decrypt_string.decrypt(new int[]{14701, 27, 4, 8, 26}));
        // busy stays true for 1000 ms. Calling again before then posts another reset, and the
        // earliest pending reset clears the flag even though a later call is still waiting.
        busy.set(true);
        view.postDelayed(() -> {
            resetBusyFlag(this);
        }, 1000L);
    }

    // Counts remaining skips down, then reports the loaded creative only once.
    public final void reportCreativeLoaded(WebView webView) {
        // Example: with remainingSkips at 2, the first two calls only decrement it to 1 and then
        // 0, and the third call sends the report.
        if (-1 != remainingSkips) {
            if (remainingSkips > 0) {
                remainingSkips = remainingSkips - 1;
            } else if (!redirectHandled) {
                (new Handler(Looper.getMainLooper())).post(new PageFinishedTask(webView));
                // The task above goes to the main looper because shouldInterceptRequest, which
                // drives this method, is invoked by WebView off the UI thread. The flag is set
                // before the AdWebView events, so later calls, which still land here while
                // remainingSkips is 0, skip the whole report.
                redirectHandled = true;
                // The listener and web events need AdWebView fields; a plain WebView gets only the
                // posted task.
                if (webView instanceof AdWebView) {
                    AdWebView adWebView = (AdWebView) webView;
                    AdEventListener adEventListener = adWebView.listener;
                    // A missing listener skips only this callback; the event with ids below is
                    // still sent.
                    if (adEventListener != null) {
                        String eventName = AdWebView.EVENT_NAME;
                        Intrinsics.checkNotNullExpressionValue(eventName, decrypt_string.decrypt(new int[]{14318, 186, 175, 169}));
                        adEventListener.onEvent(eventName, Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{39741, 78, 88, 83, 89, 105, 88, 81, 88, 80, 88, 73, 79, 68, 120, 75, 88, 83, 73, 123, 82, 79, 115, 88, 73, 74, 82, 79, 86, 113, 82, 92, 89, 29}), adWebView));
                    }

                    // LinkedHashMap keeps the ids in insertion order, and each id is added only
                    // when non-null, so the map may be empty.
                    Map<String, Object> params = new LinkedHashMap<>();
                    String creativeId = adWebView.getCreativeId();
                    if (null != creativeId) {
                        params.put(decrypt_string.decrypt(new int[]{37389, 110, 127, 104, 108, 121, 100, 123, 104, 68, 105}), creativeId);
                    }
                    String impressionId = adWebView.getImpressionId();
                    if (null != impressionId) {
                        params.put(decrypt_string.decrypt(new int[]{5686, 95, 91, 70, 68, 83, 69, 69, 95, 89, 88, 127, 82}), impressionId);
                    }
                    // Sent even when both ids are absent and params is empty.
                    adWebView.sendEvent(decrypt_string.decrypt(new int[]{44907, 37, 14, 31, 28, 4, 25, 0, 39, 4, 10, 15, 39, 2, 6, 2, 31, 46, 19, 8, 14, 14, 15, 14, 15}), params);
                }
            }
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Super runs first, and then the resource URL is passed to CreativeInfoManager.
        super.onLoadResource(view, url);

        CreativeInfoManager.onResourceLoaded(decrypt_string.decrypt(new int[]{1765, 134, 138, 136, 203, 140, 139, 136, 138, 135, 140}), view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.d(decrypt_string.decrypt(new int[]{39431, 78, 105, 74, 104, 101, 110, 123, 84, 102, 97, 98, 67, 76, 61, 39, 66, 127, 98, 100, 114, 115, 110, 104, 105, 57, 39, 75, 100, 104, 106, 40, 110, 105, 106, 55, 55, 104, 101, 110, 40, 106, 98, 99, 110, 102, 40, 117, 54, 60, 42, 57, 104, 105, 87, 102, 96, 98, 65, 110, 105, 110, 116, 111, 98, 99, 47, 75, 102, 105, 99, 117, 104, 110, 99, 40, 112, 98, 101, 108, 110, 115, 40, 80, 98, 101, 81, 110, 98, 112, 60, 75, 109, 102, 113, 102, 40, 107, 102, 105, 96, 40, 84, 115, 117, 110, 105, 96, 60, 46, 81}));
        CreativeInfoManager.onWebViewPageFinished(decrypt_string.decrypt(new int[]{6148, 103, 107, 105, 42, 109, 106, 105, 107, 102, 109}), view, url);

        // All page-finished handling, including history clearing, sits in onPageFinishedBase, so
        // it runs after the CreativeInfoManager notification.
        onPageFinishedBase(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // These checks throw if the platform passes null for view, description or failingUrl.
        Intrinsics.checkNotNullParameter(view, decrypt_string.decrypt(new int[]{13212, 234, 245, 249, 235}));
        Intrinsics.checkNotNullParameter(description, decrypt_string.decrypt(new int[]{12373, 49, 48, 38, 54, 39, 60, 37, 33, 60, 58, 59}));
        Intrinsics.checkNotNullParameter(failingUrl, decrypt_string.decrypt(new int[]{33976, 222, 217, 209, 212, 209, 214, 223, 237, 202, 212}));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, decrypt_string.decrypt(new int[]{21356, 26, 5, 9, 27}));
        Intrinsics.checkNotNullParameter(request, decrypt_string.decrypt(new int[]{44080, 66, 85, 65, 69, 85, 67, 68}));
        Intrinsics.checkNotNullParameter(error, decrypt_string.decrypt(new int[]{52063, 58, 45, 45, 48, 45}));
        error.getErrorCode();
        Objects.toString(error.getDescription());
        Objects.toString(request.getUrl());
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        Intrinsics.checkNotNullParameter(view, decrypt_string.decrypt(new int[]{55107, 53, 42, 38, 52}));
        Intrinsics.checkNotNullParameter(detail, decrypt_string.decrypt(new int[]{62720, 100, 101, 116, 97, 105, 108}));
        // RenderProcessGoneDetail exists only from API 26. Returning true after destroying the
        // view tells WebView the crash was handled, so the app process is not killed. Returning
        // false leaves the default behaviour, which terminates the app.
        if (Build.VERSION.SDK_INT >= 26 && view instanceof AdWebView) {
            AdLog.log((byte) 1, decrypt_string.decrypt(new int[]{14898, 112, 83, 65, 87, 101, 87, 80, 100, 91, 87, 69, 113, 94, 91, 87, 92, 70}), decrypt_string.decrypt(new int[]{5741, 58, 8, 15, 59, 4, 8, 26, 77, 14, 31, 12, 30, 5, 77, 9, 8, 25, 8, 14, 25, 8, 9, 65, 77, 9, 8, 30, 25, 31, 2, 20, 4, 3, 10, 77, 12, 9}));
            // A WebView whose render process is gone cannot be reused, so it is destroyed before
            // returning.
            view.destroy();
            return true;
        } else {
            return false;
        }
    }

    public void onPageFinishedBase(WebView view, String url) {
        // The flag is cleared before clearHistory, so history is cleared once per setting of the
        // flag; a null view still uses up the flag.
        if (clearHistoryPending) {
            clearHistoryPending = false;
            if (view != null) {
                view.clearHistory();
            }
        }
        super.onPageFinished(view, url);
    }

    public WebResourceResponse shouldInterceptRequestBase(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, decrypt_string.decrypt(new int[]{23409, 7, 24, 20, 6}));
        Intrinsics.checkNotNullParameter(request, decrypt_string.decrypt(new int[]{4748, 254, 233, 253, 249, 233, 255, 248}));
        // Every request-based interception counts toward remainingSkips. The default null response
        // from super then lets WebView load the resource normally.
        this.reportCreativeLoaded(view);
        return super.shouldInterceptRequest(view, request);
    }

    public WebResourceResponse shouldInterceptRequestBase(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, decrypt_string.decrypt(new int[]{45304, 142, 145, 157, 143}));
        Intrinsics.checkNotNullParameter(url, decrypt_string.decrypt(new int[]{41921, 180, 179, 173}));
        // On API 21 and later, the default request-based shouldInterceptRequest delegates to this
        // URL overload, so reporting here too would decrement remainingSkips twice per request.
        // Below 21, only this overload is called, so it does the counting.
        if (Build.VERSION.SDK_INT < 21) {
            this.reportCreativeLoaded(view);
        }

        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Logger.d(decrypt_string.decrypt(new int[]{5211, 18, 53, 22, 52, 57, 50, 39, 8, 58, 61, 62, 31, 16, 97, 123, 30, 35, 62, 56, 46, 47, 50, 52, 53, 101, 123, 23, 56, 52, 54, 116, 50, 53, 54, 107, 107, 52, 57, 50, 116, 54, 62, 63, 50, 58, 116, 41, 106, 96, 118, 101, 40, 51, 52, 46, 55, 63, 18, 53, 47, 62, 41, 56, 62, 43, 47, 9, 62, 42, 46, 62, 40, 47, 115, 23, 58, 53, 63, 41, 52, 50, 63, 116, 44, 62, 57, 48, 50, 47, 116, 12, 62, 57, 13, 50, 62, 44, 96, 23, 58, 53, 63, 41, 52, 50, 63, 116, 44, 62, 57, 48, 50, 47, 116, 12, 62, 57, 9, 62, 40, 52, 46, 41, 56, 62, 9, 62, 42, 46, 62, 40, 47, 96, 114, 23, 58, 53, 63, 41, 52, 50, 63, 116, 44, 62, 57, 48, 50, 47, 116, 12, 62, 57, 9, 62, 40, 52, 46, 41, 56, 62, 9, 62, 40, 43, 52, 53, 40, 62, 96}));
        // CreativeInfoManager receives the base response, and its return value is what WebView
        // uses.
        WebResourceResponse response = this.shouldInterceptRequestBase(view, request);
        return CreativeInfoManager.onWebViewResponseWithHeaders(decrypt_string.decrypt(new int[]{34389, 54, 58, 56, 123, 60, 59, 56, 58, 55, 60}), view, request, response);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Logger.d(decrypt_string.decrypt(new int[]{63487, 182, 145, 178, 144, 157, 150, 131, 172, 158, 153, 154, 187, 180, 197, 223, 186, 135, 154, 156, 138, 139, 150, 144, 145, 193, 223, 179, 156, 144, 146, 208, 150, 145, 146, 207, 207, 144, 157, 150, 208, 146, 154, 155, 150, 158, 208, 141, 206, 196, 210, 193, 140, 151, 144, 138, 147, 155, 182, 145, 139, 154, 141, 156, 154, 143, 139, 173, 154, 142, 138, 154, 140, 139, 215, 179, 158, 145, 155, 141, 144, 150, 155, 208, 136, 154, 157, 148, 150, 139, 208, 168, 154, 157, 169, 150, 154, 136, 196, 179, 149, 158, 137, 158, 208, 147, 158, 145, 152, 208, 172, 139, 141, 150, 145, 152, 196, 214, 179, 158, 145, 155, 141, 144, 150, 155, 208, 136, 154, 157, 148, 150, 139, 208, 168, 154, 157, 173, 154, 140, 144, 138, 141, 156, 154, 173, 154, 140, 143, 144, 145, 140, 154, 196}));
        // Same flow as the request overload, but with only the URL string passed on.
        WebResourceResponse response = this.shouldInterceptRequestBase(view, url);
        return CreativeInfoManager.onWebViewResponse(decrypt_string.decrypt(new int[]{10063, 44, 32, 34, 97, 38, 33, 34, 32, 45, 38}), view, url, response);
    }

}
