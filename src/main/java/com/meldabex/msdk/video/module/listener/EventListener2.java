/*
 * Single callback receiving an integer event code plus an untyped payload object.
 */
package com.meldabex.msdk.video.module.listener;

public interface EventListener2 {
	void onEvent(int what, Object object);
}
