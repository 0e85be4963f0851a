/*
 * Publishes ad session state through a WebView that this publisher creates itself. start() builds
 * the view and attaches a client that forwards resource loads, page finishes and intercepted
 * requests to CreativeInfoManager. It then injects the session script, then each verification
 * resource URL, and records the load time. publish() gathers the context's injected resources into
 * a JSON object keyed by resource id before handing it to the inherited publish. stop() drops the
 * reference at once but destroys the view only after a delay of 2000 to 4000 ms, shortened by how
 * long loading has run.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.publisher;

import android.os.Handler;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSessionContext;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.VerificationScriptResource;
import com.brimevik.o0mid.l0ibrary.app00lovin.internal.ContextProvider2;
import com.brimevik.o0mid.l0ibrary.app00lovin.internal.ResourceInjector;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.Clock2;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.JsonUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class WebViewScriptPublisher extends AdSessionStatePublisher  {

    /**
     * Script source injected first into each new WebView, before any resource URL.
     */
    private final String sessionScript;
    /**
     * Resources whose URLs are injected at start(); publish() reads the context's map instead of
     * this one.
     */
    private final Map<String, VerificationScriptResource> injectedResources;
    /**
     * View owned by this publisher between start() and stop(); stop() nulls it while a delayed
     * task still holds it for destruction.
     */
    private WebView webView;
    /**
     * Nanosecond timestamp from Clock2, set once injection is done; while null, stop() uses the
     * shortest delay.
     */
    private Long loadTime = null;

    public WebViewScriptPublisher(
            String sessionId,
            Map<String,VerificationScriptResource> injectedResources,
            String sessionScript) {
        super(sessionId);
        this.injectedResources = injectedResources;
        this.sessionScript =  sessionScript;
    }

    /**
     * Publishes the session state together with the injected verification
     * resources of the context.
     */
    @Override
    public void publish(AdSession2 session, AdSessionContext context) {
        JSONObject data = new JSONObject();

        // Every entry of the context's map becomes one JSON member named by its resource id,
        // holding that resource's own JSON form.
        Map<String, VerificationScriptResource> resourceMap =
            context.getInjectedResourcesMap();
        for (String resourceId : resourceMap.keySet()) {
            VerificationScriptResource resource = resourceMap.get(resourceId);
            JsonUtils.putObject(data, resourceId, resource.toJsonObject());
        }

        publish(session, context, data);
    }

    /**
     * Delays destroying the web view, taking into account the time passed
     * since it started loading.
     */
    @Override
    public void stop() {
        // The parent stop runs before the view is scheduled for destruction.
        super.stop();

        // BEGIN CODE TO CALCULATE DELAY
        long delay = 4000L;
        // Defaulting elapsed time to the full 4000 ms makes a never-loaded view get the 2000 ms
        // floor, since max(0, 2000) is 2000.
        long elapsedMilliseconds = delay;
        if (loadTime != null) {
            long elapsedTime = Clock2.getNanoTime() - loadTime;
            elapsedMilliseconds =
                TimeUnit.MILLISECONDS.convert(elapsedTime, TimeUnit.NANOSECONDS);
        }
        // Example: loaded 1500 ms ago gives 4000 - 1500 = 2500 ms, while loaded 10 s ago gives a
        // negative value clamped to 2000 ms, so the view always lives at least 2000 ms more.
        delay = Math.max(delay - elapsedMilliseconds, 2000L);
        // END CODE TO CALCULATE DELAY

        Handler handler = new Handler();
        // A Handler built with no arguments posts to the calling thread's Looper, so stop() must
        // run on a thread that has one.
        handler.postDelayed(new Runnable() {
            // Capturing the view here, before the field is cleared below, keeps the delayed task
            // pointing at the right instance even if start() later replaces the field.
            private final WebView webView = WebViewScriptPublisher.this.webView;
            @Override
            public void run() {
                this.webView.destroy();
            }
        }, delay);

        webView = null;
    }


    @Override
    public void start() {
        super.start();
        loadWebView();
    }

    void loadWebView() {
        // Needs ContextProvider2 to already hold a context, since the view is built from it.
        webView = new WebView(ContextProvider2.getInstance().getContext());
        // JavaScript must be on for the injected script and resources to run, while content and
        // file access are turned off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccess(false);

        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Each resource load is reported along with the view and URL, after the default
                // handling has run.
                CreativeInfoManager.onResourceLoaded(decrypt_string.decrypt(new int[]{
                        34311, 100, 104, 106, 41, 110, 102, 101, 41, 104, 106, 110, 99, 41, 107, 110, 101, 117, 102, 117, 126
                }), view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                CreativeInfoManager.onWebViewPageFinished(decrypt_string.decrypt(new int[]{
                        62893, 206, 194, 192, 131, 196, 204, 207, 131, 194, 192, 196, 201, 131, 193, 196, 207, 223, 204, 223, 212
                }), view, url);
            }

            // Logs the crash and drops the web view if it is the one of this publisher.
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // The warning text joins a fixed label, the crash detail and the view itself.
                String message =
                    decrypt_string.decrypt(new int[]{
                            40298, 61, 15, 8, 60, 3, 15, 29, 74, 24, 15, 4, 14, 15, 24, 15, 24, 74, 13, 5, 4, 15, 80, 74
                    }) +
                    detail.toString() +
                    decrypt_string.decrypt(new int[]{
                            59300, 194, 203, 214, 132, 243, 193, 198, 242, 205, 193, 211, 158, 132
                    }) +
                    view;
                String tag = decrypt_string.decrypt(new int[]{
                        41966, 160, 143, 154, 135, 152, 139, 172, 156, 135, 138, 137, 139
                });
                Log.w(tag,message);
                // A crashed view is unset from the publisher only when it is the publisher's
                // current view, so a crash in any other view leaves the publisher's state alone.
                if (getWebView() == view) {
                    Log.w(tag, decrypt_string.decrypt(new int[]{
                            41365, 209, 240, 244, 249, 249, 250, 246, 244, 225, 252, 251, 242, 181, 225, 253, 240, 181, 219, 244, 225, 252, 227, 240, 181, 247, 231, 252, 241, 242, 240, 181, 244, 230, 181, 252, 225, 181, 252, 230, 181, 224, 251, 224, 230, 244, 247, 249, 240, 187, 181, 219, 250, 181, 243, 224, 231, 225, 253, 240, 231, 181, 240, 227, 240, 251, 225, 230, 181, 226, 252, 249, 249, 181, 247, 240, 181, 242, 240, 251, 240, 231, 244, 225, 240, 241, 181, 243, 250, 231, 181, 225, 253, 252, 230, 181, 230, 240, 230, 230, 252, 250, 251, 187
                    }));
                    setWebView((WebView)null);
                }
                // Destroying the view in both cases and returning true tells the WebView framework
                // the crash was handled, so the app process is not killed.
                view.destroy();
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                // The default response, possibly null, goes to CreativeInfoManager, and whatever
                // it returns is what the WebView uses.
                WebResourceResponse response = super.shouldInterceptRequest(webView, request);
                return CreativeInfoManager.onWebViewResponseWithHeaders(decrypt_string.decrypt(new int[]{52188, 191, 179, 177, 242, 181, 189, 190, 242, 179, 177, 181, 184, 242, 176, 181, 190, 174, 189, 174, 165}), webView, request, response);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                WebResourceResponse response = super.shouldInterceptRequest(webView, url);
                return CreativeInfoManager.onWebViewResponse(decrypt_string.decrypt(new int[]{60119, 180, 184, 186, 249, 190, 182, 181, 249, 184, 186, 190, 179, 249, 187, 190, 181, 165, 182, 165, 174}), webView, url, response);
            }
        });

        // The view is handed to the parent before injection, so the publisher already refers to it
        // while scripts load.
        setWebView(webView);
        // First, we inject the session script.
        ResourceInjector.getInstance().inject(webView, sessionScript);
        // Then, the URL of each injected resource.
        for (String resourceId : injectedResources.keySet()) {
            // Each resource URL is injected in its string form together with its id.
            String url = injectedResources.get(resourceId).getResourceUrl().toExternalForm();
            ResourceInjector.getInstance().inject(webView, url, resourceId);
        }
        // Remember when loading began; stop() uses it to delay destruction.
        loadTime = Clock2.getNanoTime();
    }
}
