/*
 * Publishes a JSON state change to the targeted ad sessions only when it differs from the last
 * recorded state. A null result from the background step marks no change, so onPostExecute skips
 * notifying and only informs the listener.
 */
package com.brimevik.o0mid.l0ibrary.vun00gle.walking.async;

import android.text.TextUtils;

import com.brimevik.o0mid.l0ibrary.vun00gle.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.vun00gle.internal.SessionManager;
import com.brimevik.o0mid.l0ibrary.ads.utils.JsonHelper;

import java.util.HashSet;

import org.json.JSONObject;

public class SessionEndTask extends SessionTask {
  public SessionEndTask(JsonSource dataSource,
                        HashSet<String> sessionIds,
                        JSONObject json,
                        long duration) {
    super(dataSource, sessionIds, json, duration);
  }


  private void notifySessions(String serializedDelta) {
    SessionManager sessionManager = SessionManager.getInstance();
    // Without a session manager no session is notified, but the listener is still called
    // afterwards.
    if (sessionManager == null) return;
    for (AdSession2 session : sessionManager.getAdSessions()) {
      if (this.sessionIds.contains(session.getAdSessionId())) {
        session.getAdSessionStatePublisher().publishStateChange(serializedDelta, this.duration);
      }
    }
  }


  @Override
  protected String doInBackground(Object... params) {
    // Nothing to publish when the state equals the last recorded one
    if (JsonHelper.isEqual(this.json, dataSource.getJson()))
      return null;
    // Recorded before returning so that a later task carrying equal JSON finds no change and
    // publishes nothing.
    this.dataSource.setJson(this.json);
    return this.json.toString();
  }

  @Override
  protected void onPostExecute(String serialized) {
    if (!TextUtils.isEmpty(serialized)) {
      notifySessions(serialized);
    }
    super.onPostExecute(serialized);
  }
}
