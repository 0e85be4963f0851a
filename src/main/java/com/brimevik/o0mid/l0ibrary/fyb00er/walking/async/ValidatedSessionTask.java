/*
 * Publishes the payload only when it differs from the one stored in the holder, and stores it
 * first so that later tasks compare against it. The comparison and the store happen on the worker
 * thread. publishChangedState then runs on the main thread for each managed session whose id is in
 * the task's set, and the listener is notified either way.
 */
package com.brimevik.o0mid.l0ibrary.fyb00er.walking.async;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

import com.brimevik.o0mid.l0ibrary.fyb00er.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.fyb00er.internal.AdSessionManager;
import com.brimevik.o0mid.l0ibrary.injector.utils.JsonHelper;

public class ValidatedSessionTask extends AbstractSessionTask {
    public ValidatedSessionTask(PayloadHolder dataSource, HashSet<String> set, JSONObject payload, long timestamp) {
        super(dataSource, set, payload, timestamp);
    }

    private void dispatchEvent(String data) {
        AdSessionManager manager = AdSessionManager.getInstance();
        if (manager != null) {
            for (AdSession2 adSession : manager.getAdSessions()) {
                if (this.sessionIds.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().publishChangedState(data, this.timestamp);
                }
            }
        }
    }

    @Override
    protected String doInBackground(Object... objects) {
        // Nothing to publish when the payload matches the stored one
        if (JsonHelper.isEquivalent(payload, dataSource.getPayload())) {
            return null;
        }
        // The payload is stored before dispatch, so a following queued task sees it even if
        // publishing finds no sessions.
        dataSource.setPayload(payload);
        return payload.toString();
    }

    @Override
    protected void onPostExecute(String data) {
        // Null here means the payload was unchanged; an empty string is skipped too.
        if (!TextUtils.isEmpty(data)) {
            dispatchEvent(data);
        }
        // This runs even when nothing was published, so the queue still advances.
        super.onPostExecute(data);
    }
}
