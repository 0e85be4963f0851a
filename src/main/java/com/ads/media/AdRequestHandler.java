package com.ads.media;

import com.raltarix.commons.core.configs.AdConfig;

import org.json.JSONObject;

/**
 * One ad of the ad host's answer: its markup and ids. load() makes it ready to show under the
 * config; an ad without markup can't be, and load() throws.
 */
public final class AdRequestHandler {
    public final JSONObject payload;
    public String markup;
    public String creativeId;
    public String impressionId;
    public AdConfig config;

    public AdRequestHandler(JSONObject payload) {
        this.payload = payload;
    }

    public void load(JSONObject payload, AdConfig config, AdEventListener listener) {
        String markup = payload.optString("markup", "");
        if (markup.isEmpty()) {
            throw new IllegalStateException("ad without markup");
        }
        this.markup = markup;
        this.creativeId = payload.optString("creativeId", null);
        this.impressionId = payload.optString("impressionId", null);
        this.config = config;
        if (listener != null) {
            listener.logDebug("AdRequestHandler", "ad ready: " + this.creativeId);
        }
    }
}
