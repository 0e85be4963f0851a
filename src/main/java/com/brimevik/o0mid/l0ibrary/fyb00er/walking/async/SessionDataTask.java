/*
 * Publishes the payload to each managed ad session whose id is in the task's set, without
 * comparing it against the stored payload. The payload is serialized on the worker thread.
 * publishState then runs on the main thread in onPostExecute, before the queue is told to
 * continue.
 */
package com.brimevik.o0mid.l0ibrary.fyb00er.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

import com.brimevik.o0mid.l0ibrary.fyb00er.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.fyb00er.internal.AdSessionManager;

public class SessionDataTask extends AbstractSessionTask {
    public SessionDataTask(PayloadHolder dataSource, HashSet<String> set, JSONObject payload, long timestamp) {
        super(dataSource, set, payload, timestamp);
    }

    private void dispatchEvent(String data) {
        AdSessionManager manager = AdSessionManager.getInstance();
        // With no manager nothing is published, but the listener is still notified below.
        if (manager != null) {
            for (AdSession2 adSession : manager.getAdSessions()) {
                if (this.sessionIds.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().publishState(data, this.timestamp);
                }
            }
        }
    }

    @Override
    protected String doInBackground(Object... objects) {
        return payload.toString();
    }

    @Override
    protected void onPostExecute(String data) {
        dispatchEvent(data);
        // This call must stay after the dispatch and must always run, or TaskQueue never starts
        // the next task.
        super.onPostExecute(data);
    }
}
