/*
 * Publishes the full JSON state to the targeted ad sessions without comparing it to the last
 * recorded one. Serializing runs in the background, and notifying runs in onPostExecute before the
 * listener hears of completion. Unlike the end task, it never updates the data source's record.
 */
package com.brimevik.o0mid.l0ibrary.vun00gle.walking.async;

import com.brimevik.o0mid.l0ibrary.vun00gle.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.vun00gle.internal.SessionManager;

import java.util.HashSet;

import org.json.JSONObject;

public class SessionStartTask extends SessionTask {
  public SessionStartTask(JsonSource dataSource,
                          HashSet<String> sessionIds,
                          JSONObject json,
                          long duration) {
    super(dataSource, sessionIds, json, duration);
  }

  private void notifySessions(String serializedDelta) {
    SessionManager sessionManager = SessionManager.getInstance();
    if (sessionManager == null) return;
    for (AdSession2 session : sessionManager.getAdSessions()) {
      if (this.sessionIds.contains(session.getAdSessionId())) {
        session.getAdSessionStatePublisher().publishState(serializedDelta, this.duration);
      }
    }
  }

  @Override
  protected String doInBackground(Object... params) {
    return this.json.toString();
  }

  @Override
  protected void onPostExecute(String serialized) {
    // Sessions are notified before super informs the listener, so a queue waiting on completion
    // starts its next task only after publishing.
    notifySessions(serialized);
    super.onPostExecute(serialized);
  }
}
