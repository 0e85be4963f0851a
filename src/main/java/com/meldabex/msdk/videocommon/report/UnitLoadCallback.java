/*
 * Handles the response to the per-unit settings request issued by VideoLoader.fetchUnit. Both
 * outcomes first clear the unit's pending mark in CampaignSettingManager, using the unitId
 * inherited from the handler, which fetchUnit sets through setUnitId. On failure, it passes the
 * message, or a fixed message when that is empty, to the ReportCallback and reports a failure
 * event. On success, an invalid response re-saves the previously cached unit setting with a fresh
 * timestamp. A valid one may be merged with the cached copy, then is timestamped and saved on the
 * network pool, and the callback is told whether it held a usable result.
 */
package com.meldabex.msdk.videocommon.report;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.foundation.controller.SdkInitController;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.JsonResponseHandler;
import com.meldabex.msdk.foundation.same.report.ReportSender3;
import com.meldabex.msdk.foundation.data.prefs.PrefsCache;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.videocommon.config.CampaignSettingManager;

import org.json.JSONObject;

final class UnitLoadCallback extends JsonResponseHandler {
	final VideoLoader loader;
	final String placementId;
	final ReportCallback callback;
	UnitLoadCallback(VideoLoader loader, String placementId, ReportCallback callback) {
		this.loader = loader;
		this.placementId = placementId;
		this.callback = callback;
	}
	@Override
	public final void onFailure(String message) {
		try {
			// The pending mark is cleared before anything else, so it is released even when the
			// later steps throw.
			CampaignSettingManager.getInstance().removePending(this.unitId);
		} catch (Exception e) {
			Logger2.d(VideoLoader.TAG, e.getMessage());
		}

		if (!TextUtils.isEmpty(message) && callback != null) {
			callback.onFailure(message);
		} else if (callback != null) {
			callback.onFailure(decrypt_string.decrypt(new int[]{48246, 4, 19, 7, 3, 19, 5, 2, 86, 19, 4, 4, 25, 4}));
		}

		try {
			ReportSender3 sender = new ReportSender3(SdkState.getInstance().getContext());
			// Reports result 2 with type 3 for a unit request. The success path reports result 1
			// with the same type through loader.report.
			sender.reportEvent(2, HostConfig.getInstance().networkMode, 3, message, HostConfig.getInstance().tcpMode ? HostConfig.getInstance().tcpSettingUrlThree : HostConfig.getInstance().settingUrlThree);
		} catch (Throwable e) {
			Logger2.d(VideoLoader.TAG, e.getMessage());
		}

	}

	@Override
	public final void onJsonSuccess(JSONObject jsonObject) {
		try {
			try {
				CampaignSettingManager.getInstance().removePending(this.unitId);
			} catch (Exception e) {
				Logger2.d(VideoLoader.TAG, e.getMessage());
			}

			boolean valid = CampaignUtils.isValidResponse(jsonObject);
			String separator = decrypt_string.decrypt(new int[]{30466, 93});
			String timestampKey = decrypt_string.decrypt(new int[]{14052, 135, 145, 150, 150, 129, 138, 144, 187, 144, 141, 137, 129});
			String cacheKeyPrefix = decrypt_string.decrypt(new int[]{47772, 238, 249, 235, 253, 238, 248, 195});
			// A response rejected by isValidResponse does not replace the stored setting. The
			// cached copy is kept and only its timestamp is refreshed.
			if (!valid) {
				CampaignSettingManager manager = CampaignSettingManager.getInstance();
				String placement = this.placementId;
				String unit = this.unitId;
				try {
					// The key joins prefix, placement, separator and unit. The merge path below
					// builds the same form, so both read the same stored entry.
					String cacheKey = cacheKeyPrefix + placement + separator + unit;
					String cached = PrefsCache.getInstance().getString(cacheKey);
					if (!TextUtils.isEmpty(cached)) {
						JSONObject cachedJson = new JSONObject(cached);
						// Only the timestamp field changes. The cached body is saved back
						// otherwise unchanged.
						cachedJson.put(timestampKey, System.currentTimeMillis());
						manager.saveSetting(placement, unit, cachedJson.toString());
					}
				} catch (Throwable e) {
					Logger2.d(decrypt_string.decrypt(new int[]{9011, 97, 86, 68, 82, 65, 87, 96, 86, 71, 71, 90, 93, 84, 126, 82, 93, 82, 84, 86, 65}), e.getMessage());
				}

			} else {
				String mergeFlagKey = decrypt_string.decrypt(new int[]{49857, 183, 181, 160, 166, 158, 178, 181, 160, 181, 180, 178});
				// When the flag equals 1, the response is passed to mergeJson together with the
				// cached JSON, which is the first argument. A missing flag defaults to 0, and then
				// the response is used as received. If merging throws, the unmerged response is
				// kept.
				if (jsonObject.optInt(mergeFlagKey, 0) == 1) {
					CampaignSettingManager.getInstance();
					String cacheKey = cacheKeyPrefix + this.placementId + separator + this.unitId;
					String cached = PrefsCache.getInstance().getString(cacheKey);
					if (!TextUtils.isEmpty(cached)) {
						try {
                            jsonObject = ConfigCache.getInstance().mergeJson(new JSONObject(cached), jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
					}
				}

				// Validity is checked on the possibly merged JSON, so a merge can decide whether
				// the save happens.
				if (CampaignSettingManager.hasValidResult(jsonObject.toString())) {
					jsonObject.put(timestampKey, System.currentTimeMillis());
					// A final copy is needed because jsonObject is reassigned above, and an
					// anonymous class can capture only effectively final locals.
					JSONObject json = jsonObject;
					Runnable saveTask = new Runnable() {
						@Override
						public final void run() {
							CampaignSettingManager.getInstance().saveSetting(placementId, unitId, json.toString());
						}
					};
					SdkInitController.getInstance();
					// The save runs on the network pool, so the success callback below may fire
					// before the setting is written.
					ExecutorPools.getNetworkPool().execute(saveTask);
					if (callback != null) {
						callback.onSuccess(decrypt_string.decrypt(new int[]{60150, 132, 147, 135, 131, 147, 133, 130, 214, 133, 131, 149, 149, 147, 133, 133}));
					}
				} else if (callback != null) {
					callback.onFailure(decrypt_string.decrypt(new int[]{47520, 196, 193, 212, 193, 128, 197, 210, 210, 207, 210}));
				}

			}

			// Reached after both the valid and invalid branches unless an exception escapes first,
			// in which case no success event is sent.
			loader.report(1, 3, decrypt_string.decrypt(new int[]{23516}));
		} catch (Throwable e) {
			Logger2.d(VideoLoader.TAG, e.getMessage());
		}
	}
}
