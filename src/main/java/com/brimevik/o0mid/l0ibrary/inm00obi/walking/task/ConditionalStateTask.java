/*
 * Publishes a JSON state change to chosen ad sessions, but only when the data differs from what
 * the callback already holds. The comparison and the callback update run in doInBackground.
 * Publishing to sessions and notifying the listener happen in onPostExecute, on the thread where
 * AsyncTask delivers results.
 */
package com.brimevik.o0mid.l0ibrary.inm00obi.walking.task;

import android.text.TextUtils;

import com.brimevik.o0mid.l0ibrary.inm00obi.adsession.InternalAdSession;
import com.brimevik.o0mid.l0ibrary.inm00obi.registry.AdSessionRegistry;
import com.brimevik.o0mid.l0ibrary.inm00obi.util.ScriptStatusReporter;

import java.util.HashSet;

import org.json.JSONObject;

public class ConditionalStateTask extends TrackingTask {
    public ConditionalStateTask(JsonCallback callback, HashSet<String> sessionIds, JSONObject data, long timestamp) {
        super(callback, sessionIds, data, timestamp);
    }

    /**
     * Walks every session in the registry and publishes only to those whose id was captured at
     * construction. If the registry has no instance, nothing is published.
     */
    private void notifyAdSessions(String output) {
        final AdSessionRegistry manager = AdSessionRegistry.getInstance();

        if (manager != null) {
            for (InternalAdSession adSession : manager.getAdSessions()) {
                if (sessionIds.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().publishStateChange(output, timestamp);
                }
            }
        }
    }

    protected String buildOutput(Object... objects) {
        // Nothing to publish when the data matches what the callback already holds
        if (ScriptStatusReporter.isEqual(data, callback.getJson())) {
            return null;
        }

        // Stored before returning, so a later task compares against this data.
        callback.onResult(data);

        return data.toString();
    }

    @Override
    protected void notifyListener(String output) {
        // A null result means nothing changed, so sessions are skipped. Super is still called so a
        // waiting TaskQueue moves on to the next task.
        if (!TextUtils.isEmpty(output)) {
            notifyAdSessions(output);
        }

        super.notifyListener(output);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return buildOutput(objects);
    }

    @Override
    protected void onPostExecute(Object output) {
        this.notifyListener((String) output);
    }
}
