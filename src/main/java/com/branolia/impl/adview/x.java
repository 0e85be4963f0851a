/*
 * Routes link clicks inside an embedded ad web view to a listener and reports web view events to
 * CreativeInfoManager. Every URL load the WebView requests is taken over: handleUrl parses it, and
 * when the scheme and host match fixed values it picks one callback on the weakly held a_2
 * listener according to the path. The WebView is never allowed to load the URL itself.
 * Page-finished, resource-load and request-intercept events are passed to the base class first and
 * then to CreativeInfoManager.
 */
package com.branolia.impl.adview;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.branolia.impl.sdk.utils.s_2;
import com.common.decrypt_string;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;

/**
 * WebView client built on com.branolia.impl.sdk.ab that keeps only a logger and a weak listener
 * reference, so the same instance can serve one web view per listener.
 */
public class x extends com.branolia.impl.sdk.ab
{
    /**
     * Interface through which this client passes navigation events from an embedded web view.
     */
    public interface a_2
    {
        /**
         * Called for one matched path, with a Bundle that s_2.t builds from the parsed Uri.
         */
        void a(w webView, Bundle extraParams);

        /**
         * Each of the three single-argument callbacks is bound to its own fixed path, and only a w
         * web view is ever passed.
         */
        void a(w webView);

        void b(w webView);

        void c(w webView);

        /**
         * The two Uri callbacks receive the full parsed Uri, so the listener can read its query
         * itself.
         */
        void a(Uri point, w webView);

        void b(Uri point, w webView);
    }

    /**
     * Logger object to print out debug messages
     */
    private final com.branolia.impl.sdk.x logger;

    /**
     * Weak reference holding the navigation listener.
     */
    private WeakReference<a_2> listener;

    /**
     * Only the logger is taken from the SDK object. No other SDK state is kept.
     */
    public x(com.branolia.impl.sdk.n_2 sdk)
    {
        this.logger = sdk.BN();
    }

    /**
     * Sets the listener that can receive notification when user interacts with the web view using this client.
     *
     * @param listener Object that should get notification for interactions.
     */
    public void a(WeakReference<a_2> listener)
    {
        // handleUrl reads this field without checking it, so it is expected to be set before the
        // web view starts navigating. Holding it weakly lets the listener be collected while the
        // web view is still alive.
        this.listener = listener;
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        // The base class handles the event first, then the resource is reported with the same view
        // and URL.
        super.onLoadResource(webView, url);
        CreativeInfoManager.onResourceLoaded(decrypt_string.decrypt(new int[]{37814, 213, 217, 219, 152, 215, 198, 198, 218, 217, 192, 223, 216}), webView, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        CreativeInfoManager.onWebViewPageFinished(decrypt_string.decrypt(new int[]{3533, 174, 162, 160, 227, 172, 189, 189, 161, 162, 187, 164, 163}), webView, url);
    }

    //
    // URL Handling

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url)
    {
        // Logged before the decision, so the entry appears even if the handling below throws.
        Logger.d(decrypt_string.decrypt(new int[]{29982, 95, 110, 110, 82, 113, 104, 119, 112, 98, 77, 127, 120, 123, 90, 85, 36, 62, 91, 102, 123, 125, 107, 106, 119, 113, 112, 32, 62, 82, 125, 113, 115, 49, 127, 110, 110, 46, 46, 114, 113, 104, 119, 112, 49, 119, 115, 110, 114, 49, 127, 122, 104, 119, 123, 105, 49, 102, 37, 51, 32, 109, 118, 113, 107, 114, 122, 81, 104, 123, 108, 108, 119, 122, 123, 75, 108, 114, 82, 113, 127, 122, 119, 112, 121, 54, 82, 127, 112, 122, 108, 113, 119, 122, 49, 105, 123, 124, 117, 119, 106, 49, 73, 123, 124, 72, 119, 123, 105, 37, 82, 116, 127, 104, 127, 49, 114, 127, 112, 121, 49, 77, 106, 108, 119, 112, 121, 37, 55, 68}));
        // The real decision comes from the method below. The value is copied unchanged so the same
        // boolean can be both reported and returned.
        boolean safedk_x_shouldOverrideUrlLoading_07c394a49d14f0914e499608043aea73 = safedk_x_shouldOverrideUrlLoading_07c394a49d14f0914e499608043aea73(webView, url);
        boolean wrapper$safedk_x_shouldOverrideUrlLoading_07c394a49d14f0914e499608043aea73;
        wrapper$safedk_x_shouldOverrideUrlLoading_07c394a49d14f0914e499608043aea73 = safedk_x_shouldOverrideUrlLoading_07c394a49d14f0914e499608043aea73;
        // CreativeInfoManager is told the outcome, which is always true here, before it goes back
        // to the WebView.
        CreativeInfoManager.onOverrideUrlLoading(decrypt_string.decrypt(new int[]{11424, 195, 207, 205, 142, 193, 208, 208, 204, 207, 214, 201, 206}), webView, url, wrapper$safedk_x_shouldOverrideUrlLoading_07c394a49d14f0914e499608043aea73);
        return wrapper$safedk_x_shouldOverrideUrlLoading_07c394a49d14f0914e499608043aea73;
    }

    /**
     * Returning true on every path means the WebView loads no URL itself, including URLs that
     * handleUrl ignores, such as those with another host, a null URL or a non-w view.
     */
    public boolean safedk_x_shouldOverrideUrlLoading_07c394a49d14f0914e499608043aea73(WebView webView, String url)
    {
        // Forward the URL to our listener if it is targeted at us
        handleUrl(webView, url);

        // Don't direct the URL load to be processed by any default handler
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        // The base response is passed through CreativeInfoManager, and whatever it returns is what
        // the WebView uses, so it may replace the response.
        WebResourceResponse webResourceResponse = super.shouldInterceptRequest(webView, request);
        return CreativeInfoManager.onWebViewResponseWithHeaders(decrypt_string.decrypt(new int[]{25784, 219, 215, 213, 150, 217, 200, 200, 212, 215, 206, 209, 214}), webView, request, webResourceResponse);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // Same pass-through for the older overload that gives only a URL string.
        WebResourceResponse webResourceResponse = super.shouldInterceptRequest(webView, url);
        return CreativeInfoManager.onWebViewResponse(decrypt_string.decrypt(new int[]{65316, 71, 75, 73, 10, 69, 84, 84, 72, 75, 82, 77, 74}), webView, url, webResourceResponse);
    }

    /**
     * As URL load requests come in, determine whether our listener object has an interest in this URL
     * by checking its scheme, host and path, and then makes the appropriate method call on the listener.
     *
     * @param view The WebView that called this client.
     * @param url  The full URL that the WebView would load.
     */
    private void handleUrl(final WebView view, final String url)
    {
        final String TAG = decrypt_string.decrypt(new int[]{24408, 15, 61, 58, 14, 49, 61, 47, 26, 45, 44, 44, 55, 54, 27, 52, 49, 61, 54, 44});
        // Tracing happens only when the static Fn check allows it.
        if (com.branolia.impl.sdk.x.Fn())
            logger.g(TAG, decrypt_string.decrypt(new int[]{22570, 122, 88, 69, 73, 79, 89, 89, 67, 68, 77, 10, 73, 70, 67, 73, 65, 10, 69, 68, 10, 75, 78, 10, 127, 120, 102, 10, 8}) + url + decrypt_string.decrypt(new int[]{52957, 255}));

        // A null URL is dropped before Uri.parse is reached.
        if (url == null) return;
        // Only w web views can be passed to the listener. Any other view is ignored, yet its load
        // is still blocked.
        if (!(view instanceof w)) return;

        final w adWebView = (w) view;
        final Uri url_ = Uri.parse(url);
        // Any of these parts may be null for a URL that has no scheme, host or path. The
        // comparisons below are made on the fixed string, so a null part simply fails to match.
        final String urlPrefix = url_.getScheme();
        final String host = url_.getHost();
        final String path = url_.getPath();

        // May be null if the listener has been collected since it was set.
        final a_2 navListener = listener.get();

        // Scheme and host are compared ignoring case, while the paths below must match exactly.
        if (decrypt_string.decrypt(new int[]{41089, 224, 241, 241, 237, 238, 247, 232, 239}).equalsIgnoreCase(urlPrefix)
                && decrypt_string.decrypt(new int[]{29906, 177, 189, 191, 252, 179, 162, 162, 226, 226, 190, 189, 164, 187, 188, 252, 161, 182, 185}).equalsIgnoreCase(host))
        {
            // A matching URL with no live listener is silently consumed.
            if (navListener == null) {
                // Nothing to work with.
                return;
            }

            if (decrypt_string.decrypt(new int[]{27252, 91, 0, 6, 21, 23, 31, 43, 23, 24, 29, 23, 31}).equals(path))
            {
                navListener.a(adWebView);
            }
            else if (decrypt_string.decrypt(new int[]{12747, 228, 168, 167, 164, 184, 174, 148, 170, 175}).equals(path))
            {
                navListener.b(adWebView);
            }
            else if (decrypt_string.decrypt(new int[]{40121, 150, 202, 210, 208, 201, 230, 216, 221}).equals(path))
            {
                navListener.c(adWebView);
            }
            else if (decrypt_string.decrypt(new int[]{62255, 0, 75, 70, 93, 74, 76, 91, 112, 75, 64, 88, 65, 67, 64, 78, 75}).equals(path))
            {
                // Only this path turns the query into a Bundle before calling back.
                navListener.a(adWebView, s_2.t(url_));
            }
            else if (decrypt_string.decrypt(new int[]{32542, 49, 114, 113, 127, 122, 65, 107, 108, 114}).equals(path))
            {
                navListener.a(url_, adWebView);
            }
            else if (decrypt_string.decrypt(new int[]{14901, 26, 65, 80, 88, 69, 89, 84, 65, 80, 106, 80, 71, 71, 90, 71}).equals(path))
            {
                navListener.b(url_, adWebView);
            }
            else
            {
                // A matched host with an unknown path, or a null path, reaches no callback. The
                // URL and the path are only logged, on separate lines.
                if (com.branolia.impl.sdk.x.Fn())
                    logger.h(TAG, decrypt_string.decrypt(new int[]{10308, 17, 42, 47, 42, 43, 51, 42, 100, 17, 22, 8, 126, 100}) + url);
                if (com.branolia.impl.sdk.x.Fn())
                    logger.h(TAG, decrypt_string.decrypt(new int[]{23532, 188, 141, 152, 132, 214, 204}) + path);
            }
        }
    }
}
