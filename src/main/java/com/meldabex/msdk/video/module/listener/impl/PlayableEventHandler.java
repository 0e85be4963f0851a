/*
 * Reports playable-ad lifecycle events for a campaign, then always hands the event on to the base
 * handler, with no valid check here. Code 100 reports the playable show, impression, show and play
 * status 2. Code 129 reports the same four with status 1, but only for campaigns whose
 * playable-without-video flag is 2. Codes 118 and 119 report play errors 3 and 4, using the
 * payload as the URL when it is a String.
 */
package com.meldabex.msdk.video.module.listener.impl;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.videocommon.download.CampaignUnit2;
import com.meldabex.msdk.videocommon.model.UnitConfig;
import com.meldabex.msdk.video.module.listener.EventListener2;

public final class PlayableEventHandler extends BaseEventHandler {
	public PlayableEventHandler(CampaignEx campaign, CampaignUnit2 unit, UnitConfig config, String unitId, String displayReqId, EventListener2 forward, int type, boolean isBidRequest) {
		super(campaign, unit, config, unitId, displayReqId, forward, type, isBidRequest);
	}

	@Override
	public final void onEvent(int what, Object object) {

		// Default URL for the error reports; only a String payload replaces it.
		String vurl = decrypt_string.decrypt(new int[]{27091});
		switch (what) {
			case 100:
				reportPlayableShow();
				reportImpression();
				reportShow();
				reportPlayStatus(2);
				break;
			case 109:
				reportVideoStatus(2);
				break;
			case 122:
				reportEvent();
				break;
			case 129:
				if (this.campaign != null && this.campaign.getPlayable_ads_without_video() == 2) {
					reportPlayableShow();
					reportImpression();
					reportShow();
					reportPlayStatus(1);
				}
				break;

			case 119:
				if (object != null && object instanceof String) {
					vurl = (String) object;
				}
				reportPlayError(4, vurl);
				break;

			case 118:
				if (object != null && object instanceof String) {
					vurl = (String) object;
				}
				reportPlayError(3, vurl);
				break;

			default:
				break;
		}

		super.onEvent(what, object);
	}

}
