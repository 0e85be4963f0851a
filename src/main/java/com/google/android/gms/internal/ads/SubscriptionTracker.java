package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.VerboseLog;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

/**
 * Passes every call to the delegate and records each event and flag pair subscribed through it, so
 * flush can undo them all in one pass.
 */
public final class SubscriptionTracker implements JsBridge, SessionListener {
  private final SessionListener delegate;
  /**
   * Entries compare by key and value. Subscribing ("a", f) twice reaches the delegate twice but
   * keeps one entry, and one unsubscribe removes it.
   */
  private final HashSet<AbstractMap.SimpleEntry<String, ScriptFlag>> subscriptions;

  public SubscriptionTracker(SessionListener delegate) {
    this.delegate = delegate;
    this.subscriptions = new HashSet<>();
  }

  @Override
  public final void evaluateJs(String js) {
    this.delegate.evaluateJs(js);
  }

  @Override
  public final void sendStringEvent(String event, String content) {
    JsMessageHelper.emitStringEvent(this, event, content);
  }

  public final void flush() {
    // The set is cleared only after the loop, since removing entries while iterating a HashSet
    // throws ConcurrentModificationException.
    for (AbstractMap.SimpleEntry<String, ScriptFlag> entry : this.subscriptions) {
      // A null flag throws NullPointerException here, before the delegate is unsubscribed.
      String flag = String.valueOf(entry.getValue().toString());
      String logMessage = decrypt_string.decrypt(new int[]{
                                             356,      49,      10,     22,      1,              3,     13,     23,      16,      1, 
                                              22,      13,      10,      3,     68,              1,     18,      1,      10,     16, 
                                              12,       5,      10,      0,      8,              1,     22,     94,     68
                                         }).concat(flag);
      VerboseLog.logVerbose(logMessage);
      this.delegate.unsubscribe((String) entry.getKey(), (ScriptFlag) entry.getValue());
    }
    this.subscriptions.clear();
  }

  @Override
  public final void sendMapEvent(String event, Map<String, ?> map) {
    JsMessageHelper.emitMapEvent(this, event, map);
  }

  @Override
  public final void sendJsonEvent(String event, JSONObject json) {
    JsMessageHelper.evaluateJsonEvent(this, event, json);
  }

  @Override
  public final void dispatchJsonEvent(String event, JSONObject json) {
    JsMessageHelper.emitJsonEvent(this, event, json);
  }

  @Override
  public final void subscribe(String event, ScriptFlag flag) {
    // The delegate is called first, so if it throws, the pair is not recorded.
    this.delegate.subscribe(event, flag);
    AbstractMap.SimpleEntry<String, ScriptFlag> entry = new AbstractMap.SimpleEntry<>(event, flag);
    this.subscriptions.add(entry);
  }

  @Override
  public final void unsubscribe(String event, ScriptFlag flag) {
    // The delegate is called first, so if it throws, the pair stays recorded and a later flush
    // retries it.
    this.delegate.unsubscribe(event, flag);
    AbstractMap.SimpleEntry<String, ScriptFlag> entry = new AbstractMap.SimpleEntry<>(event, flag);
    this.subscriptions.remove(entry);
  }
}
