/*
 * Creates its own WebView when the session starts, loads the given HTML content and each
 * verification script into it, and publishes the session start with the context's injected
 * resources as a JSON object keyed by vendor. start must come before finish: start builds the view
 * and records the load time, and finish schedules the view's destruction and drops the reference.
 * A client on the view logs renderer loss and forwards page, resource and request events to
 * CreativeInfoManager.
 */
package com.brimevik.o0mid.l0ibrary.ads.publisher;

import android.os.Handler;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.ads.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.ads.adsession.AdSessionContext;
import com.brimevik.o0mid.l0ibrary.ads.adsession.VerificationScriptResource;
import com.brimevik.o0mid.l0ibrary.ads.internal.EventLogger;
import com.brimevik.o0mid.l0ibrary.ads.internal.ScriptInjector;
import com.brimevik.o0mid.l0ibrary.ads.utils.Clock2;
import com.brimevik.o0mid.l0ibrary.ads.utils.JsonHelper;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class WebViewSessionPublisher extends AdSessionStatePublisher {

    /**
     * Set by initWebView and cleared by finish; it is also registered with the base class through
     * setWebView.
     */
    private WebView webView;
    private final String contentHtml;
    private final Map<String, VerificationScriptResource> resourceMap;

    /**
     * Clock2.nanoTime reading taken when the injections were issued. It stays null until
     * initWebView runs, and finish then uses the minimum delay.
     */
    private Long lastLoadTime = null;

    public WebViewSessionPublisher(Map<String, VerificationScriptResource> odResources, String customReferenceData) {
        this.resourceMap = odResources;
        this.contentHtml = customReferenceData;
    }

    @Override
    public void startSession(AdSession2 session, AdSessionContext context) {
        // Each key maps to its resource's JSON form; an empty map yields an empty object.
        JSONObject mergedODResources = new JSONObject();
        Map<String, VerificationScriptResource> injections = context.getInjectedResourcesMap();
        for (String key: injections.keySet()) {
            VerificationScriptResource resource = injections.get(key);
            JsonHelper.putValue(mergedODResources, key, resource.toJsonObject());
        }
        publishSessionStart(session, context, mergedODResources);
    }

    @Override
    public void finish() {
        super.finish();

        // keep the WebView until 4 seconds after loading, but at least 2 seconds from now
        long delay = 2000L;

        if (lastLoadTime != null) {
            // Nanoseconds since load converted to milliseconds. Loaded 1500 ms ago gives max(2500,
            // 2000) = 2500 ms; loaded 3000 ms ago gives max(1000, 2000) = 2000 ms.
            long elapsed = TimeUnit.MILLISECONDS.convert((Clock2.nanoTime() - lastLoadTime), TimeUnit.NANOSECONDS);
            delay = Math.max(4000L - elapsed, 2000L);
        }

        // Copied to a local so the runnable still holds the view after the field is cleared below.
        final WebView webView = this.webView;
        // new Handler() binds to the calling thread's Looper, so finish must run on a thread that
        // has one, and destroy later runs on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.destroy();
            }
        }, delay);
        this.webView = null;
    }

    @Override
    public void start() {
        super.start();
        initWebView();
    }

    void initWebView() {
        // Built with the context held by EventLogger; only JavaScript is enabled, and content and
        // file access are turned off.
        webView = new WebView(EventLogger.getInstance().getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.setWebViewClient(new WebViewClient() {

            String tag = decrypt_string.decrypt(new int[]{7968, 111, 109, 105, 100, 0, 110, 65, 84, 73, 86, 69, 98, 82,
                    73, 68, 71, 69, 0, 119, 69, 66, 118, 73, 69, 87, 99, 76, 73, 69, 78, 84});

            @Override
            public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
                Log.w(tag, decrypt_string.decrypt(new int[]{6668, 91, 105, 110, 90, 101, 105, 123, 44, 126, 105, 98, 104,
                        105, 126, 105, 126, 44, 107, 99, 98, 105, 54, 44}) + detail.toString());

                // Only if the dead renderer belonged to the currently registered view is that view
                // detached and destroyed, returning true to report the loss as handled; any other
                // view falls back to the default handling.
                if (getWebView() == webView) {
                    Log.w(tag, decrypt_string.decrypt(new int[]{57157, 1, 32, 36, 41, 41, 42, 38, 36, 49, 44, 43, 34, 101,
                            49, 45, 32, 101, 11, 36, 49, 44, 51, 32, 101, 39, 55, 44, 33, 34, 32, 101, 36, 54, 101, 44,
                            49, 101, 44, 54, 101, 48, 43, 48, 54, 36, 39, 41, 32, 107, 101, 11, 42, 101, 35, 48, 55, 49,
                            45, 32, 55, 101, 32, 51, 32, 43, 49, 54, 101, 50, 44, 41, 41, 101, 39, 32, 101, 34, 32, 43,
                            32, 55, 36, 49, 32, 33, 101, 35, 42, 55, 101, 49, 45, 44, 54, 101, 54, 32, 54, 54, 44, 42,
                            43, 107}));
                    setWebView(null);
                    webView.destroy();
                    return true;
                }

                return super.onRenderProcessGone(webView, detail);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each callback runs the default behaviour first and then passes the view and URL
                // or request to CreativeInfoManager.
                CreativeInfoManager.onWebViewPageFinished(decrypt_string.decrypt(new int[]{60602, 217, 213, 215, 148,
                        211, 219, 216, 148, 213, 215, 211, 222, 148, 214, 211, 216, 200, 219, 200, 195}), view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                CreativeInfoManager.onResourceLoaded(decrypt_string.decrypt(new int[]{1278, 157, 145, 147, 208, 151,
                        159, 156, 208, 145, 147, 151, 154, 208, 146, 151, 156, 140, 159, 140, 135}), view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Both intercept overrides return CreativeInfoManager's response in place of the
                // default one.
                WebResourceResponse response = super.shouldInterceptRequest(view, url);
                return CreativeInfoManager.onWebViewResponse(decrypt_string.decrypt(new int[]{46992, 243, 255, 253, 190,
                        249, 241, 242, 190, 255, 253, 249, 244, 190, 252, 249, 242, 226, 241, 226, 233}), view, url,
                        response);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                WebResourceResponse response = super.shouldInterceptRequest(view, request);
                return CreativeInfoManager.onWebViewResponseWithHeaders(decrypt_string.decrypt(new int[]{5159, 68, 72,
                        74, 9, 78, 70, 69, 9, 72, 74, 78, 67, 9, 75, 78, 69, 85, 70, 85, 94}), view, request, response);
            }
        });

        // Registered with the base class before any content is injected.
        setWebView(webView);

        ScriptInjector injector = ScriptInjector.getInstance();
        // The HTML content goes in first, then one script per vendor key in map order, with the
        // URL given in external form.
        injector.injectContent(webView, contentHtml);

        for (String vendorKey: resourceMap.keySet()) {
            VerificationScriptResource resource = resourceMap.get(vendorKey);
            String resourceUrl = resource.getResourceUrl().toExternalForm();
            injector.injectResource(webView, resourceUrl, vendorKey);
        }

        // Taken after all injections are issued, so finish measures its four-second window from
        // this point.
        lastLoadTime = Clock2.nanoTime();
    }

}
