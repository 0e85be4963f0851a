/*
 * Sends the full payload to matching ad sessions as a state publish, without comparing it to the
 * stored JSON or updating the store. The background step only turns the data into a string. On the
 * main thread, notifyListener publishes that string with the task's timestamp to each session
 * whose id is listed, then notifies the listener.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.walking.async;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.app00lovin.internal.AdSessionManager;

public class SessionStartTask extends SessionEventTask {
   public SessionStartTask(JsonDataSource dataSource, HashSet<String> sessionIds, JSONObject data, long timestamp) {
      super(dataSource, sessionIds, data, timestamp);
   }

   private void publishEvent(String jsonString) {
      AdSessionManager manager = AdSessionManager.getInstance();
      if (manager != null) {
         Iterator<AdSession2> sessionIterator = manager.getAdSessions().iterator();

         while(sessionIterator.hasNext()) {
            AdSession2 session = sessionIterator.next();
            if (this.sessionIds.contains(session.getAdSessionId())) {
               session.getAdSessionStatePublisher().publishState(jsonString, this.timestamp);
            }
         }
      }

   }

   protected String toJsonString(Object... params) {
      return this.data.toString();
   }

   @Override
   protected void notifyListener(String json) {
      // Unlike the finish task there is no empty check; the string from toJsonString is published
      // as it is.
      this.publishEvent(json);
      super.notifyListener(json);
   }

   @Override
   protected Object doInBackground(Object[] params) {
      return this.toJsonString(params);
   }

   @Override
   protected void onPostExecute(Object result) {
      this.notifyListener((String)result);
   }
}
