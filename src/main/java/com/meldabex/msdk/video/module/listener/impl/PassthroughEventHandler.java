/*
 * Adds nothing to its parent: each event is logged and relayed unchanged to the wrapped listener,
 * which may be null.
 */
package com.meldabex.msdk.video.module.listener.impl;

import com.meldabex.msdk.video.module.listener.EventListener2;

public final class PassthroughEventHandler extends ForwardingEventHandler {

	public PassthroughEventHandler(EventListener2 referenceMap) {
		super(referenceMap);
	}

	@Override
	public final void onEvent(int what, Object object) {
		super.onEvent(what, object);
	}
}
