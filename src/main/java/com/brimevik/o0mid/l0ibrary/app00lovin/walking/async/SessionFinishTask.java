/*
 * Publishes a state update to matching ad sessions only when the payload differs from the JSON
 * last stored in the data source. In the background it compares the two; if they differ, it stores
 * the payload and returns its string form. On the main thread, notifyListener sends a non-empty
 * string to each session whose id is in sessionIds and then tells the listener. The store is
 * updated in the background step, so a repeat of the same payload yields null and publishes
 * nothing.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.walking.async;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.app00lovin.internal.AdSessionManager;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.JsonUtils;

public class SessionFinishTask extends SessionEventTask {
   public SessionFinishTask(JsonDataSource dataSource, HashSet<String> sessionIds, JSONObject data, long timestamp) {
      super(dataSource, sessionIds, data, timestamp);
   }

   /**
    * Walks every session the manager knows and skips those not listed in this task; if there is no
    * manager instance, nothing is sent.
    */
   private void publishEvent(String jsonString) {
      AdSessionManager manager = AdSessionManager.getInstance();
      if (manager != null) {
         Iterator<AdSession2> sessionIterator = manager.getAdSessions().iterator();

         while(sessionIterator.hasNext()) {
            AdSession2 session = sessionIterator.next();
            if (this.sessionIds.contains(session.getAdSessionId())) {
               session.getAdSessionStatePublisher().publishStateUpdate(jsonString, this.timestamp);
            }
         }
      }

   }

   // Returns null when the data equals the last stored JSON, so nothing is published.
   protected String serializeIfValid(Object... params) {
      if (JsonUtils.areObjectsEqual(this.data, this.dataSource.getJson())) {
         return null;
      } else {
         // Storing before returning means the next finish task with equal data sees a match and
         // returns null.
         this.dataSource.setJson(this.data);
         return this.data.toString();
      }
   }

   @Override
   protected void notifyListener(String json) {
      // A null result from an unchanged payload skips publishing, but the listener is still called
      // so a queue can move on.
      if (!TextUtils.isEmpty(json)) {
         this.publishEvent(json);
      }

      super.notifyListener(json);
   }

   @Override
   protected Object doInBackground(Object[] params) {
      return this.serializeIfValid(params);
   }

   @Override
   protected void onPostExecute(Object result) {
      this.notifyListener((String)result);
   }
}
