package com.hihonor.hianalytics.core;

import com.hihonor.hianalytics.module.config.HiAnalyticsAutoConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance's automatic session: a new session starts when the gap since the last event is
 * longer than the configured timeout. Each event's payload gets the session id.
 */
class AutoSession {
    private final String tag;
    private final HiAnalyticsAutoConfig config;
    private String sessionId;
    private long lastEventTime;

    AutoSession(String tag, HiAnalyticsAutoConfig config) {
        this.tag = tag;
        this.config = config;
    }

    synchronized void onEvent(int type, String eventName, long time, JSONObject payload) {
        if (sessionId == null || time - lastEventTime > config.getSessionTimeoutMillis()) {
            sessionId = tag + "-" + Long.toHexString(time);
        }
        lastEventTime = time;
        try {
            payload.put("session", sessionId);
        } catch (JSONException ignored) {
        }
    }
}
