/*
 * Base for tasks that target a set of ad sessions, carrying the payload and timestamp that
 * subclasses publish to those sessions after the background step.
 */
package com.brimevik.o0mid.l0ibrary.fyb00er.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class AbstractSessionTask extends CallbackTask {
    protected final HashSet<String> sessionIds;
    protected final JSONObject payload;
    protected final long timestamp;

    public AbstractSessionTask(PayloadHolder dataSource, HashSet<String> set, JSONObject payload,  long timestamp) {
        super(dataSource);
        // The set is copied, so later edits to the caller's set do not change which sessions this
        // task reaches.
        this.sessionIds = new HashSet<>(set);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
