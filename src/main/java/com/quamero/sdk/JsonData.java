package com.quamero.sdk;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object of the SDK's messages and configs. The plain getters throw for a missing value;
 * getArray and getJsonData give an empty one, the "OrNull" and list getters null.
 */
class JsonData
{
	final JSONObject json;

	JsonData(final JSONObject json)
	{
		this.json = json;
	}

	int getInt(final String key) throws JSONException
	{
		return json.getInt(key);
	}

	int getIntOrDefault(final String key, final int defaultValue)
	{
		return json.optInt(key, defaultValue);
	}

	long getLong(final String key) throws JSONException
	{
		return json.getLong(key);
	}

	String getString(final String key) throws JSONException
	{
		return json.getString(key);
	}

	Object getObject(final String key) throws JSONException
	{
		return json.get(key);
	}

	JsonList getArray(final String key)
	{
		final JSONArray array = json.optJSONArray(key);
		return new JsonList(array != null ? array : new JSONArray());
	}

	JsonList getJsonList(final String key)
	{
		final JSONArray array = json.optJSONArray(key);
		return array != null ? new JsonList(array) : null;
	}

	JsonData getJsonData(final String key)
	{
		final JSONObject object = json.optJSONObject(key);
		return new JsonData(object != null ? object : new JSONObject());
	}

	JsonData getJsonDataOrNull(final String key)
	{
		final JSONObject object = json.optJSONObject(key);
		return object != null ? new JsonData(object) : null;
	}

	Map<String, String> toMap()
	{
		final Map<String, String> map = new HashMap<String, String>();
		final Iterator<String> keys = json.keys();
		while (keys.hasNext())
		{
			final String key = keys.next();
			map.put(key, json.optString(key));
		}
		return map;
	}
}
