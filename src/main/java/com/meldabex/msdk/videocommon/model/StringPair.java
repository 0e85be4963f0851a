/*
 * Holds two strings read from a JSON object. The constructor is private, so parse is the only way
 * to build one. Null input returns null, and missing keys become empty strings through optString.
 */
package com.meldabex.msdk.videocommon.model;

import com.common.decrypt_string;

import org.json.JSONObject;

public final class StringPair {

	private String mKey;
	private String mValue;
	
	public static StringPair parse(JSONObject jsonObject) {
		if (jsonObject != null) {
			try {
				StringPair sPair = new StringPair(jsonObject.optString(decrypt_string.decrypt(new int[]{7883, 170, 187, 187, 130, 175})), jsonObject.optString(decrypt_string.decrypt(new int[]{8288, 16, 12, 1, 3, 5, 13, 5, 14, 20, 41, 4})));
				return sPair;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private StringPair(String key, String value) {
		mKey = key;
		mValue = value;
	}
}
