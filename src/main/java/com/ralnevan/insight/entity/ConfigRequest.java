package com.ralnevan.insight.entity;

import android.os.Build;

import com.ralnevan.insight.InsightCore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of the config request: which app and system asks.
 */
public class ConfigRequest {

    public static JSONObject create() throws JSONException {
        return new JSONObject().put("package", InsightCore.getContext().getPackageName())
                .put("api", Build.VERSION.SDK_INT).put("launch", InsightCore.getLaunchTime());
    }
}
