package com.brimevik.o0mid.l0ibrary.app00lovin.publisher;

import android.webkit.WebView;

import com.brimevik.o0mid.l0ibrary.app00lovin.Omid;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSessionContext;
import com.brimevik.o0mid.l0ibrary.app00lovin.internal.ResourceInjector;
import com.brimevik.o0mid.l0ibrary.app00lovin.internal.h_2;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.DeviceInfo;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.JsonUtils;
import com.brimevik.o0mid.l0ibrary.app00lovin.weakreference.WebViewWeakReference;

import org.json.JSONObject;

/**
 * Tells a session's page each step of the session, as calls of the page's service script named
 * after this class's methods, each with the session's id first. Once stopped, or once its WebView is
 * gone, it tells nothing.
 */
public class AdSessionStatePublisher {
    private final String sessionId;
    private WebViewWeakReference webView = new WebViewWeakReference(null);

    public AdSessionStatePublisher(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setWebView(WebView webView) {
        this.webView = new WebViewWeakReference(webView);
    }

    public WebView getWebView() {
        return webView.get();
    }

    public void start() {
    }

    public void stop() {
        webView.clear();
    }

    public void publish(AdSession2 session, AdSessionContext context) {
        publish(session, context, new JSONObject());
    }

    /**
     * The session's start: its configuration, and its context (partner, library version, app id,
     * device, content url, reference data) with the verification resources in data.
     */
    public void publish(AdSession2 session, AdSessionContext context, JSONObject data) {
        JSONObject contextJson = new JSONObject();
        JsonUtils.putObject(contextJson, "partnerName", context.getPartner().getName());
        JsonUtils.putObject(contextJson, "partnerVersion", context.getPartner().getVersion());
        JsonUtils.putObject(contextJson, "libraryVersion", Omid.getVersion());
        JsonUtils.putObject(contextJson, "appId", h_2.c().b());
        JsonUtils.putObject(contextJson, "deviceInfo", DeviceInfo.getDeviceInfo());
        JsonUtils.putObject(contextJson, "contentUrl", context.getContentUrl());
        JsonUtils.putObject(contextJson, "customReferenceData", context.getCustomReferenceData());
        call("publish", session.getAdSessionConfiguration().toJsonObject().toString(), contextJson.toString(), data.toString());
    }

    /**
     * The whole view tree, for a session that has not had it yet.
     */
    public void publishState(String json, long timestamp) {
        call("publishState", json, String.valueOf(timestamp));
    }

    /**
     * The view tree after a change.
     */
    public void publishStateUpdate(String json, long timestamp) {
        call("publishStateUpdate", json, String.valueOf(timestamp));
    }

    public void publishImpression() {
        call("publishImpression");
    }

    public void publishLoaded() {
        call("publishLoaded");
    }

    public void publishMediaEvent(String event, JSONObject data) {
        call("publishMediaEvent", JSONObject.quote(event), data == null ? "null" : data.toString());
    }

    public void publishFinish() {
        call("publishFinish");
    }

    public void setDeviceVolume(float volume) {
        call("setDeviceVolume", String.valueOf(volume));
    }

    public void setAppState(boolean foreground) {
        call("setAppState", String.valueOf(foreground));
    }

    private void call(String function, String... arguments) {
        String[] withId = new String[arguments.length + 1];
        withId[0] = JSONObject.quote(sessionId);
        System.arraycopy(arguments, 0, withId, 1, arguments.length);
        ResourceInjector.getInstance().call(getWebView(), function, withId);
    }
}
