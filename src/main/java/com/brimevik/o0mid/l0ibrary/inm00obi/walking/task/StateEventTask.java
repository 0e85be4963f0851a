/*
 * Sends a JSON event to the chosen ad sessions without any comparison. The background step only
 * serializes the data. On completion, the result is published as a state event to each registered
 * session whose id is in the set, and then the listener is notified. Unlike ConditionalStateTask,
 * it never reads or updates the callback.
 */
package com.brimevik.o0mid.l0ibrary.inm00obi.walking.task;

import com.brimevik.o0mid.l0ibrary.inm00obi.adsession.InternalAdSession;
import com.brimevik.o0mid.l0ibrary.inm00obi.registry.AdSessionRegistry;

import java.util.HashSet;

import org.json.JSONObject;

public class StateEventTask extends TrackingTask {
    public StateEventTask(JsonCallback callback, HashSet<String> sessionIds, JSONObject data, long timestamp) {
        super(callback, sessionIds, data, timestamp);
    }

    private void notifyAdSessions(String output) {
        final AdSessionRegistry manager = AdSessionRegistry.getInstance();

        if (manager != null) {
            for (InternalAdSession adSession : manager.getAdSessions()) {
                if (sessionIds.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().publishStateEvent(output, timestamp);
                }
            }
        }
    }

    protected String serialize(Object... objects) {
        return data.toString();
    }

    @Override
    protected void notifyListener(String output) {
        // Publishes before calling super, so sessions receive the event before the queue starts
        // the next task.
        notifyAdSessions(output);

        super.notifyListener(output);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return serialize(objects);
    }

    @Override
    protected void onPostExecute(Object output) {
        this.notifyListener((String) output);
    }
}
