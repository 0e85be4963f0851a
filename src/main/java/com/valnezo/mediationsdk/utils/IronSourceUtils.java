package com.valnezo.mediationsdk.utils;

import android.content.Context;

import com.valnezo.network.ConnectionUtils;

import java.util.Iterator;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The mediation's helpers: its version, this session's id, the kept init answer, the connection,
 * and merging settings.
 */
public class IronSourceUtils {
    private static final String PREFS = "mediation_sdk";
    private static final String LAST_RESPONSE = "last_response";
    private static final String SESSION_ID = UUID.randomUUID().toString();

    public static String getSDKVersion() {
        return app.config.BuildConfig.VERSION_NAME;
    }

    public static String getSessionId() {
        return SESSION_ID;
    }

    /**
     * The init answer kept from the last run, "" when there is none.
     */
    public static String getLastResponse(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(LAST_RESPONSE, "");
    }

    public static String getConnectionType(Context context) {
        return ConnectionUtils.getConnectionType(context);
    }

    /**
     * The second object's entries with the first's on top; null stands for no entries.
     */
    public static JSONObject mergeJsons(JSONObject first, JSONObject second) {
        JSONObject merged = new JSONObject();
        try {
            for (JSONObject source : new JSONObject[]{second, first}) {
                if (source == null) {
                    continue;
                }
                Iterator<String> keys = source.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    merged.put(key, source.opt(key));
                }
            }
        } catch (JSONException ignored) {
        }
        return merged;
    }
}
