/*
 * Models a unit's token and version. Instances are built from JSON by parse or parseMap and found
 * by id through lookup. parseMap indexes entries by their id string. lookup reads the stored
 * campaign setting from CampaignSettingManager. It falls back to defaultConfig, whose version is
 * 1, when the id is empty, when the setting or its item map is absent, or when no entry matches
 * the id.
 */
package com.meldabex.msdk.videocommon.model;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.videocommon.config.CampaignSettingManager;
import com.meldabex.msdk.videocommon.config.VideoConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告位配置
 * */
public final class UnitConfig {

	private String token;
	private int version;
	
	public static UnitConfig parse(JSONObject jsonObject) {
		if (jsonObject != null) {
			try {
				String token = jsonObject.optString(decrypt_string.decrypt(new int[]{16663, 121, 118, 122, 114}));
				int version = jsonObject.optInt(decrypt_string.decrypt(new int[]{49209, 88, 84, 86, 76, 87, 77}));
				jsonObject.optString(decrypt_string.decrypt(new int[]{52075, 2, 15}));
				return new UnitConfig(token, version);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public static Map<String, UnitConfig> parseMap(JSONArray jsonArray) {
		if (jsonArray != null && jsonArray.length() > 0) {
			try {
				// A HashMap keeps one entry per id, so a later element with the same id replaces
				// an earlier one.
				Map<String, UnitConfig> map = new HashMap<>();
				for (int i = 0; i < jsonArray.length(); i++) {
					// A non-object element makes jSubObj null, and the next line then throws, so
					// the catch returns null for the whole array.
					JSONObject jSubObj = jsonArray.optJSONObject(i);
					String token = jSubObj.optString(decrypt_string.decrypt(new int[]{54429, 243, 252, 240, 248}));
					int version = jSubObj.optInt(decrypt_string.decrypt(new int[]{57845, 148, 152, 154, 128, 155, 129}));
					String unitId = jSubObj.optString(decrypt_string.decrypt(new int[]{62728, 97, 108}));

					map.put(unitId, new UnitConfig(token, version));
				}
				return map;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 按广告位id查找
	 */
	public static UnitConfig lookup(String id) {
		// cfg starts as null. If loadSetting throws, the catch returns that null, so callers can
		// still receive null despite the fallback below.
		UnitConfig cfg = null;
		try {
			VideoConfig campaignSetting = CampaignSettingManager.getInstance().loadSetting();
			if (TextUtils.isEmpty(id)) {
				cfg = defaultConfig();
			} else if (campaignSetting != null) {
				if (campaignSetting.getItems() != null) {
					cfg = campaignSetting.getItems().get(id);
				}
			}

			// This single check covers both a missing setting and an id absent from the item map.
			if (cfg == null) {
				cfg = defaultConfig();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return cfg;
	}

	/**
	 * Each call builds a new instance with a fixed encoded token and version 1, so callers may
	 * change it with the setters without affecting later lookups.
	 */
	private static UnitConfig defaultConfig() {
		return new UnitConfig(decrypt_string.decrypt(new int[]{30483, 69, 122, 97, 103, 102, 114, 127, 51, 90, 103, 118, 126}), 1);
	}

	public UnitConfig(String unitToken, int uVersion) {
		this.token = unitToken;
		this.version = uVersion;
	}

	public final String getToken() {
		return this.token;
	}

	public final void setVersion(int version) {
		this.version = version;
	}

	public final void setToken(String token) {
		this.token = token;
	}

	public final int getVersion() {
		return this.version;
	}

	@Override
	public final String toString() {
		// The result joins an encoded prefix, the token in single quotes, an encoded label and the
		// version, closed by a brace.
		return decrypt_string.decrypt(new int[]{47548, 238, 217, 203, 221, 206, 216, 199, 210, 221, 209, 217, 129, 155}) + this.token + "'" + decrypt_string.decrypt(new int[]{58963, 127, 115, 50, 62, 60, 38, 61, 39, 110}) + this.version + "}";
	}
}
