package com.miterix.sdk.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.flow.AdContent;
import com.miterix.sdk.flow.MiterixInfrastructureErrorCode;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.WebViewUtils;
import com.safedk.android.internal.partials.FyberNetworkBridge;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.external.MiterixErrorCode;
import com.torvotro.miterix.sdk.external.MiterixInfrastructureError;
import com.torvotro.miterix.sdk.measurement.AdMeasurement;

/**
 * Loads an ad's markup into a web view of its own and tells its listener when the page is ready
 * or failed. Links the page opens are the ad's clicks: they go to the browser.
 */
public abstract class WebViewController extends AdWebView implements WebEventSource {
    public static final int CONNECT_TIMEOUT = 5000;
    public static final int READ_TIMEOUT = 10000;
    public static final int RETRIES = 2;

    public final GlobalConfig globalConfig;
    public AdMeasurement.Session measurementSession;
    public AdContent adContent;
    public MiterixAdRequest adRequest;
    public WebEventListener eventListener;
    public boolean muteVideo = false;
    public boolean autoplayVideos = false;
    public boolean loaded = false;
    public boolean failed = false;

    public WebViewController(PlacementType placementType, LockMode lockMode, CloseVisibility closeVisibility, GlobalConfig globalConfig) {
        super(placementType, lockMode, closeVisibility);
        this.globalConfig = globalConfig;
    }

    public void setAdContent(AdContent adContent) {
        this.adContent = adContent;
    }

    public void setAdRequest(MiterixAdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public void setMuteMraidVideo(boolean muteVideo) {
        this.muteVideo = muteVideo;
    }

    public void setAutoplayMRAIDVideos(boolean autoplay) {
        this.autoplayVideos = autoplay;
        if (webView != null) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(!autoplay);
        }
    }

    /**
     * Builds the page from the label (head), the markup and the fullscreen script (body), and
     * loads it; intercept lets the client fetch and cache the page's resources itself.
     */
    public void load(Context context, String markup, String fullscreenMarkup, String label, WebEventListener listener, boolean intercept) {
        this.eventListener = listener;
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(!autoplayVideos);
        webView.setWebViewClient(new AdWebViewClient(this, intercept, CONNECT_TIMEOUT, READ_TIMEOUT, RETRIES));
        webView.setOnTouchListener(new TapTouchListener(this, context));
        updateScreenSize(context);
        String html = "<html><head>" + label + "</head><body>" + markup + fullscreenMarkup + "</body></html>";
        FyberNetworkBridge.webviewLoadDataWithBaseURL(webView, null, html, "text/html", "UTF-8", null);
    }

    @Override
    public void onPageFinished(WebView view) {
        if (loaded || failed)
            return;
        loaded = true;
        onLoaded();
        if (eventListener != null) {
            eventListener.onLoad(this);
        }
    }

    /**
     * Runs once the page is ready, before the listener hears of it.
     */
    public void onLoaded() {
    }

    @Override
    public void onError(int errorCode) {
        if (loaded || failed)
            return;
        failed = true;
        if (eventListener != null) {
            eventListener.onLoadFailed(this, new MiterixInfrastructureError(MiterixErrorCode.SDK_INTERNAL_ERROR, MiterixInfrastructureErrorCode.CONTENT_ERROR_UNSPECIFIED));
        }
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        if (url == null)
            return false;
        if (handleCommand(Uri.parse(url)))
            return true;
        // Any other page the ad opens is a click through to the browser.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            IAlog.debug("%s no app opens %s", IAlog.tagOf(this), url);
        }
        return true;
    }

    /**
     * True when the address was a command of the page's bridge, which is then run.
     */
    public abstract boolean handleCommand(Uri uri);

    @Override
    public void onRenderProcessGone(boolean destroyed) {
        webView = null;
        onError(-1);
    }

    public void destroy() {
        WebViewUtils.destroyWebView(webView);
        webView = null;
        measurementSession = null;
        eventListener = null;
    }
}
