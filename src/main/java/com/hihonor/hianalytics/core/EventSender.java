/*
 * Moves events an older version cached into the current records of a report tag, then empties that
 * old cache file.
 */
package com.hihonor.hianalytics.core;

import com.hihonor.hianalytics.util.PrefsHelper;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns an older version's cached events into records of the report tag, and clears that cache. */
final class EventSender {
    private EventSender() {
    }

    /**
     * Each record goes under the tag's type 0 entry with the event's own action and creation time,
     * and its payload is {"version": the event's version}; null comes back only if the payload
     * JSON cannot be built.
     */
    static EventRecord2 toRecord(CachedEvent event, String reportTag) {
        try {
            JSONObject payload = new JSONObject().put("version", event.version);
            return new EventRecord2(new DataInfo(RecordManager.getTag(reportTag, 0)), event.action, 0, event.creationTime,
                    BaseReporter.SdkSession.ID, payload.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Every key of the tag's old cache file "hianalytics_cache_<tag>" is removed; apply writes the
     * change in the background.
     */
    static void clearCache(String reportTag) {
        PrefsHelper.getPreferences("hianalytics_cache_" + reportTag).edit().clear().apply();
    }
}
