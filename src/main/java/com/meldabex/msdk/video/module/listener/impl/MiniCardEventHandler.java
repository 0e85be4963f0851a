/*
 * Filters events from the click mini card before forwarding them. Code 100 shows the card's web
 * view and reapplies its current configuration. Codes 101 and 102 are dropped without logging or
 * forwarding, 103 is forwarded as 107, and every other code passes through unchanged.
 */
package com.meldabex.msdk.video.module.listener.impl;

import com.meldabex.msdk.video.module.MBridgeClickMiniCardView;
import com.meldabex.msdk.video.module.listener.EventListener2;

public final class MiniCardEventHandler extends ForwardingEventHandler {
	private MBridgeClickMiniCardView miniCardView;

	public MiniCardEventHandler(MBridgeClickMiniCardView miniCardView, EventListener2 referenceMap) {
		super(referenceMap);
		this.miniCardView = miniCardView;
	}

	@Override
	public final void onEvent(int what, Object object) {
		boolean handled = true;
		switch (what) {
			case 100:
				if (this.miniCardView != null) {
					this.miniCardView.webviewshow();
					this.miniCardView.onSelfConfigurationChanged(this.miniCardView.getResources().getConfiguration());
				}
				handled = false;
				break;
			case 101:
			case 102:
				break;
			case 103:
				// Renumbering lets downstream handlers treat this event exactly as code 107.
				what = 107;
				handled = false;
				break;
			default:
				handled = false;
				break;
		}

		if (!handled) {
			super.onEvent(what, object);
		}
	}
}
