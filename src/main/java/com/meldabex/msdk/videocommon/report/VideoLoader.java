/*
 * Builds and sends the SDK's two settings requests and reports their outcome through
 * ReportSender3. fetchAdInfo asks for app-level settings, and fetchUnit asks for one unit's
 * settings. Each request is signed with the MD5 of two concatenated ids. Each also carries a key
 * or tag taken from the currently stored setting, with a fixed fallback. Both requests go through
 * DeviceParamsAppender.get to HostConfig.settingUrlThree. App responses are handled by an inline
 * handler and unit responses by UnitLoadCallback. Reporting picks the TCP or plain URL by
 * HostConfig.tcpMode.
 */
package com.meldabex.msdk.videocommon.report;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.net.NetRequest;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.JsonResponseHandler;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.report.ReportSender3;
import com.meldabex.msdk.foundation.data.prefs.PrefsCache;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.SameMD5;
import com.meldabex.msdk.videocommon.config.CampaignSettingManager;
import com.meldabex.msdk.videocommon.config.VideoConfig;
import com.meldabex.msdk.videocommon.config.VideoConfig2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拉取广告配置信息
 */
public class VideoLoader {
    /**
     * Log tag shared by this class and UnitLoadCallback.
     */
    static final String TAG = "com.meldabex.msdk.videocommon.c.a";

	/**
	 * 上报配置请求结果
	 */
	void report(int result, int type, String message) {
		// Any Throwable while building or sending the report is only logged, so reporting never
		// fails the caller.
		try {
			ReportSender3 sender = new ReportSender3(SdkState.getInstance().getContext());
			String url = HostConfig.getInstance().tcpMode ? HostConfig.getInstance().tcpSettingUrlThree : HostConfig.getInstance().settingUrlThree;
			sender.reportEvent(result, HostConfig.getInstance().networkMode, type, message, url);
		} catch (Throwable e) {
			Logger2.d(TAG, e.getMessage());
		}
	}

	/**
	 * 拉取应用配置
	 */
	public final void fetchAdInfo(Context context, String appKey, String appId) {
		RequestParams requestParams = new RequestParams();
		requestParams.putParam(decrypt_string.decrypt(new int[]{61310, 31, 14, 14, 33, 23, 26}), appKey);
		// The signature hashes appKey followed by appId. For example, key "k1" and id "42" hash
		// the string "k142", so swapping the order changes the signature.
		String signSource = appKey + appId;
		String sign = SameMD5.getMD5(signSource);
		requestParams.putParam(decrypt_string.decrypt(new int[]{17223, 52, 46, 32, 41}), sign);

		try {
			VideoConfig setting;
			CampaignSettingManager.getInstance();
			// The in-memory default setting is preferred. Only when it is null is the cached
			// string parsed, and that string is keyed by SdkState's app key, not by the appKey
			// argument.
			if (CampaignSettingManager.defaultSetting == null) {
				String cached = PrefsCache.getInstance().getString(decrypt_string.decrypt(new int[]{7096, 202, 221, 207, 217, 202, 220, 231}) + SdkState.getInstance().getAppKey());
				if (!TextUtils.isEmpty(cached)) {
					setting = VideoConfig.parse(cached);
				} else {
					// Reached only when defaultSetting is null, so setting ends up null and the
					// fixed fallback key is sent.
					setting = CampaignSettingManager.defaultSetting;
				}
			} else {
				setting = CampaignSettingManager.defaultSetting;
			}

			String configKeyParam = decrypt_string.decrypt(new int[]{23904, 22, 20, 1, 7});
			String configKey = decrypt_string.decrypt(new int[]{48682});
			if (setting != null) {
				String settingKey = setting.getConfigKey();
				if (!TextUtils.isEmpty(settingKey)) {
					configKey = settingKey;
				}
			}

			requestParams.putParam(configKeyParam, configKey);
		} catch (Throwable e) {
			Logger2.d(TAG, e.getMessage());
		}

		JsonResponseHandler videoRequest = new JsonResponseHandler() {
			@Override
			public final void onFailure(String e) {
				// The requesting flag is cleared on failure before reporting, so a later fetch is
				// not blocked by this one.
				CampaignSettingManager.getInstance().setRequesting(false);
				Logger2.d(VideoLoader.TAG, e);

				try {
					ReportSender3 sender = new ReportSender3(SdkState.getInstance().getContext());
					// Result 2 with type 2 marks a failed app-level request.
					sender.reportEvent(2, HostConfig.getInstance().networkMode, 2, e, HostConfig.getInstance().tcpMode ? HostConfig.getInstance().tcpSettingUrlThree : HostConfig.getInstance().settingUrlThree);
				} catch (Throwable ex) {
					Logger2.d(VideoLoader.TAG, ex.getMessage());
				}

			}

			@Override
			public final void onJsonSuccess(JSONObject jsonObject) {
				try {
					boolean valid = CampaignUtils.isValidResponse(jsonObject);
					String timestampKey = decrypt_string.decrypt(new int[]{43032, 123, 109, 106, 106, 125, 118, 108, 71, 108, 113, 117, 125});
					String cacheKeyPrefix = decrypt_string.decrypt(new int[]{24707, 241, 230, 244, 226, 241, 231, 220});
					if (valid) {
						// Only a valid response clears the requesting flag on the success path.
						CampaignSettingManager.getInstance().setRequesting(false);

						String mergeFlagKey = decrypt_string.decrypt(new int[]{23415, 1, 3, 22, 16, 40, 4, 3, 22, 3, 2, 4});
						if (jsonObject.optInt(mergeFlagKey, 0) == 1) {
							CampaignSettingManager.getInstance();
							// The app cache key is the prefix plus the appKey argument, and the
							// invalid branch below reads the same key.
							String cacheKey = cacheKeyPrefix + appKey;
							String cached = PrefsCache.getInstance().getString(cacheKey);
							if (!TextUtils.isEmpty(cached)) {
								try {
                                    jsonObject = ConfigCache.getInstance().mergeJson(new JSONObject(cached), jsonObject);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
							}
						}

						try {
							// The fetch time is written into the JSON itself, so the stored copy
							// carries its own age.
							jsonObject.put(timestampKey, System.currentTimeMillis());
							CampaignSettingManager.getInstance().saveSettingData(appKey, jsonObject.toString());
						} catch (JSONException e) {
							Logger2.d(VideoLoader.TAG, e.getMessage());
						}
					} else {
						// An invalid response keeps the cached app setting and only refreshes its
						// timestamp. Nothing is saved when there is no cached copy.
						CampaignSettingManager manager = CampaignSettingManager.getInstance();
						try {
							String cached = PrefsCache.getInstance().getString(cacheKeyPrefix + appKey);
							if (!TextUtils.isEmpty(cached)) {
								JSONObject cachedJson = new JSONObject(cached);
								cachedJson.put(timestampKey, System.currentTimeMillis());
								manager.saveSettingData(appKey, cachedJson.toString());
							}
						} catch (Throwable e) {
							Logger2.d(decrypt_string.decrypt(new int[]{60287, 45, 26, 8, 30, 13, 27, 44, 26, 11, 11, 22, 17, 24, 50, 30, 17, 30, 24, 26, 13}), e.getMessage());
						}
					}

					try {
						ReportSender3 sender = new ReportSender3(SdkState.getInstance().getContext());
						// Result 1 with type 2 is reported after both valid and invalid responses.
						sender.reportEvent(1, HostConfig.getInstance().networkMode, 2, decrypt_string.decrypt(new int[]{41240}), HostConfig.getInstance().tcpMode ? HostConfig.getInstance().tcpSettingUrlThree : HostConfig.getInstance().settingUrlThree);
					} catch (Throwable e) {
						Logger2.d(VideoLoader.TAG, e.getMessage());
					}
				} catch (Throwable e) {
					Logger2.d(VideoLoader.TAG, e.getMessage());
				}

			}
		};
		DeviceParamsAppender deviceParamsAppender = new DeviceParamsAppender(context);
		deviceParamsAppender.get(1, HostConfig.getInstance().settingUrlThree, requestParams, videoRequest);
	}

	/**
	 * 拉取广告位配置
	 */
	public final void fetchUnit(Context context, String placementId, String spUnitId, String unitId, ReportCallback callback) {
		RequestParams requestParams = new RequestParams();
		requestParams.putParam(decrypt_string.decrypt(new int[]{22189, 204, 221, 221, 242, 196, 201}), placementId);
		// The unit signature hashes placementId followed by spUnitId. unitId is not part of the
		// signature and is sent separately.
		String signSource = placementId + spUnitId;
		String sign = SameMD5.getMD5(signSource);
		requestParams.putParam(decrypt_string.decrypt(new int[]{14616, 107, 113, 127, 118}), sign);
		// The unit id is placed between two fixed encoded fragments before it is sent.
		String unitIds = decrypt_string.decrypt(new int[]{49582, 245}) + unitId + decrypt_string.decrypt(new int[]{228, 185});
		requestParams.putParam(decrypt_string.decrypt(new int[]{15152, 69, 94, 89, 68, 111, 89, 84, 67}), unitIds);

		try {
			// The tag comes from the cached setting for this placement and unit. The fixed
			// fallback is used when none is cached or its tag is empty.
			VideoConfig2 unitSetting = CampaignSettingManager.getInstance().getSettingFromCache(placementId, unitId);
			String tagParam = decrypt_string.decrypt(new int[]{56885, 67, 65, 84, 82});
			String tag = decrypt_string.decrypt(new int[]{55519});
			if (unitSetting != null) {
				String settingTag = unitSetting.getTag();
				if (!TextUtils.isEmpty(settingTag)) {
					tag = settingTag;
				}
			}

			requestParams.putParam(tagParam, tag);
		} catch (Throwable e) {
			Logger2.d(TAG, e.getMessage());
		}

		NetRequest<JSONObject> videoLoadCallback = new UnitLoadCallback(this, placementId, callback);
		// The unit id must be set before the request runs, because the callback uses it to clear
		// the pending mark and to build cache keys.
		videoLoadCallback.setUnitId(unitId);
		DeviceParamsAppender deviceParamsAppender = new DeviceParamsAppender(context);

		deviceParamsAppender.get(1, HostConfig.getInstance().settingUrlThree, requestParams, videoLoadCallback);
	}
}
