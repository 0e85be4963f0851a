/*
 * Holds the target session ids, the JSON params and the timestamp shared by the session-publishing
 * tasks.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class SessionTask extends AsyncJob {
    protected final JSONObject params;
    protected final HashSet<String> sessionIds;
    protected final long timestamp;

    public SessionTask(JsonSource source, HashSet<String> sessionIds, JSONObject params, long timeStamp) {
        super(source);
        // The ids are copied, so later changes to the caller's set don't change which sessions
        // this task targets; params are kept by reference.
        this.sessionIds = new HashSet<>(sessionIds);
        this.params = params;
        this.timestamp = timeStamp;
    }
}
