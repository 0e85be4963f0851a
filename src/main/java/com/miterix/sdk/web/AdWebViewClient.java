/*
 * Handles the WebView callbacks for ad pages. Each public override forwards to a matching handle
 * method, and several of them also report to CreativeInfoManager. The listener is told about page
 * finishes, errors, renderer loss and URL overrides, and it is cast to JsonBuilderFactory on
 * resource loads and renderer loss. When interception is on, a GET request whose scheme matches a
 * fixed prefix is served from the shared ResponseFetcher cache. Otherwise it is fetched over
 * HttpURLConnection using the configured timeouts and retry count, and a cacheable result is
 * stored. Any request not answered this way falls back to the default WebViewClient result.
 */
package com.miterix.sdk.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.decrypt_string;
import com.miterix.sdk.util.ByteBufferPool;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.NetworkUtils;
import com.miterix.sdk.util.WebViewUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.partials.FyberNetworkBridge;
import com.safedk.android.utils.Logger;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;

public class AdWebViewClient extends WebViewClient {
    /**
     * Connect timeout in milliseconds, passed to HttpURLConnection.setConnectTimeout for
     * intercepted requests. Zero there means no timeout.
     */
    public final int connectTimeout;
    /**
     * Read timeout in milliseconds, passed to HttpURLConnection.setReadTimeout. Zero means reads
     * wait without limit.
     */
    public final int readTimeout;
    /**
     * Maximum number of fetch attempts per intercepted request. A value of zero or less makes no
     * attempt at all, so the request goes straight to the default handling.
     */
    public final int retryCount;
    /**
     * Turns the interception path in handleShouldInterceptRequest on or off. When it is false,
     * every request falls through to the superclass.
     */
    public final boolean interceptEnabled;
    /**
     * Receives page events and may be null; every use checks for that. Resource-load and
     * renderer-loss handling cast it to JsonBuilderFactory, so a listener of any other type throws
     * ClassCastException there.
     */
    public WebViewEventListener listener;

    /**
     * Logs the failure details and then hands them to the superclass. onReceivedError calls this
     * before it informs the listener.
     */
    private void handleReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.d(decrypt_string.decrypt(new int[]{10575, 9, 54, 45, 42, 61, 1, 42, 59, 56, 32, 61, 36, 51, 28, 46, 41, 42, 11, 4, 117, 111, 31, 46, 61, 59, 38, 46, 35, 98, 1, 42, 59, 56, 32, 61, 36, 113, 111, 3, 44, 32, 34, 96, 41, 54, 45, 127, 127, 42, 61, 96, 38, 33, 33, 42, 61, 46, 44, 59, 38, 57, 42, 96, 60, 43, 36, 96, 56, 42, 45, 96, 62, 116, 98, 113, 60, 46, 41, 42, 43, 36, 16, 56, 42, 45, 57, 38, 42, 56, 44, 35, 38, 42, 33, 59, 16, 62, 16, 24, 42, 45, 25, 38, 42, 56, 12, 35, 38, 42, 33, 59, 0, 33, 29, 42, 44, 42, 38, 57, 42, 43, 10, 61, 61, 32, 61, 16, 122, 121, 122, 123, 44, 123, 119, 126, 123, 41, 122, 119, 126, 119, 124, 42, 123, 45, 122, 123, 44, 123, 126, 41, 119, 125, 124, 42, 119, 41, 125, 127, 103, 3, 46, 33, 43, 61, 32, 38, 43, 96, 56, 42, 45, 36, 38, 59, 96, 24, 42, 45, 25, 38, 42, 56, 116, 6, 3, 37, 46, 57, 46, 96, 35, 46, 33, 40, 96, 28, 59, 61, 38, 33, 40, 116, 3, 37, 46, 57, 46, 96, 35, 46, 33, 40, 96, 28, 59, 61, 38, 33, 40, 116, 102, 25}));
        String message = decrypt_string.decrypt(new int[]{18484, 99, 81, 86, 98, 93, 81, 67, 119, 88, 93, 81, 90, 64, 123, 90, 102, 81, 87, 81, 93, 66, 81, 80, 113, 70, 70, 91, 70, 20, 66, 93, 81, 67, 14, 20}) + view + decrypt_string.decrypt(new int[]{45886, 18, 30, 91, 76, 76, 81, 76, 125, 81, 90, 91, 4, 30}) + errorCode + decrypt_string.decrypt(new int[]{30467, 47, 35, 103, 102, 112, 96, 113, 106, 115, 119, 106, 108, 109, 57, 35}) + description + decrypt_string.decrypt(new int[]{35874, 14, 2, 68, 67, 75, 78, 75, 76, 69, 119, 80, 78, 24, 2}) + failingUrl;
        Logger.d(decrypt_string.decrypt(new int[]{3704, 43, 25, 30, 29, 60, 51, 54, 29, 12, 15, 23, 10, 19}), message);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * Stores the settings without range checks. A negative timeout would make setConnectTimeout or
     * setReadTimeout throw IllegalArgumentException later, outside any catch, during interception.
     */
    public AdWebViewClient(WebViewEventListener webViewEventListener, boolean interceptEnabled, int connectTimeout, int readTimeout, int retryCount) {
        this.listener = webViewEventListener;
        this.interceptEnabled = interceptEnabled;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.retryCount = retryCount;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        Logger.d(decrypt_string.decrypt(new int[]{34547, 181, 138, 145, 150, 129, 143, 160, 146, 149, 150, 183, 184, 201, 211, 182, 139, 150, 144, 134, 135, 154, 156, 157, 205, 211, 191, 144, 156, 158, 220, 149, 138, 145, 195, 195, 150, 129, 220, 154, 157, 157, 150, 129, 146, 144, 135, 154, 133, 150, 220, 128, 151, 152, 220, 132, 150, 145, 220, 130, 200, 222, 205, 156, 157, 191, 156, 146, 151, 161, 150, 128, 156, 134, 129, 144, 150, 219, 191, 146, 157, 151, 129, 156, 154, 151, 220, 132, 150, 145, 152, 154, 135, 220, 164, 150, 145, 165, 154, 150, 132, 200, 191, 153, 146, 133, 146, 220, 159, 146, 157, 148, 220, 160, 135, 129, 154, 157, 148, 200, 218, 165}));
        // The resource is reported before the local handling runs.
        CreativeInfoManager.onResourceLoaded(decrypt_string.decrypt(new int[]{52523, 72, 68, 70, 5, 66, 69, 69, 78, 89, 74, 72, 95, 66, 93, 78}), view, url);
        handleLoadResource(view, url);
    }

    /**
     * Logs the URL. For a URL starting with a fixed prefix it also checks whether cleartext
     * traffic is permitted, but a failed check only adds a debug log and never blocks the load.
     */
    public void handleLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        IAlog.verbose(decrypt_string.decrypt(new int[]{18209, 115, 68, 82, 78, 84, 83, 66, 68, 82, 1, 85, 78, 1, 77, 78, 64, 69, 27, 1, 4, 82}), url);
        int n = IAlog.logLevel;
        String msg = decrypt_string.decrypt(new int[]{59976, 26, 13, 27, 7, 29, 26, 11, 13, 27});
        String msg2 = decrypt_string.decrypt(new int[]{62997, 48, 102, 53, 48, 102});
        IAlog.log(1, null, msg2, msg, url);
        if (this.listener != null) {
            // This cast serves only to build the log tag, and it assumes the listener is a
            // JsonBuilderFactory.
            JsonBuilderFactory webViewListener = (JsonBuilderFactory) this.listener;
            if (!TextUtils.isEmpty(url) && url.startsWith(decrypt_string.decrypt(new int[]{65430, 254, 226, 226, 230, 172, 185, 185}))) {
                boolean trafficPermitted = NetworkUtils.isCleartextTrafficPermitted2();
                if (!trafficPermitted) {
                    IAlog.debug(decrypt_string.decrypt(new int[]{3422, 123, 45, 126, 24, 49, 43, 48, 58, 126, 63, 126, 46, 49, 44, 42, 59, 48, 42, 55, 63, 50, 126, 43, 48, 45, 59, 61, 43, 44, 59, 126, 44, 59, 45, 49, 43, 44, 61, 59, 126, 43, 44, 50, 100, 126, 123, 45}), IAlog.tagOf(webViewListener), url);
                }
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.d(decrypt_string.decrypt(new int[]{16557, 235, 212, 207, 200, 223, 209, 254, 204, 203, 200, 233, 230, 151, 141, 232, 213, 200, 206, 216, 217, 196, 194, 195, 147, 141, 225, 206, 194, 192, 130, 203, 212, 207, 157, 157, 200, 223, 130, 196, 195, 195, 200, 223, 204, 206, 217, 196, 219, 200, 130, 222, 201, 198, 130, 218, 200, 207, 130, 220, 150, 128, 147, 194, 195, 253, 204, 202, 200, 235, 196, 195, 196, 222, 197, 200, 201, 133, 225, 204, 195, 201, 223, 194, 196, 201, 130, 218, 200, 207, 198, 196, 217, 130, 250, 200, 207, 251, 196, 200, 218, 150, 225, 199, 204, 219, 204, 130, 193, 204, 195, 202, 130, 254, 217, 223, 196, 195, 202, 150, 132, 251}));
        // Reported before handlePageFinished runs, so the report happens even when no listener is
        // set.
        CreativeInfoManager.onWebViewPageFinished(decrypt_string.decrypt(new int[]{12170, 233, 229, 231, 164, 227, 228, 228, 239, 248, 235, 233, 254, 227, 252, 239}), view, url);
        handlePageFinished(view, url);
    }

    /**
     * Calls the superclass first and then tells the listener, which receives only the WebView and
     * not the URL.
     */
    public void handlePageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        IAlog.verbose(decrypt_string.decrypt(new int[]{45279, 176, 177, 143, 190, 184, 186, 153, 182, 177, 182, 172, 183, 186, 187, 255, 242, 255, 170, 173, 179, 229, 255, 250, 172}), url);
        if (this.listener != null) {
            this.listener.onPageFinished(view);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Only logs; the listener is not told when a page starts.
        super.onPageStarted(view, url, favicon);
        IAlog.verbose(decrypt_string.decrypt(new int[]{56214, 249, 248, 198, 247, 241, 243, 197, 226, 247, 228, 226, 243, 242, 182, 187, 182, 227, 228, 250, 172, 182, 179, 229}), url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This is the legacy error callback. It logs, runs handleReceivedError, and then passes
        // only the error code to the listener.
        IAlog.verbose(decrypt_string.decrypt(new int[]{59350, 243, 165, 147, 164, 164, 185, 164, 236, 246, 181, 185, 178, 179, 246, 235, 246, 243, 178, 246, 162, 179, 174, 162, 246, 235, 246, 243, 165, 246, 129, 179, 180, 128, 191, 179, 161, 246, 235, 246, 243, 165}), IAlog.tagOf(this), Integer.valueOf(errorCode), description, view);
        handleReceivedError(view, errorCode, description, failingUrl);
        if (this.listener != null) {
            this.listener.onError(errorCode);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        IAlog.debug(decrypt_string.decrypt(new int[]{42361, 22, 23, 46, 28, 27, 47, 16, 28, 14, 43, 28, 23, 29, 28, 11, 41, 11, 22, 26, 28, 10, 10, 62, 22, 23, 28, 89, 26, 24, 21, 21, 28, 29, 89, 31, 22, 11, 89, 14, 28, 27, 89, 15, 16, 28, 14, 88, 89, 92, 10}), view);
        // The WebView is destroyed before anyone is notified, since it cannot be used once its
        // renderer is gone. Returning true below tells the framework the loss was handled, so the
        // app process is not ended.
        WebViewUtils.destroyWebView(view);
        if (this.listener != null) {
            JsonBuilderFactory webViewListener = (JsonBuilderFactory) this.listener;
            // The MRAID object may be absent, so it is told only when present. The listener itself
            // is then informed with true in either case.
            if (webViewListener.mraid != null) {
                webViewListener.mraid.onRenderGone();
            }
            webViewListener.onRenderProcessGone(true);
        }
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Logger.d(decrypt_string.decrypt(new int[]{10478, 168, 151, 140, 139, 156, 146, 189, 143, 136, 139, 170, 165, 212, 206, 171, 150, 139, 141, 155, 154, 135, 129, 128, 208, 206, 162, 141, 129, 131, 193, 136, 151, 140, 222, 222, 139, 156, 193, 135, 128, 128, 139, 156, 143, 141, 154, 135, 152, 139, 193, 157, 138, 133, 193, 153, 139, 140, 193, 159, 213, 195, 208, 157, 134, 129, 155, 130, 138, 167, 128, 154, 139, 156, 141, 139, 158, 154, 188, 139, 159, 155, 139, 157, 154, 198, 162, 143, 128, 138, 156, 129, 135, 138, 193, 153, 139, 140, 133, 135, 154, 193, 185, 139, 140, 184, 135, 139, 153, 213, 162, 143, 128, 138, 156, 129, 135, 138, 193, 153, 139, 140, 133, 135, 154, 193, 185, 139, 140, 188, 139, 157, 129, 155, 156, 141, 139, 188, 139, 159, 155, 139, 157, 154, 213, 199, 162, 143, 128, 138, 156, 129, 135, 138, 193, 153, 139, 140, 133, 135, 154, 193, 185, 139, 140, 188, 139, 157, 129, 155, 156, 141, 139, 188, 139, 157, 158, 129, 128, 157, 139, 213}));
        // The local result may be null. It is passed to CreativeInfoManager, and whatever that
        // call returns is what the WebView receives.
        WebResourceResponse HandleInterceptResponseWithHeaders = handleShouldInterceptRequest(view, request);
        WebResourceResponse response = CreativeInfoManager.onWebViewResponseWithHeaders(decrypt_string.decrypt(new int[]{25108, 119, 123, 121, 58, 125, 122, 122, 113, 102, 117, 119, 96, 125, 98, 113}), view, request, HandleInterceptResponseWithHeaders);
        return response;
    }

    /**
     * Returns a cached or freshly fetched response for an eligible request. It returns the
     * superclass result when the request is not eligible or nothing could be produced.
     */
    public WebResourceResponse handleShouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse webResourceResponse;
        // Requires interception to be enabled, API level 21 or above (where WebResourceRequest
        // exists), and a non-null request. Otherwise the default result is returned.
        if (this.interceptEnabled && Build.VERSION.SDK_INT >= 21 && request != null) {
            IAlog.verbose(decrypt_string.decrypt(new int[]{61173, 134, 157, 154, 128, 153, 145, 188, 155, 129, 144, 135, 150, 144, 133, 129, 167, 144, 132, 128, 144, 134, 129, 217, 213, 152, 144, 129, 157, 154, 145, 213, 200, 213, 208, 134}), request.getMethod());
            ResponseFetcher fetcher = ResponseFetcher.INSTANCE;
            // A local copy, so the retryCount field stays unchanged across requests.
            int retries = this.retryCount;
            Uri requestUri = request.getUrl();
            webResourceResponse = null;
            // Only GET requests whose scheme starts with a fixed prefix are handled. Others leave
            // webResourceResponse null and fall back.
            if (requestUri != null && request.getUrl().getScheme() != null && request.getUrl().getScheme().startsWith(decrypt_string.decrypt(new int[]{14787, 171, 183, 183, 179})) && TextUtils.equals(request.getMethod(), "GET")) {
                // The cache is shared through ResponseFetcher.INSTANCE and keyed by a RequestKey
                // built from the request, so a hit skips the network entirely.
                CachedResponse cached = fetcher.cache.get(new RequestKey(request));
                if (cached != null) {
                    webResourceResponse = cached.toWebResourceResponse();
                } else {
                    URL url = null;
                    try {
                        // A URL that cannot be parsed leaves url null, which skips the fetch and
                        // falls back.
                        url = new URL(request.getUrl().toString());
                    } catch (MalformedURLException e) {
                    }
                    if (url != null) {
                        ByteBuffer buffer = ByteBufferPool.instance.acquire();
                        HttpURLConnection connection = null;
                        try {
                            connection = (HttpURLConnection) url.openConnection();
                            connection.setRequestMethod(request.getMethod());
                            // The connection does not follow redirects itself, so a redirect
                            // response is returned by this connection as it is.
                            connection.setInstanceFollowRedirects(false);
                            // Setup failures are ignored. Only a failure in openConnection leaves
                            // connection null and skips the fetch; a later setup failure still
                            // lets the fetch go ahead.
                            ResponseFetcher.copyRequestHeaders(request, connection);
                        } catch (Throwable e) {
                        }
                        if (connection != null) {
                            connection.setConnectTimeout(this.connectTimeout);
                            connection.setReadTimeout(this.readTimeout);
                            CachedResponse fetched = null;
                            // Network timeouts are retried; any other failure stops the attempts
                            while (retries > 0) {
                                try {
                                    fetched = ResponseFetcher.fetchResponse(connection, buffer);
                                } catch (UnknownHostException | SocketTimeoutException e) {
                                } catch (Throwable e) {
                                    // With retryCount 3, two timeouts followed by a success take
                                    // three attempts: retries goes 3, 2, 1, and the third result
                                    // breaks the loop. Any other Throwable sets retries to 0, and
                                    // the decrement below makes it -1, which ends the loop.
                                    retries = 0;
                                }
                                // A null result without an exception also counts as a failed
                                // attempt.
                                if (fetched != null) {
                                    break;
                                }
                                retries--;
                            }
                            if (fetched != null) {
                                try {
                                    // Only cacheable responses are stored. An exception while
                                    // caching or converting is swallowed and leaves the result
                                    // null, so the request falls back.
                                    if (fetched.isCacheable()) {
                                        fetcher.cache.put(new RequestKey(request), fetched);
                                    }
                                    webResourceResponse = fetched.toWebResourceResponse();
                                } catch (Throwable e) {
                                }
                            }
                            // The connection is disconnected through the bridge, and the pooled
                            // buffer is offered back for later requests.
                            FyberNetworkBridge.httpUrlConnectionDisconnect(connection);
                            ByteBufferPool.instance.buffers.offer(buffer);
                        }
                    }
                }
            }
            if (webResourceResponse != null) {
                return webResourceResponse;
            }
            IAlog.verbose(decrypt_string.decrypt(new int[]{26411, 88, 67, 68, 94, 71, 79, 98, 69, 95, 78, 89, 72, 78, 91, 95, 121, 78, 90, 94, 78, 88, 95, 11, 79, 66, 79, 11, 69, 68, 95, 11, 66, 69, 95, 78, 89, 72, 78, 91, 95, 11, 14, 88}), request.getUrl());
        }
        // Reached when interception is off, the request is not eligible, or no response was
        // produced.
        webResourceResponse = super.shouldInterceptRequest(view, request);
        return webResourceResponse;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // This string-URL overload does no interception. It reports the default result and returns
        // whatever the report returns.
        return CreativeInfoManager.onWebViewResponse(decrypt_string.decrypt(new int[]{19009, 34, 46, 44, 111, 40, 47, 47, 36, 51, 32, 34, 53, 40, 55, 36}), view, url, super.shouldInterceptRequest(view, url));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.d(decrypt_string.decrypt(new int[]{10577, 23, 40, 51, 52, 35, 45, 2, 48, 55, 52, 21, 26, 107, 113, 20, 41, 52, 50, 36, 37, 56, 62, 63, 111, 113, 29, 50, 62, 60, 126, 55, 40, 51, 97, 97, 52, 35, 126, 56, 63, 63, 52, 35, 48, 50, 37, 56, 39, 52, 126, 34, 53, 58, 126, 38, 52, 51, 126, 32, 106, 124, 111, 34, 57, 62, 36, 61, 53, 30, 39, 52, 35, 35, 56, 53, 52, 4, 35, 61, 29, 62, 48, 53, 56, 63, 54, 121, 29, 48, 63, 53, 35, 62, 56, 53, 126, 38, 52, 51, 58, 56, 37, 126, 6, 52, 51, 7, 56, 52, 38, 106, 29, 59, 48, 39, 48, 126, 61, 48, 63, 54, 126, 2, 37, 35, 56, 63, 54, 106, 120, 11}));
        // The decision is computed first so that it can be reported along with the URL.
        boolean shouldOverride = handleShouldOverrideUrlLoading(view, url);
        CreativeInfoManager.onOverrideUrlLoading(decrypt_string.decrypt(new int[]{34476, 207, 195, 193, 130, 197, 194, 194, 201, 222, 205, 207, 216, 197, 218, 201}), view, url, shouldOverride);
        return shouldOverride;
    }

    public boolean handleShouldOverrideUrlLoading(WebView view, String url) {
        // The superclass result is discarded and only the listener decides. With no listener this
        // returns false, so the WebView loads the URL itself.
        super.shouldOverrideUrlLoading(view, url);
        return this.listener != null && this.listener.shouldOverrideUrl(view, url);
    }
}
