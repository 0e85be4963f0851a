/*
 * Holds the inputs shared by the session start and finish tasks: the target session ids, the JSON
 * payload and a timestamp.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class SessionEventTask extends JsonAsyncTask {
   protected final HashSet<String> sessionIds;
   protected final JSONObject data;
   protected final long timestamp;

   public SessionEventTask(JsonDataSource dataSource, HashSet<String> sessionIds, JSONObject data, long timestamp) {
      super(dataSource);
      // Copies the ids, so later changes to the caller's set do not change which sessions this
      // task targets.
      this.sessionIds = new HashSet<>(sessionIds);
      this.data = data;
      this.timestamp = timestamp;
   }
}
