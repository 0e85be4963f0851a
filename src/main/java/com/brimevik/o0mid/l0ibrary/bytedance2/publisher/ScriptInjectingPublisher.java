/*
 * Publishes ad session state through a WebView it creates itself. On i() it builds the WebView
 * with JavaScript on and file and content access off, injects the base URL and every verification
 * script resource, and records the load time. On b() it schedules that WebView's destruction after
 * a delay computed from the load time, and clears its own reference at once.
 */
package com.brimevik.o0mid.l0ibrary.bytedance2.publisher;

import android.os.Handler;
import android.webkit.WebView;

import com.brimevik.o0mid.l0ibrary.bytedance2.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.bytedance2.adsession.AdSessionContext;
import com.brimevik.o0mid.l0ibrary.bytedance2.adsession.VerificationScriptResource;
import com.brimevik.o0mid.l0ibrary.bytedance2.internal.EventBridge;
import com.brimevik.o0mid.l0ibrary.bytedance2.internal.ScriptInjector;
import com.brimevik.o0mid.l0ibrary.bytedance2.utils.JsonUtils;
import com.brimevik.o0mid.l0ibrary.bytedance2.utils.TimeUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ScriptInjectingPublisher extends AdSessionStatePublisher {
    private final Map<String, VerificationScriptResource> resources;
    private final String baseUrl;
    private WebView webView;
    /**
     * Result of TimeUtils.now() taken at the end of loadWebView; it stays null until then, which
     * makes b wait only the 2 s minimum.
     */
    private Long loadedAt;

    public ScriptInjectingPublisher(Map<String, VerificationScriptResource> resources, String baseUrl) {
        loadedAt = null;

        this.resources = resources;
        this.baseUrl = baseUrl;
    }

    @Override
    public void a(AdSession2 session, AdSessionContext context) {
        JSONObject init = new JSONObject();
        // Each injected resource's JSON form is stored under its map key before the three-argument
        // overload receives the object.
        Map<String, VerificationScriptResource> resourceMap = context.getInjectedResourcesMap();
        for (String s : resourceMap.keySet()) {
            JsonUtils.putValue(init, s, resourceMap.get(s).toJsonObject());
        }

        a(session, context, init);
    }

    @Override
    public void b() {
        super.b();
        // destroy the WebView 4 s after it was loaded, but no sooner than 2 s from now
        long timeLeft = 4000L - ((loadedAt == null) ? 4000L
                : TimeUnit.MILLISECONDS.convert(TimeUtils.now() - loadedAt.longValue(), TimeUnit.NANOSECONDS));
        timeLeft = Math.max(timeLeft, 2000L);
        // A new Handler binds to the calling thread's Looper, so b must be called on a thread that
        // has one.
        new Handler().postDelayed(new Runnable() {
            private final WebView webView;

            {
                // Captures the current WebView when the Runnable is built, so nulling the field
                // below does not change which instance gets destroyed.
                webView = ScriptInjectingPublisher.this.webView;
            }

            @Override
            public void run() {
                webView.destroy();
            }
        }, timeLeft);
        webView = null;
    }

    @Override
    public void i() {
        super.i();
        loadWebView();
    }

    void loadWebView() {
        webView = new WebView(EventBridge.getInstance().getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccess(false);
        a(webView);
        ScriptInjector.getInstance().injectBaseUrl(webView, baseUrl);
        for (String s : resources.keySet()) {
            String resFileUrl = resources.get(s).getResourceUrl().toExternalForm();
            ScriptInjector.getInstance().addResource(webView, resFileUrl, s);
        }
        loadedAt = TimeUtils.now();
    }
}
