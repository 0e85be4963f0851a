package com.meldabex.msdk.click;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.report.ReportSender3;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.partials.MintegralNetworkBridge;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Loads a URL (or HTML data) inside a WebView and follows its navigation with two timeouts.
 *
 * <h3>Timeouts</h3>
 * <ul>
 *   <li><b>Soft timeout</b> (loadTimeout): posted each time a page starts loading; when it fires
 *       the WebView is destroyed and the result is reported as timed out.</li>
 *   <li><b>Hard timeout</b> (pageTimeout): posted when the load progress reaches 100 and no URL
 *       override happened since the page started; when it fires the result is reported as timed out.</li>
 * </ul>
 *
 * <h3>Lifecycle flag</h3>
 * <p>{@link #completed} is set to {@code true} (under the {@link #TAG} monitor) when the callback
 * asks to stop at a URL or a load error occurs. Navigation callbacks that see the flag cancel the
 * timeouts and report the result through {@link #callback} again.</p>
 */
public class WebViewPageLoader {

    /** Log tag, also used as the lock for the state flags. */
    private static final String TAG = "l";

    /**
     * Not read or written anywhere in this class.
     */
    public static long loadStartTime = 0;

    /** Result listener. */
    private LoadCallback callback;
    /** Current URL being processed; updated on navigation events. */
    private String currentUrl;
    /** Extra value forwarded to the {@link LoadCallback} methods. */
    private String extra;
    /** Optional HTML data; when set it is rendered with loadDataWithBaseURL instead of loading the URL. */
    private String baseUrl;
    /** The WebView instance used for loading and rendering. */
    private WebView webView;

    /** Hard timeout: fires pageTimeout ms after the progress reached 100 without further navigation. */
    private final Runnable hardTimeoutTask;
    /** Soft timeout: fires loadTimeout ms after a page started loading. */
    private final Runnable softTimeoutTask;

    /** When {@code true}, the load is finished and later navigation only reports the result. */
    private boolean completed;
    /** Set to {@code true} when either timeout fires. */
    private boolean timedOut = false;
    /** Set to {@code true} when a URL override happened since the last page start. */
    boolean urlOverridden;
    /** Set when a page starts while the WebView already carries a tag. */
    boolean hasViewTag;

    /** Handler for timeout tasks, always posting to the main looper. */
    private Handler mainHandler;
    /** Whether to send the current page URL as a request header. */
    private boolean sendPageUrlHeader;
    /** SDK configuration containing timeout values. */
    private SdkConfig config;
    /** Timeout for the soft timeout (loadTimeout). Default 15 s. */
    private int loadTimeout = 15 * 1000;
    /** Timeout for the hard timeout (pageTimeout). Default 3 s. */
    private int pageTimeout = 3 * 1000;
    /** Current lifecycle state:
     *  0 = page started after completion, 1 = hard timeout fired, 2 = soft timeout fired. */
    private int loadState;

    /**
     * Creates a new WebViewPageLoader with both timeout tasks pre-configured.
     */
    public WebViewPageLoader() {
        // The anonymous Runnables and WebView clients reach fields through this alias, so every
        // path shares the same flags and callback.
        final WebViewPageLoader self = this;
        hardTimeoutTask = new Runnable() {
            @Override
            public final void run() {
                // Both flags are set before the lock is taken. onFinished below therefore always
                // reports a timeout, even if a navigation callback holds the lock at that moment.
                self.timedOut = true;
                self.loadState = 1;
                synchronized (TAG) {
                    try {
                        // Removes whichever timeout is still pending, so a single load never gets
                        // two timeout reports.
                        self.cancelTimeouts();
                        // Destroy runs before the callback. If it throws, the catch below logs the
                        // error and onFinished is skipped for this timeout.
                        self.webView.destroy();
                        if (self.callback != null) {
                            self.callback.onFinished(self.currentUrl, self.timedOut, self.extra);
                        }
                    } catch (Exception e1) {
                        Logger2.error(TAG, e1.getMessage());
                    } catch (Throwable th) {
                        Logger2.error(TAG, th.getMessage());
                    }
                }
            }
        };
        // Same body as the hard timeout except loadState 2. It fires when no page started within
        // loadTimeout ms of the last one.
        softTimeoutTask = new Runnable() {
            @Override
            public final void run() {
                self.timedOut = true;
                self.loadState = 2;
                synchronized (TAG) {
                    try {
                        self.cancelTimeouts();
                        self.webView.destroy();
                        if (self.callback != null) {
                            self.callback.onFinished(self.currentUrl, self.timedOut, self.extra);
                        }
                    } catch (Exception e1) {
                        Logger2.error(TAG, e1.getMessage());
                    } catch (Throwable th) {
                        Logger2.error(TAG, th.getMessage());
                    }
                }
            }
        };
        // Timeouts and URL loads are posted here. WebView calls must run on the thread that
        // created it, which this class keeps on the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // When no config is cached for the current app key, a default config is used, so config is
        // never null after this.
        this.config = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
        if (this.config == null) {
            this.config = ConfigCache.getInstance().createDefaultConfig();
        }
        this.sendPageUrlHeader = this.config.isPageUrlHeaderEnabled();
        // Both timeouts come from the same config value, replacing the 15 s and 3 s defaults. The
        // long is narrowed to int, so a value above Integer.MAX_VALUE wraps.
        this.loadTimeout = (int) this.config.getWebViewTimeout();
        this.pageTimeout = (int) this.config.getWebViewTimeout();
    }

    /**
     * Callback for WebView load completion, errors, and page lifecycle events.
     */
    interface LoadCallback {
        /**
         * Invoked when the load completes (stopped, failed or timed out).
         *
         * @param url     the current URL
         * @param timeout {@code true} if a timeout fired
         * @param extra   optional extra context string
         */
        void onFinished(String url, boolean timeout, String extra);

        /**
         * Called when a WebView navigation error occurs.
         *
         * @param errorCode   the error code from the WebView
         * @param failingUrl  the URL that failed to load
         * @param msg         human-readable error description
         * @param extra       optional extra context string
         */
        void onError(int errorCode, String failingUrl, String msg, String extra);

        /**
         * Queried by the WebView URL interception logic to decide whether to
         * stop the navigation.
         *
         * @param url  the intercepted navigation URL
         * @return {@code true} if the URL should be blocked
         */
        boolean shouldBlockUrl(String url);

        /**
         * Queried when a page load starts (onPageStarted) to decide whether to
         * abort the navigation.
         *
         * @param url  the URL being loaded
         * @return {@code true} if the load should be aborted
         */
        boolean shouldBlockPage(String url);

        /**
         * Called when the load progress of a page reaches 100.
         *
         * @param url  the page URL
         * @return a flag that this loader does not use
         */
        boolean onPageLoaded(String url);
    }

    /**
     * Builds a configured {@link WebView} with JavaScript enabled, caching and images disabled,
     * and URL interception through the callback.
     *
     * @param context the Android context
     * @param pkg     first value reported on SSL errors
     * @param source  second value reported on SSL errors
     */
    private void setupWebView(Context context, final String pkg, final String source) {
        // A new WebView is built on every load call. The previous instance, if any, is dropped
        // without being destroyed here.
        this.webView = new WebView(context);
        final Context context2 = context;
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.getSettings().setLoadsImagesAutomatically(false);
        final WebViewPageLoader self = this;
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                CreativeInfoManager.onResourceLoaded(decrypt_string.decrypt(new int[]{54793, 106, 102, 100, 39, 100, 96, 103, 125, 108, 110, 123, 104, 101, 39, 100, 122, 109, 98}), view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                try {
                    // The handler is cancelled only when the SDK flag is set. This client never
                    // calls proceed.
                    if (MBridgeConstans.IS_SP_CBT_CF && handler != null) {
                        handler.cancel();
                    }
                    // The report is sent only when both identifiers are non-empty.
                    if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(pkg)) {
                        new ReportSender3(context2).reportIdentifiers(pkg, source, view.getUrl());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                Logger.d(decrypt_string.decrypt(new int[]{2050, 79, 107, 108, 118, 103, 101, 112, 99, 110, 126, 81, 99, 100, 103, 70, 73, 56, 34, 71, 122, 103, 97, 119, 118, 107, 109, 108, 60, 34, 78, 97, 109, 111, 45, 111, 96, 112, 50, 50, 107, 102, 101, 103, 45, 111, 113, 102, 105, 45, 97, 110, 107, 97, 105, 45, 110, 38, 48, 57, 47, 60, 109, 108, 82, 99, 101, 103, 68, 107, 108, 107, 113, 106, 103, 102, 42, 78, 99, 108, 102, 112, 109, 107, 102, 45, 117, 103, 96, 105, 107, 118, 45, 85, 103, 96, 84, 107, 103, 117, 57, 78, 104, 99, 116, 99, 45, 110, 99, 108, 101, 45, 81, 118, 112, 107, 108, 101, 57, 43, 84}));
                CreativeInfoManager.onWebViewPageFinished(decrypt_string.decrypt(new int[]{63699, 176, 188, 190, 253, 190, 186, 189, 167, 182, 180, 161, 178, 191, 253, 190, 160, 183, 184}), view, url);
                onPageFinishedHelper(view, url);
            }

            public void onPageFinishedHelper(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    MintegralNetworkBridge.webviewLoadUrl(view, decrypt_string.decrypt(new int[]{50314, 224, 235, 252, 235, 249, 233, 248, 227, 250, 254, 176, 253, 227, 228, 238, 229, 253, 164, 228, 235, 252, 227, 237, 235, 254, 229, 248, 164, 252, 227, 232, 248, 235, 254, 239, 162, 209, 215, 163, 177}));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d(decrypt_string.decrypt(new int[]{23849, 100, 64, 71, 93, 76, 78, 91, 72, 69, 85, 122, 72, 79, 76, 109, 98, 19, 9, 108, 81, 76, 74, 92, 93, 64, 70, 71, 23, 9, 101, 74, 70, 68, 6, 68, 75, 91, 25, 25, 64, 77, 78, 76, 6, 68, 90, 77, 66, 6, 74, 69, 64, 74, 66, 6, 69, 13, 27, 18, 4, 23, 90, 65, 70, 92, 69, 77, 102, 95, 76, 91, 91, 64, 77, 76, 124, 91, 69, 101, 70, 72, 77, 64, 71, 78, 1, 101, 72, 71, 77, 91, 70, 64, 77, 6, 94, 76, 75, 66, 64, 93, 6, 126, 76, 75, 127, 64, 76, 94, 18, 101, 67, 72, 95, 72, 6, 69, 72, 71, 78, 6, 122, 93, 91, 64, 71, 78, 18, 0, 115}));
                boolean handled = shouldOverrideUrlLoadingHelper(view, url);
                CreativeInfoManager.onOverrideUrlLoading(decrypt_string.decrypt(new int[]{4251, 248, 244, 246, 181, 246, 242, 245, 239, 254, 252, 233, 250, 247, 181, 246, 232, 255, 240}), view, url, handled);
                return handled;
            }

            // Called with the TAG lock released. The lock is taken inside and released before the
            // URL is loaded.
            public boolean shouldOverrideUrlLoadingHelper(WebView view, String url) {
                synchronized (TAG) {
                    // Marks this page as redirected, which stops onProgressChanged from arming the
                    // hard timeout until the next onPageStarted.
                    self.urlOverridden = true;
                    self.cancelHardTimeout();
                    // Once the load is completed, further navigation is refused and the same
                    // result is reported again.
                    if (self.completed) {
                        self.cancelSoftTimeout();
                        try {
                            self.cancelTimeouts();
                            if (self.callback != null) {
                                self.callback.onFinished(self.currentUrl, self.timedOut, self.extra);
                            }
                        } catch (Exception e1) {
                            Logger2.error(TAG, e1.getMessage());
                        } catch (Throwable th) {
                            Logger2.error(TAG, th.getMessage());
                        }
                        return true;
                    }
                    self.currentUrl = url;
                    // Returning true in either branch stops the WebView from following the URL.
                    // Here it is blocked and reported.
                    if (self.callback != null && self.callback.shouldBlockUrl(url)) {
                        self.completed = true;
                        self.cancelSoftTimeout();
                        try {
                            self.cancelTimeouts();
                            if (self.callback != null) {
                                self.callback.onFinished(self.currentUrl, self.timedOut, self.extra);
                            }
                        } catch (Exception e12) {
                            Logger2.error(TAG, e12.getMessage());
                        } catch (Throwable th2) {
                            Logger2.error(TAG, th2.getMessage());
                        }
                        return true;
                    }
                }
                // The URL is loaded manually rather than returning false, so the previous page URL
                // can be attached as a header. The header is added only when the WebView has a
                // current URL.
                if (self.sendPageUrlHeader) {
                    Map<String, String> headers = new HashMap<>();
                    if (self.webView.getUrl() != null) {
                        headers.put(decrypt_string.decrypt(new int[]{37417, 123, 76, 79, 76, 91, 76, 91}), self.webView.getUrl());
                    }
                    MintegralNetworkBridge.webviewLoadUrl(self.webView, url, headers);
                } else {
                    MintegralNetworkBridge.webviewLoadUrl(self.webView, url);
                }
                // Always true, because the load was already started above.
                return true;
            }

            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                Exception e;
                try {
                    MintegralNetworkBridge.webviewLoadUrl(view, decrypt_string.decrypt(new int[]{282, 112, 123, 108, 123, 105, 121, 104, 115, 106, 110, 32, 109, 115, 116, 126, 117, 109, 52, 116, 123, 108, 115, 125, 123, 110, 117, 104, 52, 108, 115, 120, 104, 123, 110, 127, 50, 65, 71, 51, 33}));
                    // After completion every new page start only repeats the report, and no
                    // timeout is armed.
                    if (self.completed) {
                        self.loadState = 0;
                        synchronized (TAG) {
                            try {
                                self.cancelTimeouts();
                                if (self.callback != null) {
                                    self.callback.onFinished(self.currentUrl, self.timedOut, self.extra);
                                }
                            } catch (Exception e1) {
                                Logger2.error(TAG, e1.getMessage());
                            } catch (Throwable th) {
                                Logger2.error(TAG, th.getMessage());
                            }
                        }
                        return;
                    }
                    // Clears the redirect mark, so a page that reaches 100% without redirecting
                    // can arm the hard timeout.
                    self.urlOverridden = false;
                    // The first page start tags the view. Later starts find the tag and set
                    // hasViewTag instead.
                    if (view.getTag() != null) {
                        self.hasViewTag = true;
                    } else {
                        try {
                            view.setTag(decrypt_string.decrypt(new int[]{36896, 72, 65, 83, 127, 70, 73, 82, 83, 84, 127, 83, 84, 65, 82, 84, 69, 68}));
                        } catch (Exception e2) {
                            e = e2;
                            e.printStackTrace();
                            // If tagging fails, the method returns before the soft timeout is
                            // posted for this page.
                            return;
                        }
                    }
                    synchronized (TAG) {
                        self.currentUrl = url;
                        if (self.callback == null || !self.callback.shouldBlockPage(url)) {
                            // The soft timeout is re-armed on every page start, so each hop in a
                            // redirect chain gets a full loadTimeout. For example, with 15000 ms,
                            // three hops 10 s apart never fire it.
                            self.cancelSoftTimeout();
                            self.mainHandler.postDelayed(self.softTimeoutTask, self.loadTimeout);
                        } else {
                            // Blocking at page start completes the load. Timeouts are cancelled,
                            // and timedOut stays false unless a timeout had already fired.
                            self.completed = true;
                            try {
                                self.cancelTimeouts();
                                if (self.callback != null) {
                                    self.callback.onFinished(self.currentUrl, self.timedOut, self.extra);
                                }
                            } catch (Exception e12) {
                                Logger2.error(TAG, e12.getMessage());
                            } catch (Throwable th2) {
                                Logger2.error(TAG, th2.getMessage());
                            }
                        }
                    }
                } catch (Exception e3) {
                    e = e3;
                    e.printStackTrace();
                }
            }

            @Override
            public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                synchronized (TAG) {
                    // An error completes the load permanently. completed is never reset, so this
                    // instance only re-reports from now on.
                    self.completed = true;
                    self.cancelTimeouts();
                    try {
                        self.cancelTimeouts();
                        if (self.callback != null) {
                            self.callback.onFinished(self.currentUrl, self.timedOut, self.extra);
                        }
                    } catch (Exception e) {
                        Logger2.error(TAG, e.getMessage());
                    } catch (Throwable th) {
                        Logger2.error(TAG, th.getMessage());
                    }
                }
                // Runs after onFinished and outside the lock. It passes the view's current URL,
                // not failingUrl.
                if (self.callback != null) {
                    self.callback.onError(errorCode, view.getUrl(), description, self.extra);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return CreativeInfoManager.onWebViewResponseWithHeaders(decrypt_string.decrypt(new int[]{32121, 26, 22, 20, 87, 20, 16, 23, 13, 28, 30, 11, 24, 21, 87, 20, 10, 29, 18}), view, request, super.shouldInterceptRequest(view, request));
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return CreativeInfoManager.onWebViewResponse(decrypt_string.decrypt(new int[]{39248, 51, 63, 61, 126, 61, 57, 62, 36, 53, 55, 34, 49, 60, 126, 61, 35, 52, 59}), view, url, super.shouldInterceptRequest(view, url));
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning true tells the WebView the dialog was handled, so no dialog is shown.
                return true;
            }

            @Override
            public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return true;
            }

            @Override
            public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return true;
            }

            @Override
            public final void onProgressChanged(WebView view, int newProgress) {
                // The hard timeout is armed only when the page reaches 100% before the load is
                // completed and without a redirect. Every later 100% re-arms it with a full
                // pageTimeout.
                if (newProgress == 100) {
                    try {
                        MintegralNetworkBridge.webviewLoadUrl(view, decrypt_string.decrypt(new int[]{3913, 35, 40, 63, 40, 58, 42, 59, 32, 57, 61, 115, 62, 32, 39, 45, 38, 62, 103, 39, 40, 63, 32, 46, 40, 61, 38, 59, 103, 63, 32, 43, 59, 40, 61, 44, 97, 18, 20, 96, 114}));
                        if (!self.completed && !self.urlOverridden) {
                            self.cancelHardTimeout();
                            self.mainHandler.postDelayed(self.hardTimeoutTask, self.pageTimeout);
                        }
                        if (self.callback != null) {
                            // The boolean returned here is ignored.
                            self.callback.onPageLoaded(view.getUrl());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void dispatchLoad(final String pkg, final String source, final Context context) {
        // When already on the main thread, the load runs synchronously. Otherwise it is posted,
        // and currentUrl is read when the post runs, so a load call in between changes the URL
        // used.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadContent(pkg, source, context, this.currentUrl);
        } else {
            final WebViewPageLoader self = this;
            mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    self.loadContent(pkg, source, context, self.currentUrl);
                }
            });
        }
    }

    /**
     * Any Throwable while building or loading is reported as onError with code 0 and the current
     * URL. No timeout is armed on that path.
     */
    private void loadContent(String pkg, String source, Context context, String url) {
        Map<String, String> headers;
        try {
            setupWebView(context, pkg, source);
            // With no HTML content set, the URL is loaded directly, and the configured timeouts
            // stay in effect.
            if (TextUtils.isEmpty(this.baseUrl)) {
                if (this.sendPageUrlHeader) {
                    headers = new HashMap<>();
                    if (this.webView.getUrl() != null) {
                        headers.put(decrypt_string.decrypt(new int[]{24956, 46, 25, 26, 25, 14, 25, 14}), this.webView.getUrl());
                    }
                    MintegralNetworkBridge.webviewLoadUrl(this.webView, url, headers);
                } else {
                    MintegralNetworkBridge.webviewLoadUrl(this.webView, url);
                }
                return;
            }
            WebSettings settings = this.webView.getSettings();
            settings.setDefaultTextEncodingName(decrypt_string.decrypt(new int[]{34324, 97, 96, 114, 57, 44}));
            // HTML content uses fixed 2000 ms timeouts, overriding the config for every later
            // timeout on this instance.
            this.pageTimeout = 2000;
            this.loadTimeout = 2000;
            Logger2.debug(TAG, this.baseUrl);
            // The URL serves as both the base URL and the history URL for the HTML.
            MintegralNetworkBridge.webviewLoadDataWithBaseURL(this.webView, url, this.baseUrl, decrypt_string.decrypt(new int[]{15460, 78, 75, 78}), decrypt_string.decrypt(new int[]{6983, 50, 51, 33, 106, 127}), url);
        } catch (Throwable th) {
            try {
                if (this.callback != null) {
                    this.callback.onError(0, this.currentUrl, th.getMessage(), this.extra);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removing a Runnable that is not queued has no effect, so this is safe to call from every
     * path.
     */
    private void cancelTimeouts() {
        cancelHardTimeout();
        cancelSoftTimeout();
    }

    private void cancelSoftTimeout() {
        this.mainHandler.removeCallbacks(softTimeoutTask);
    }

    private void cancelHardTimeout() {
        this.mainHandler.removeCallbacks(hardTimeoutTask);
    }

    /**
     * Throws before any state changes if callback is null. baseUrl is not cleared here, so an
     * instance that earlier received HTML content renders that HTML again.
     */
    public final void load(String pkg, String source, Context context, String url, LoadCallback callback) {
        Objects.requireNonNull(callback, decrypt_string.decrypt(new int[]{24291, 172, 149, 134, 145, 145, 138, 135, 134, 182, 145, 143, 175, 140, 130, 135, 138, 141, 132, 175, 138, 144, 151, 134, 141, 134, 145, 195, 128, 130, 141, 195, 141, 140, 151, 195, 129, 134, 195, 141, 150, 143, 143}));
        this.currentUrl = url;
        this.callback = callback;
        dispatchLoad(pkg, source, context);
    }

    /**
     * The HTML content is stored in baseUrl and rendered in place of fetching the URL. A null or
     * empty value falls back to loading the URL.
     */
    public final void load(String pkg, String source, Context context, String url, String htmlContent, LoadCallback callback) {
        Objects.requireNonNull(callback, decrypt_string.decrypt(new int[]{47931, 116, 77, 94, 73, 73, 82, 95, 94, 110, 73, 87, 119, 84, 90, 95, 82, 85, 92, 119, 82, 72, 79, 94, 85, 94, 73, 27, 88, 90, 85, 27, 85, 84, 79, 27, 89, 94, 27, 85, 78, 87, 87}));
        this.baseUrl = htmlContent;
        this.currentUrl = url;
        this.callback = callback;
        dispatchLoad(pkg, source, context);
    }

    public void loadWithBaseUrl(java.lang.String a0, java.lang.String a1, android.content.Context a2, java.lang.String a3, String a4, com.meldabex.msdk.click.WebViewPageLoader.LoadCallback a5) {
    }
}
