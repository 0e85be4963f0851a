package com.meldabex.msdk.mbsignalcommon.windvane;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * The WebView of creative pages: scripts reach Java through prompt() and console messages
 * (SignalChromeClient), which SignalBridgeHandler turns into calls on the registered objects.
 */
public class WindVaneWebView extends WebView {
    private final SignalChromeClient chromeClient;
    private final CreativeWebViewClient webViewClient;
    private SignalCommunication signalCommunication;
    private final Map<String, Object> jsObjects = new HashMap<>();
    private Object object;
    private WebViewListener webViewListener;
    private String campaignId;
    private String rid;
    private String localRequestId;
    private int tempTypeForMetrics;

    public WindVaneWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public WindVaneWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        this.chromeClient = new SignalChromeClient(this);
        this.webViewClient = new CreativeWebViewClient();
        setWebChromeClient(chromeClient);
        setWebViewClient(webViewClient);
        SignalBridgeHandler handler = new SignalBridgeHandler(context);
        handler.setWebView(this);
        this.signalCommunication = handler;
    }

    public SignalCommunication getSignalCommunication() {
        return signalCommunication;
    }

    public void setWebViewListener(WebViewListener listener) {
        this.webViewListener = listener;
        chromeClient.setListener(listener);
        webViewClient.setWebViewListener(listener);
    }

    public WebViewListener getWebViewListener() {
        return webViewListener;
    }

    /**
     * The object the page's calls work on, such as the campaign data of a template.
     */
    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    /**
     * The object serving calls to the given name: one made earlier for it, else a JsBridgeObject
     * of the class of that name, else the object set with setObject.
     */
    public Object getJsObject(String name) {
        Object found = jsObjects.get(name);
        if (found != null) {
            return found;
        }
        try {
            Class<?> type = Class.forName(name, true, getContext().getClassLoader());
            if (JsBridgeObject.class.isAssignableFrom(type)) {
                JsBridgeObject created = (JsBridgeObject) type.getDeclaredConstructor().newInstance();
                created.initialize(getContext(), this);
                jsObjects.put(name, created);
                return created;
            }
        } catch (Throwable ignored) {
            // no bridge class of that name
        }
        return object;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getLocalRequestId() {
        return localRequestId;
    }

    public void setLocalRequestId(String localRequestId) {
        this.localRequestId = localRequestId;
    }

    public int getTempTypeForMetrics() {
        return tempTypeForMetrics;
    }

    public void setTempTypeForMetrics(int tempTypeForMetrics) {
        this.tempTypeForMetrics = tempTypeForMetrics;
    }
}
