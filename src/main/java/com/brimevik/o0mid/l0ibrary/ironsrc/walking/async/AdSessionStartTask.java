/*
 * Publishes the full state of the task's params to each ad session whose id is in its set. Unlike
 * the event task, it neither compares with nor updates the shared JsonSource. The string is
 * therefore always published, through publishState rather than publishChangedState.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.walking.async;

import com.brimevik.o0mid.l0ibrary.ironsrc.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.ironsrc.internal.SessionManager;

import java.util.HashSet;

import org.json.JSONObject;

public class AdSessionStartTask extends SessionTask {
    public AdSessionStartTask(JsonSource source, HashSet<String> sessionIds, JSONObject params, long timestamp) {
        super(source, sessionIds, params, timestamp);
    }

    private void notifySessions(String jsonData) {
        SessionManager manager = SessionManager.getInstance();
        if (manager != null) {
            for (AdSession2 session : manager.getAdSessions()) {
                if (this.sessionIds.contains(session.getAdSessionId())) {
                    session.getAdSessionStatePublisher().publishState(jsonData, this.timestamp);
                }
            }
        }
    }

    @Override
    protected String doInBackground(Object... params) {
        return this.params.toString();
    }

    @Override
    protected void onPostExecute(String jsonData) {
        notifySessions(jsonData);
        // Notifies the job listener so that a queue moves on to its next job.
        super.onPostExecute(jsonData);
    }
}
