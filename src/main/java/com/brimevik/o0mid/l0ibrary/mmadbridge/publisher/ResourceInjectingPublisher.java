/*
 * Publishes ad session state through a WebView it creates itself. onStart creates the WebView,
 * attaches it, and injects the session id and each verification script URL. start reports the
 * context's injected resources as one JSON object. onFinish schedules destruction of the WebView
 * after a delay measured from injection, then drops the reference.
 */
package com.brimevik.o0mid.l0ibrary.mmadbridge.publisher;

import android.os.Handler;
import android.webkit.WebView;

import com.brimevik.o0mid.l0ibrary.mmadbridge.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.mmadbridge.adsession.AdSessionContext;
import com.brimevik.o0mid.l0ibrary.mmadbridge.adsession.VerificationScriptResource;
import com.brimevik.o0mid.l0ibrary.mmadbridge.internal.ScriptBridge;
import com.brimevik.o0mid.l0ibrary.mmadbridge.internal.ScriptInjector2;
import com.brimevik.o0mid.l0ibrary.mmadbridge.utils.Clock2;
import com.brimevik.o0mid.l0ibrary.mmadbridge.utils.JsonUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ResourceInjectingPublisher extends AdSessionStatePublisher {
    private final String sessionId;
    private final Map<String, VerificationScriptResource> resources;
    private WebView webView;
    /**
     * Clock2 time of the last injection, or null if createWebView has not run; onFinish treats
     * null as the full delay having passed.
     */
    private Long injectedAt = null;

    public ResourceInjectingPublisher(Map<String, VerificationScriptResource> resources, String sessionId) {
        this.resources = resources;
        this.sessionId = sessionId;
    }

    // Sends the list of injected resources along with the session start
    @Override
    public void start(AdSession2 session, AdSessionContext context) {
        final JSONObject resourceList = new JSONObject();
        // Reads the context's map, not this publisher's resources field.
        final Map<String, VerificationScriptResource> injectedResources = context.getInjectedResourcesMap();

        for (String eachResourceName : injectedResources.keySet()) {
            VerificationScriptResource eachResource = injectedResources.get(eachResourceName);
            JsonUtils.putValue(resourceList, eachResourceName, eachResource.toJsonObject());
        }
        startWithInjectedResources(session, context, resourceList);
    }

    @Override
    public void onFinish() {
        super.onFinish();

        final long delay = 4000;
        // Clock2 values are treated as nanoseconds and converted to milliseconds.
        final long sinceLoad = null == injectedAt ? delay : TimeUnit.MILLISECONDS.convert(Clock2.now() - injectedAt, TimeUnit.NANOSECONDS);
        // The wait is at least 2000 ms: injection 1500 ms ago gives max(2500, 2000) = 2500, while
        // injection 3500 ms ago, or none, gives 2000.
        final long timeout = Math.max(delay - sinceLoad, 2 * 1000);

        // The no-argument Handler binds to the calling thread's Looper, so the destroy runs on
        // that thread.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            private final WebView webView;

            {
                // Captured when the runnable is built, before the field is cleared below, so the
                // delayed destroy still reaches this WebView.
                this.webView = ResourceInjectingPublisher.this.webView;
            }

            @Override
            public void run() {
                this.webView.destroy();
            }
        };

        // Destroy the web view once at least the remaining delay has passed since injection
        handler.postDelayed(runnable, timeout);

        webView = null;

    }

    @Override
    public void onStart() {
        super.onStart();
        createWebView();
    }

    // Injects the session id and then each resource in order
    void createWebView() {
        // Create a web view with JavaScript enabled and content access disabled
        webView = new WebView(ScriptBridge.getInstance().getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(false);

        attachWebView(webView);

        ScriptInjector2.getInstance().injectSessionId(webView, sessionId);

        for (String resourceName : resources.keySet()) {

            VerificationScriptResource resource = resources.get(resourceName);

            String externalForm = resource.getResourceUrl().toExternalForm();

            ScriptInjector2.getInstance().injectResource(webView, externalForm, resourceName);
        }


        // Recorded after all injections, so the delay in onFinish counts from the end of
        // injection.
        injectedAt = Clock2.now();
    }
}
