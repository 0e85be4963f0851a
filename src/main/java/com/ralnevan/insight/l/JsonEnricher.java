/*
 * Puts a header object on a report JSON, replacing any header already there, with the package when
 * a context is set, the OS release, the API level, the device model and the current session id.
 */
package com.ralnevan.insight.l;

import android.content.Context;
import android.os.Build;

import com.ralnevan.insight.InsightCore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the common header of every upload: app, device, system and session.
 */
public class JsonEnricher {

    public static void enrich(JSONObject json) throws JSONException {
        Context context = InsightCore.getContext();
        JSONObject header = new JSONObject();
        if (context != null) {
            header.put("package", context.getPackageName());
        }
        header.put("os", Build.VERSION.RELEASE).put("api", Build.VERSION.SDK_INT).put("model", Build.MODEL)
                .put("session", InsightCore.getSessionHolder().getSessionId());
        json.put("header", header);
    }
}
