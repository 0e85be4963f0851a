/*
 * Logs each event through the parent, then relays the same code and payload unchanged to the
 * wrapped listener if one was given.
 */
package com.meldabex.msdk.video.module.listener.impl;

import com.meldabex.msdk.video.module.listener.EventListener2;

public class ForwardingEventHandler extends DefaultEventHandler {
	/**
	 * May be null, in which case events are only logged.
	 */
	protected EventListener2 listener;

	public ForwardingEventHandler(EventListener2 listener) {
		this.listener = listener;
	}

	@Override
	public void onEvent(int what, Object object) {
		super.onEvent(what, object);
		if (this.listener != null) {
			listener.onEvent(what, object);
		}
	}
}
