/*
 * Builds the JSON of one crash report: create fills in the time, the log text, this process's id
 * and the package, and put chains more fields onto the same object. getJson hands out that object
 * itself, so later puts show in JSON already handed out.
 */
package com.ralnevan.insight.entity;

import android.content.Context;
import android.os.Process;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of one crash report.
 */
public class CrashBody {
    private final JSONObject json = new JSONObject();

    public static CrashBody create(long time, Context context, String log) throws JSONException {
        CrashBody body = new CrashBody();
        body.put("timestamp", time).put("data", log).put("pid", Process.myPid()).put("package", context.getPackageName());
        return body;
    }

    public JSONObject getJson() {
        return json;
    }

    public CrashBody put(String key, Object value) throws JSONException {
        json.put(key, value);
        return this;
    }

    /**
     * Copies each entry into target and overwrites keys it already holds; target is changed in
     * place and nothing is returned.
     */
    public static void putAll(JSONObject target, Map<? extends String, ? extends String> values) throws JSONException {
        for (Map.Entry<? extends String, ? extends String> entry : values.entrySet()) {
            target.put(entry.getKey(), entry.getValue());
        }
    }
}
