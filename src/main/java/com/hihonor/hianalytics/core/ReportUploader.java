/*
 * Runs one sync pass over the chosen tags in order. Each tag's events come from the session store,
 * go out as one report through the policy store, and are then deleted or left in place for a later
 * pass. When the pass ends, even on an exception, the session manager is told the label has
 * finished.
 */
package com.hihonor.hianalytics.core;

import com.hihonor.hianalytics.util.SystemUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Sends the waiting events of the chosen tags: for each, one report of up to its batch limit
 * (ReportCacheHelper.buildReportJson with the events under "events") through the report
 * processors; a 200 answer deletes what was sent, any other answer keeps it for the next sync.
 */
public class ReportUploader implements Runnable {
    private final String label;
    private final Map<EventRecord3, Integer> counts;
    private final List<EventRecord3> chosen;
    private final boolean all;
    private final int allValue;

    public ReportUploader(String label, Map<EventRecord3, Integer> counts, List<EventRecord3> chosen, boolean all, int allValue) {
        this.label = label;
        this.counts = counts;
        this.chosen = chosen;
        this.all = all;
        this.allValue = allValue;
    }

    @Override
    public void run() {
        try {
            for (EventRecord3 tag : chosen) {
                send(tag);
            }
        } finally {
            // This runs in finally, so a failing send still closes the label's sync and the next
            // sync is not held up.
            ComponentManager.getSessionManager().finish(label);
        }
    }

    /**
     * Only one batch per tag is sent on each pass; any events past the limit wait for the next
     * sync.
     */
    private void send(EventRecord3 tag) {
        // A limit of 0 or less falls back to the app's default batch size, for example 0 becomes
        // AppInfo.getDefaultLimit().
        int limit = ReportCacheHelper.getLimitValue(tag.name);
        List<JSONObject> events = ServiceLocator.getSessionStore().load(tag.name, tag.type, limit > 0 ? limit : AppInfo.getDefaultLimit());
        if (events.isEmpty()) {
            return;
        }
        // The row ids are collected in the same order as the events, so a successful answer
        // deletes exactly the rows this report carried.
        List<Long> ids = new ArrayList<>();
        JSONArray array = new JSONArray();
        for (JSONObject event : events) {
            // optLong gives 0 for an event without an id.
            ids.add(event.optLong("id"));
            array.put(event);
        }
        JSONObject data = new JSONObject();
        try {
            data.put("events", array);
        } catch (JSONException ignored) {
        }
        String body = ReportCacheHelper.buildReportJson(tag.name, tag.type, AppInfo.getCachedId(true), data, null);
        UploadRequest request = new UploadRequest(null, Collections.<String, String>emptyMap(), 2, body.getBytes(StandardCharsets.UTF_8));
        RequestResult result = ServiceLocator.getPolicyStore().send(request);
        Logger2.info("ReportUploader", label + ": " + ids.size() + " events of " + SystemUtils.getDesensitizedString(tag.name) + " -> " + result.code);
        // Nothing is deleted on failure. The session manager gets the tag and the result code, and
        // the same events are loaded again on the next pass.
        if (result.isSuccess()) {
            ServiceLocator.getSessionStore().delete(ids);
        } else {
            ComponentManager.getSessionManager().onFailure(tag.name, result.code);
        }
    }
}
