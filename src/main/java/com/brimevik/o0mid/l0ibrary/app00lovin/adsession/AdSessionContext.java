/*
 * Describes where a session's ad is shown, in one of two shapes chosen by the factory. An HTML
 * context has a WebView and no service script. A native context has the service script and
 * verification resources but no WebView. AdSession2's constructor tells them apart by whether
 * getWebView returns null, and picks its publisher from that. Fields are set once, and the
 * resource map is filled in the constructor and handed out read-only.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.adsession;

import android.webkit.WebView;

import com.brimevik.o0mid.l0ibrary.app00lovin.utils.g_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Where a session's ad is shown. An HTML context measures the ad's own WebView, whose page carries
 * the service script. A native context has no WebView: its session loads the service script and
 * the verification scripts into a WebView of its own.
 */
public final class AdSessionContext {
    private final Partner partner;
    private final WebView webView;
    /**
     * Keys are random UUID strings, so the map's iteration order need not follow the list's order,
     * and a resource given twice still gets two entries.
     */
    private final Map<String, VerificationScriptResource> injectedResourcesMap = new HashMap<>();
    private final String omidJsScriptContent;
    private final String contentUrl;
    private final String customReferenceData;

    private AdSessionContext(Partner partner, WebView webView, String omidJsScriptContent,
                             List<VerificationScriptResource> verificationScriptResources,
                             String contentUrl, String customReferenceData) {
        this.partner = partner;
        this.webView = webView;
        this.omidJsScriptContent = omidJsScriptContent;
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
        // The HTML factory passes null here, which leaves the map empty.
        if (verificationScriptResources != null) {
            // Each resource is injected under an id of its own.
            for (VerificationScriptResource resource : verificationScriptResources) {
                injectedResourcesMap.put(UUID.randomUUID().toString(), resource);
            }
        }
    }

    /**
     * contentUrl and customReferenceData are not checked here and may be null.
     */
    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl,
                                                              String customReferenceData) {
        g_2.a(partner, "partner");
        g_2.a(webView, "web view");
        return new AdSessionContext(partner, webView, null, null, contentUrl, customReferenceData);
    }

    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScriptContent,
                                                                List<VerificationScriptResource> verificationScriptResources,
                                                                String contentUrl, String customReferenceData) {
        g_2.a(partner, "partner");
        // The verification list must be given but may be empty, which gives a native context with
        // an empty map.
        g_2.a(omidJsScriptContent, "service script");
        g_2.a(verificationScriptResources, "verification script resources");
        return new AdSessionContext(partner, null, omidJsScriptContent, verificationScriptResources, contentUrl, customReferenceData);
    }

    public Partner getPartner() {
        return partner;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * This is a read-only view over the live map, not a copy. Nothing adds to the map after
     * construction, so callers always see the same fixed set.
     */
    public Map<String, VerificationScriptResource> getInjectedResourcesMap() {
        return Collections.unmodifiableMap(injectedResourcesMap);
    }

    public String getOmidJsScriptContent() {
        return omidJsScriptContent;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCustomReferenceData() {
        return customReferenceData;
    }
}
