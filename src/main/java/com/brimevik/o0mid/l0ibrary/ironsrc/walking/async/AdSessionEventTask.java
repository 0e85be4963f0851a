/*
 * Publishes a changed session state only when new JSON differs from what the shared JsonSource
 * last held. The background step compares the params with the source, stores them and returns them
 * as a string. The post-execute step forwards that string to the matching sessions. A null result
 * publishes nothing.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.walking.async;

import android.text.TextUtils;

import com.brimevik.o0mid.l0ibrary.ironsrc.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.ironsrc.internal.SessionManager;
import com.brimevik.o0mid.l0ibrary.ironsrc.utils.JsonUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class AdSessionEventTask extends SessionTask {
    public AdSessionEventTask(JsonSource source, HashSet<String> sessionIds, JSONObject params, long timestamp) {
        super(source, sessionIds, params, timestamp);
    }

    private void notifySessions(String jsonData) {
        SessionManager manager = SessionManager.getInstance();
        if (manager != null) {
            for (AdSession2 session : manager.getAdSessions()) {
                // Sessions whose id is not in the task's copied id set are skipped, and a null
                // manager publishes nothing.
                if (this.sessionIds.contains(session.getAdSessionId())) {
                    session.getAdSessionStatePublisher().publishChangedState(jsonData, this.timestamp);
                }
            }
        }
    }

    @Override
    protected String doInBackground(Object... params) {
        if (JsonUtils.isSameView(this.params, this.source.getJson())) {
            return null;
        }
        this.source.setJson(this.params);
        return this.params.toString();
    }

    @Override
    protected void onPostExecute(String jsonData) {
        if (!TextUtils.isEmpty(jsonData)) {
            notifySessions(jsonData);
        }
        // Keep this call last and unconditional: AsyncJob's handler notifies the listener, which
        // lets a JobQueue start its next job.
        super.onPostExecute(jsonData);
    }
}
