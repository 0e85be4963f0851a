package com.google.android.gms.internal.ads;

/**
 * Listener whose subscribe and unsubscribe calls pair up by event name and flag. It can also send
 * script messages and receive events.
 */
public interface SessionListener extends JsMessageSender, JsEventSink {
  public void subscribe(String event, ScriptFlag flag);
  public void unsubscribe(String event, ScriptFlag flag);
}
