/*
 * Turns event code 106 into opening the campaign's click URL through an external intent and then
 * finishing the hosting activity. Every other code only gets the parent's debug logging. The click
 * URL is rebuilt through ClickUrlUtils with the same string for both extra arguments. Launching
 * goes through safedkStartActivity, which runs a brand-safety click check before starting the
 * intent.
 */
package com.meldabex.msdk.video.module.listener.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.click.ClickUrlUtils;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public class ClickUrlHandler extends DefaultEventHandler {
	private Activity activity;
	private CampaignEx campaign;

	public ClickUrlHandler(Activity activity, CampaignEx campaignEx) {
		this.activity = activity;
		this.campaign = campaignEx;
	}

	@Override
	public void onEvent(int what, Object object) {
		// One value serves as both substitution arguments of buildUrl.
		String rv = decrypt_string.decrypt(new int[]{28741, 104, 124, 124, 124});
		super.onEvent(what, object);
		switch (what) {
			case 106:
				// Without an activity or a campaign the event is ignored and nothing is finished.
				if (activity != null && campaign != null) {
					try {
						Intent intent = new Intent();
						intent.setAction(decrypt_string.decrypt(new int[]{4140, 77, 66, 72, 94, 67, 69, 72, 2, 69, 66, 88, 73, 66, 88, 2, 77, 79, 88, 69, 67, 66, 2, 122, 101, 105, 123}));

						String url = ClickUrlUtils.buildUrl(campaign.getClickURL(), rv, rv);
						if (!TextUtils.isEmpty(url)) {
							intent.setData(Uri.parse(url));
							// An empty rebuilt URL skips the launch, but the activity is still
							// finished below.
							safedkStartActivity(activity, intent);
						}
					} catch (Throwable e) {
						Logger2.error(decrypt_string.decrypt(new int[]{24155, 21, 52, 47, 50, 61, 34, 23, 50, 40, 47, 62, 53, 62, 41}), e.getMessage(), e);
					}
					// Runs whether the launch succeeded, was skipped or threw, since failures are
					// only logged.
					activity.finish();
				}
				break;
			default:
				break;
		}
	}

	public static void safedkStartActivity(Activity activity, Intent intent) {
		Logger.d(decrypt_string.decrypt(new int[]{64875, 56, 10, 13, 14, 47, 32, 70, 56, 27, 14, 8, 2, 10, 7, 23, 56, 10, 13, 14, 47, 32, 81, 75, 40, 10, 7, 7, 85, 75, 39, 10, 5, 15, 25, 4, 2, 15, 68, 10, 27, 27, 68, 42, 8, 31, 2, 29, 2, 31, 18, 80, 70, 85, 24, 31, 10, 25, 31, 42, 8, 31, 2, 29, 2, 31, 18, 67, 39, 10, 5, 15, 25, 4, 2, 15, 68, 8, 4, 5, 31, 14, 5, 31, 68, 34, 5, 31, 14, 5, 31, 80, 66, 61}));
		// A null intent returns after logging, before the click check and the launch.
		if (intent == null)
			return;
		BrandSafetyUtils.detectAdClick(intent, decrypt_string.decrypt(new int[]{26465, 2, 14, 12, 79, 12, 8, 15, 21, 4, 6, 19, 0, 13, 79, 12, 18, 5, 10}));
		activity.startActivity(intent);
	}
}
