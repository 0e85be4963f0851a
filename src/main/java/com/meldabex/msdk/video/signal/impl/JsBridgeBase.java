package com.meldabex.msdk.video.signal.impl;

import android.app.Activity;

import com.meldabex.msdk.click.CampaignClickHandler;
import com.meldabex.msdk.video.signal.SignalController;
import com.meldabex.msdk.videocommon.config.VideoConfig2;

import org.json.JSONObject;

/**
 * Base of the Java objects a template page talks to: the ad's unit and instance, the unit's
 * settings, the listener of the ad, and the calls every page makes (init info, click, close,
 * finish, errors).
 */
public abstract class JsBridgeBase {
    protected SignalController.Listener signalListener;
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
    }

    public String getPageUrl() {
        return null;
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
