/*
 * Base for tasks that send a JSON state, with a duration, to the ad sessions whose ids it holds.
 */
package com.brimevik.o0mid.l0ibrary.vun00gle.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class SessionTask extends CallbackTask {
  protected final HashSet<String> sessionIds;
  protected final JSONObject json;
  protected final long duration;

  public SessionTask(JsonSource dataSource,
                     HashSet<String> sessionIds,
                     JSONObject json,
                     long duration) {
    super(dataSource);
    // Copied so that later changes to the caller's set don't change which sessions are targeted.
    this.sessionIds = new HashSet<>(sessionIds);
    this.json = json;
    this.duration = duration;
  }

}
