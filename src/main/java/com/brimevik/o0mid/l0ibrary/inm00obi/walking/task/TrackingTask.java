/*
 * Holds the shared state for tasks that send one JSON payload and timestamp to a set of ad session
 * ids.
 */
package com.brimevik.o0mid.l0ibrary.inm00obi.walking.task;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class TrackingTask extends BaseTask {
    protected final HashSet<String> sessionIds;

    protected final JSONObject data;

    protected final long timestamp;

    public TrackingTask(JsonCallback callback, HashSet<String> sessionIds, JSONObject data, long timestamp) {
        super(callback);
        // The set is copied, so later changes to the caller's set don't change which sessions this
        // task reaches. The data object is kept by reference.
        this.sessionIds = new HashSet<>(sessionIds);
        this.data = data;
        this.timestamp = timestamp;
    }
}
