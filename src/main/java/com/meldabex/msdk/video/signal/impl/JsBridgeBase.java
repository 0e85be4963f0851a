package com.meldabex.msdk.video.signal.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.meldabex.msdk.click.CampaignClickHandler;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.mbsignalcommon.communication.JsBridgeHandler;
import com.meldabex.msdk.mbsignalcommon.windvane.JsBridgeObject;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneBridge;
import com.meldabex.msdk.video.signal.SignalController;
import com.meldabex.msdk.videocommon.config.VideoConfig2;

import org.json.JSONObject;

/**
 * Base of the Java objects a template page talks to: the ad's unit and instance, the unit's
 * settings, the listener of the ad, and the calls every page makes (init info, click, close,
 * finish, errors).
 *
 * It is the page's bridge object (the object a WindVane view carries), so the page's calls reach
 * it as the numbered commands of JsBridgeHandler: they are its page calls in the order the ad's
 * bridge (H5OfferBridge) declares them. A command's argument is the call's JSON text; a command
 * that yields a value answers the call with it (Base64, as the bridge's replies are sent).
 */
public abstract class JsBridgeBase extends JsBridgeObject implements JsBridgeHandler {
    /** Until the ad sets its own, the page's reports go to a listener that drops them. */
    protected SignalController.Listener signalListener = new SilentListener();
    protected CampaignClickHandler clickHandler;
    protected VideoConfig2 unitSetting;
    protected String unitId;
    protected String requestToken;
    protected String instanceId;
    protected String rootInstanceId;
    protected int adType;
    protected boolean btEnabled;
    protected boolean skipVideoCacheNotice;
    protected boolean initialized;
    private SignalClickListener clickListener;
    private String pageUrl;

    public void setSignalListener(SignalController.Listener listener) {
        this.signalListener = listener;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setRootInstanceId(String rootInstanceId) {
        this.rootInstanceId = rootInstanceId;
    }

    public void setBtEnabled(boolean btEnabled) {
        this.btEnabled = btEnabled;
    }

    public void setVideoSetting(VideoConfig2 setting) {
        this.unitSetting = setting;
    }

    public void setSkipVideoCacheNotice(boolean skip) {
        this.skipVideoCacheNotice = skip;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setClickListener(SignalClickListener listener) {
        this.clickListener = listener;
    }

    public void setActivity(Activity activity) {
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    /**
     * The page's start data; the base knows the unit only.
     */
    public String getInitInfo() {
        initialized = true;
        JSONObject info = new JSONObject();
        try {
            info.put("unitId", unitId);
        } catch (Exception ignored) {
            // a string value always fits
        }
        return info.toString();
    }

    public String getInfoByType(int type) {
        return getInitInfo();
    }

    public void reportEvent(int type, String data) {
    }

    /**
     * A click first goes to the page's click listener, when one was set for it.
     */
    public void click(int type, String data) {
        SignalClickListener listener = this.clickListener;
        if (listener != null) {
            this.clickListener = null;
            listener.onClick(type, data);
        }
    }

    public void close() {
    }

    public void notifyFinish() {
    }

    public void handlerH5Exception(int code, String message) {
    }

    // page state the ad's bridge keeps (H5OfferBridge); the base keeps none
    public void setSessionKey(String sessionKey) {
    }

    public void setMuted(boolean muted) {
    }

    public void setSessionToken(String sessionToken) {
    }

    public void setSkipEnabled(boolean skipEnabled) {
    }

    public void setState(int state) {
    }

    public void resetCachedInfo() {
    }

    public int getState() {
        return 0;
    }

    /** The call's arguments: its JSON text (an empty object for none or for other text). */
    static JSONObject args(String params) {
        try {
            return TextUtils.isEmpty(params) ? new JSONObject() : new JSONObject(params);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** Answers the call (its holder) with the value, Base64 without line breaks. */
    static void answer(Object holder, String value) {
        WindVaneBridge.getInstance().sendResult(holder, Base64.encodeToString((value == null ? "" : value).getBytes(), Base64.NO_WRAP));
    }

    @Override
    public void invokeCommand1(Object holder, String params) {
        JSONObject args = args(params);
        reportEvent(args.optInt("type"), args.optString("data"));
    }

    @Override
    public void invokeCommand2(Object holder, String params) {
        setPageUrl(args(params).optString("url"));
    }

    @Override
    public void invokeCommand3(Object holder, String params) {
        answer(holder, getInitInfo());
    }

    @Override
    public void invokeCommand4(Object holder, String params) {
        setSessionKey(args(params).optString("value"));
    }

    @Override
    public void invokeCommand5(Object holder, String params) {
        setMuted(args(params).optBoolean("value"));
    }

    @Override
    public void invokeCommand6(Object holder, String params) {
        JSONObject args = args(params);
        click(args.optInt("type"), args.optString("data"));
    }

    @Override
    public void invokeCommand7(Object holder, String params) {
        close();
    }

    @Override
    public void invokeCommand8(Object holder, String params) {
        setSessionToken(args(params).optString("value"));
    }

    @Override
    public void invokeCommand9(Object holder, String params) {
        setSkipEnabled(args(params).optBoolean("value"));
    }

    @Override
    public void invokeCommand10(Object holder, String params) {
        notifyFinish();
    }

    @Override
    public void invokeCommand11(Object holder, String params) {
        answer(holder, getInfoByType(args(params).optInt("type")));
    }

    @Override
    public void invokeCommand12(Object holder, String params) {
        JSONObject args = args(params);
        handlerH5Exception(args.optInt("code"), args.optString("message"));
    }

    @Override
    public void invokeCommand13(Object holder, String params) {
        setState(args(params).optInt("value"));
    }

    @Override
    public void invokeCommand14(Object holder, String params) {
        resetCachedInfo();
    }

    @Override
    public void invokeCommand15(Object holder, String params) {
        answer(holder, String.valueOf(getState()));
    }

    // MRAID calls of the page

    /** An expand with a url opens it as the ad's click; the page may draw its own close button. */
    @Override
    public void expand(String url, boolean shouldUseCustomClose) {
        useCustomClose(shouldUseCustomClose);
        if (!TextUtils.isEmpty(url)) {
            open(url);
        }
    }

    @Override
    public void open(String url) {
        if (context != null && !TextUtils.isEmpty(url)) {
            CampaignClickHandler.openClick(context, getMraidCampaign(), unitId, url, false, true);
        }
    }

    @Override
    public void unload() {
        close();
    }

    /** The base draws no close button of its own, so the page's choice changes nothing here. */
    @Override
    public void useCustomClose(boolean shouldUseCustomClose) {
    }

    /** The campaign the page shows; the base knows none. */
    @Override
    public CampaignEx getMraidCampaign() {
        return null;
    }

    /** The ad's side when no ad listens: every report is dropped, no default loading is stopped. */
    static final class SilentListener implements SignalController.Listener {
        @Override
        public void onInit() {
        }

        @Override
        public void onClick(boolean openInApp) {
        }

        @Override
        public void onH5Error(int code, String message) {
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onDismissLoading(Object campaign) {
        }

        @Override
        public void onFinishRedirection(CampaignEx campaign, Object result) {
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            return false;
        }

        @Override
        public void onRedirectionFailed(Object campaign, Object result) {
        }

        @Override
        public void onShowLoading(CampaignEx campaign) {
        }

        @Override
        public void onStartRedirection(CampaignEx campaign, String url) {
        }

        @Override
        public void onFinishRedirection(CampaignEx campaign, String url) {
        }
    }

    /**
     * Hands a page's click to the ad's listener.
     */
    public static class SignalClickListener {
        private final JsBridgeBase bridge;
        private final SignalController.Listener listener;

        public SignalClickListener(JsBridgeBase bridge, SignalController.Listener listener) {
            this.bridge = bridge;
            this.listener = listener;
        }

        public void onClick(int type, String data) {
            if (listener != null) {
                listener.onClick(type == 2);
            }
        }

        public JsBridgeBase getBridge() {
            return bridge;
        }
    }
}
