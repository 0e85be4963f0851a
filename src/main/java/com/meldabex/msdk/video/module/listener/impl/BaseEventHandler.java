/*
 * Each report method builds a parameter map, and the private report adds the unit id, request id,
 * ad type and a bid flag before passing the event and campaign to ReportManager2. The valid flag
 * is cleared only when the campaign is null, and from then on every report is skipped. Impression
 * and show each have a per-handler flag, so repeated calls send each of them at most once, while
 * the other events are sent on every call. Forwarding to the listener is left to
 * ForwardingEventHandler.
 */
package com.meldabex.msdk.video.module.listener.impl;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.video.module.listener.EventListener2;
import com.meldabex.msdk.videocommon.download.CampaignUnit2;
import com.meldabex.msdk.videocommon.model.UnitConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards the events of a video ad and reports what was shown and played for its campaign.
 * Without a campaign the handler is not valid and reports nothing.
 */
public class BaseEventHandler extends ForwardingEventHandler {
    protected CampaignEx campaign;
    protected CampaignUnit2 campaignUnit;
    protected UnitConfig unitConfig;
    protected String unitId;
    protected String requestId;
    protected int type;
    protected boolean isBidRequest;
    /**
     * Starts true and is cleared in the constructor for a null campaign; nothing here sets it
     * back.
     */
    protected boolean valid = true;
    private boolean impressionReported;
    private boolean showReported;

    public BaseEventHandler(CampaignEx campaign, CampaignUnit2 campaignUnit, UnitConfig unitConfig, String unitId,
                            String requestId, EventListener2 listener, int type, boolean isBidRequest) {
        super(listener);
        this.campaign = campaign;
        this.campaignUnit = campaignUnit;
        this.unitConfig = unitConfig;
        this.unitId = unitId;
        this.requestId = requestId;
        this.type = type;
        this.isBidRequest = isBidRequest;
        if (campaign == null) {
            valid = false;
        }
    }

    /**
     * String.valueOf turns a null unit or request id into the text "null" instead of failing. The
     * common keys overwrite any keys of the same name that the caller put.
     */
    private void report(String event, Map<String, String> params) {
        if (!valid) {
            return;
        }
        params.put("unit_id", String.valueOf(unitId));
        params.put("request_id", String.valueOf(requestId));
        params.put("ad_type", String.valueOf(type));
        params.put("bid", isBidRequest ? "1" : "0");
        ReportManager2.getInstance().report(event, campaign, params);
    }

    private static Map<String, String> param(String key, String value) {
        // A new mutable map is built on each call, so callers can add keys to it, as
        // reportPlayError adds url.
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        return params;
    }

    protected final void reportVideoStatus(int status) {
        report("video_status", param("status", String.valueOf(status)));
    }

    protected final void reportPlayStatus(int status) {
        report("play_status", param("status", String.valueOf(status)));
    }

    protected final void reportPlayError(int code, String url) {
        Map<String, String> params = param("code", String.valueOf(code));
        params.put("url", String.valueOf(url));
        report("play_error", params);
    }

    protected final void reportDynamicEvent(String data) {
        report("dynamic_event", param("data", data));
    }

    protected final void reportEvent() {
        report("event", new HashMap<>());
    }

    protected final void reportPlayableShow() {
        report("playable_show", new HashMap<>());
    }

    /**
     * Once per handler.
     */
    protected final void reportImpression() {
        // The flag is set before report checks valid, so on an invalid handler the impression
        // still counts as done, and a later call sends nothing.
        if (!impressionReported) {
            impressionReported = true;
            report("impression", new HashMap<>());
        }
    }

    /**
     * Once per handler.
     */
    protected final void reportShow() {
        // Uses the same guard as reportImpression but with its own flag, so show and impression
        // are tracked independently.
        if (!showReported) {
            showReported = true;
            report("show", new HashMap<>());
        }
    }
}
