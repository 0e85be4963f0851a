/*
 * Maps numeric player and card events to campaign reporting and click handling, after the base
 * handler has seen each event. All of this is skipped unless the inherited valid flag is set.
 * Codes 110 and 109 report video and play status with 1 and 2 respectively, 111 reports only play
 * status 1, and 122 reports a generic event. Codes 105, 106 and 113 report a click, and only 106
 * and 113 go on to open the campaign's notice URL.
 */
package com.meldabex.msdk.video.module.listener.impl;

import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.click.CampaignClickHandler;
import com.meldabex.msdk.click.cache.ClickParams;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.video.module.report.CampaignReporter;
import com.meldabex.msdk.video.module.listener.EventListener2;
import com.meldabex.msdk.videocommon.download.CampaignUnit2;
import com.meldabex.msdk.videocommon.model.UnitConfig;

public class CampaignEventHandler extends BaseEventHandler {

	public CampaignEventHandler(CampaignEx campaign, CampaignUnit2 unit, UnitConfig config, String unitId, String displayReqId, EventListener2 forward, int type, boolean isBidRequest) {
		super(campaign, unit, config, unitId, displayReqId, forward, type, isBidRequest);
	}

	@Override
	public void onEvent(int what, Object object) {
		super.onEvent(what, object);
		if (this.valid) {
			try {
				// Campaigns using dynamic template code 5 also get the payload's text reported;
				// any exception here, including one from a null payload, is swallowed so the
				// switch below still runs.
				if (this.campaign != null && this.campaign.getDynamicTempCode() == 5) {
					reportDynamicEvent(object.toString());
				}
			} catch (Exception ignored) {
			}
			switch (what) {
				case 110:
					reportVideoStatus(1);
					reportPlayStatus(1);
					break;
				case 109:
					reportVideoStatus(2);
					reportPlayStatus(2);
					break;
				case 105:
				case 106:
				case 113:
					CampaignReporter.reportClick(SdkState.getInstance().getContext(), this.campaign);
					// Code 105 stops after the click report, so only 106 and 113 open the notice
					// URL.
					if (what != 105) {
						String url = this.campaign.getNoticeUrl();
						if (!TextUtils.isEmpty(url)) {
							// When the notice key is absent it is appended with a fixed value;
							// otherwise the existing key and value pair read from the query is
							// rewritten to that same fixed value.
							if (!url.contains(SdkConstants.NOTICE_PARAM_KEY)) {
								url = url + decrypt_string.decrypt(new int[]{32388, 162}) + SdkConstants.NOTICE_PARAM_KEY + decrypt_string.decrypt(new int[]{31128, 165, 170});
							} else {
								String utid = Uri.parse(url).getQueryParameter(SdkConstants.NOTICE_PARAM_KEY);
								url = url.replace(SdkConstants.NOTICE_PARAM_KEY + decrypt_string.decrypt(new int[]{25700, 89}) + utid, SdkConstants.NOTICE_PARAM_KEY + decrypt_string.decrypt(new int[]{31128, 165, 170}));
							}
						}
						// An empty notice URL is still passed on to the click handler unchanged.
						CampaignClickHandler.openClickWithType(SdkState.getInstance().getContext(), this.campaign, this.unitId, url, true, false, ClickParams.TYPE_NOTICE);
					}
					break;
				case 111:
					reportPlayStatus(1);
					break;
				case 122:
					reportEvent();
					break;
				default:
					break;
			}
		}
	}
}
