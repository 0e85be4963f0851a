/*
 * Publishes ad session state through a WebView it creates itself. setup builds the WebView,
 * registers it with the base publisher, injects the content script and each verification resource,
 * and records the load time. startSession serializes the context's injected resources by key
 * before publishing the start. finish relies on the WebView from setup: it schedules that view's
 * destruction relative to the load time and drops the reference.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.publisher;

import android.os.Handler;
import android.webkit.WebView;

import com.brimevik.o0mid.l0ibrary.ironsrc.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.ironsrc.adsession.AdSessionContext;
import com.brimevik.o0mid.l0ibrary.ironsrc.adsession.VerificationScriptResource;
import com.brimevik.o0mid.l0ibrary.ironsrc.internal.ContextHolder;
import com.brimevik.o0mid.l0ibrary.ironsrc.internal.JsBridge;
import com.brimevik.o0mid.l0ibrary.ironsrc.utils.JsonUtils;
import com.brimevik.o0mid.l0ibrary.ironsrc.utils.SystemClock2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class InjectedScriptPublisher extends AdSessionStatePublisher {
    /**
     * Passed to injectScriptContent as the content to inject into the WebView.
     */
    private final String contentId;
    /**
     * Stays null until createWebView runs; finish uses it to time the destroy.
     */
    private Long lastLoadTime = null;
    private WebView webView;

    private final Map<String, VerificationScriptResource> verificationResources;

    public InjectedScriptPublisher(Map<String, VerificationScriptResource> verificationResources, String contentUrl) {
        this.verificationResources = verificationResources;
        this.contentId = contentUrl;
    }

    @Override
    public void startSession(AdSession2 adSession2, AdSessionContext adSessionContext) {
        JSONObject injectedResources = new JSONObject();
        Map<String, VerificationScriptResource> injectedResourcesMap = adSessionContext.getInjectedResourcesMap();
        for (String resources : injectedResourcesMap.keySet()) {
            // Each resource becomes a JSON object stored under its map key.
            JsonUtils.putValue(injectedResources, resources, injectedResourcesMap.get(resources).toJsonObject());
        }
        publishSessionStart(adSession2, adSessionContext, injectedResources);
    }

    @Override
    public void finish() {
        super.finish();
        // destroy the WebView 4 s after it was loaded, but no sooner than 2 s from now
        long delay = 0;
        if (this.lastLoadTime != null) {
            // Worked values: loaded 1500 ms ago gives 2500 ms; loaded 3500 ms ago gives 500 ms,
            // which Math.max raises to 2000. With no recorded load, the delay stays 0 and also
            // becomes 2000.
            delay = 4000 - TimeUnit.MILLISECONDS.convert(SystemClock2.currentNanoTime() - this.lastLoadTime.longValue(), TimeUnit.NANOSECONDS);
        }
        // new Handler() binds to the calling thread's Looper, so finish has to run on a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {
            // Captures the WebView at posting time, so clearing the field just after does not
            // affect which view gets destroyed.
            private final WebView webView = InjectedScriptPublisher.this.webView;

            @Override
            public void run() {
                this.webView.destroy();
            }
        }, Math.max(delay, 2000));
        this.webView = null;
    }

    @Override
    public void setup() {
        super.setup();
        createWebView();
    }

    void createWebView() {
        this.webView = new WebView(ContextHolder.getInstance().getContext());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowContentAccess(false);
        // Registered with the base publisher before any script is injected into it.
        setWebView(this.webView);
        JsBridge.getInstance().injectScriptContent(this.webView, this.contentId);
        // Each verification resource is injected by its external URL form, with its map key passed
        // alongside.
        for (String str : this.verificationResources.keySet()) {
            JsBridge.getInstance().injectScriptResource(this.webView, this.verificationResources.get(str).getResourceUrl().toExternalForm(), str);
        }
        // Nanosecond timestamp from SystemClock2, compared against the same clock in finish.
        this.lastLoadTime = Long.valueOf(SystemClock2.currentNanoTime());
    }
}
