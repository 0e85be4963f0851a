package com.hihonor.hianalytics.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The payload of a plain event: its id and data (the data as JSON when it is a JSON object, else
 * as text); with context, the app's package and the device model too. Null for an event without
 * an id.
 */
final class EventPayloadBuilder {
    private EventPayloadBuilder() {
    }

    static JSONObject buildEvent(String eventId, String eventData) {
        if (TextUtils.isEmpty(eventId)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject().put("eventId", eventId);
            if (eventData != null) {
                Object data;
                try {
                    data = new JSONObject(eventData);
                } catch (JSONException notJson) {
                    data = eventData;
                }
                json.put("data", data);
            }
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    static JSONObject buildEventWithContext(Context context, String eventId, String eventData) {
        JSONObject json = buildEvent(eventId, eventData);
        if (json != null) {
            try {
                json.put("package", context.getPackageName()).put("model", Build.MODEL);
            } catch (JSONException e) {
                return null;
            }
        }
        return json;
    }

    /** The app's state: package, version, process. */
    static JSONObject buildFromContext(Context context) {
        try {
            return new JSONObject().put("package", context.getPackageName())
                    .put("version", ConfigManager.getInstance().getAppVersion(null, null))
                    .put("process", AppInfo.getCurrent());
        } catch (JSONException e) {
            return null;
        }
    }
}
