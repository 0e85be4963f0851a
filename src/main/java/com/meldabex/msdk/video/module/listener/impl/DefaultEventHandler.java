/*
 * Base handler that only writes a debug log line built from the event code and the payload's text;
 * subclasses such as ForwardingEventHandler keep that logging by calling super.
 */
package com.meldabex.msdk.video.module.listener.impl;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.video.module.listener.EventListener2;

public class DefaultEventHandler implements EventListener2 {
	@Override
	public void onEvent(int what, Object object) {
		// A null payload is concatenated as text rather than throwing.
		String rv = decrypt_string.decrypt(new int[]{7614, 209, 208, 240, 209, 202, 215, 216, 199, 146, 202, 199, 206, 219, 131}) + what + decrypt_string.decrypt(new int[]{31912, 132, 216, 220, 149}) + object;
		Logger2.debug(decrypt_string.decrypt(new int[]{50291, 61, 28, 7, 26, 21, 10, 63, 26, 0, 7, 22, 29, 22, 1}), rv);
	}
}
