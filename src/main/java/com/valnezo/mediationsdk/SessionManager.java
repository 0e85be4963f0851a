package com.valnezo.mediationsdk;

import android.content.Context;
import android.content.res.Configuration;

import com.valnezo.environment.ContextProvider;
import com.valnezo.mediationsdk.utils.IronSourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The current session: its id and start, the device's form, and the app user id the host set.
 */
public class SessionManager {
    private static final SessionManager instance = new SessionManager();
    private final long startTime = System.currentTimeMillis();
    private volatile String auid;

    public static SessionManager getInstance() {
        return instance;
    }

    /**
     * Null while there is no context to tell.
     */
    public Boolean isTablet() {
        Context context = ContextProvider.getInstance().getApplicationContext();
        if (context == null) {
            return null;
        }
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public JSONObject getSessionInfo() throws JSONException {
        return new JSONObject().put("sessionId", IronSourceUtils.getSessionId()).put("start", startTime);
    }

    public String getAuid() {
        return auid;
    }
}
