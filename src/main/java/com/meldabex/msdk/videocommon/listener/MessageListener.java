/*
 * Callback pair that delivers a message, either alone or together with a detail string.
 */
package com.meldabex.msdk.videocommon.listener;

/**
 *  消息监听器
 *
 */
public interface MessageListener {
  void onMessage(String msg);
  void onMessageDetail(String msg, String detail);
}
