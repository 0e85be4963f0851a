package com.quamero.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and reads the SDK's JSON values.
 */
class JsonUtils
{
	static JsonData newJsonData()
	{
		return new JsonData(new JSONObject());
	}

	/**
	 * The value as text, "" when it is missing.
	 */
	static String getStringValue(final JsonData data, final String key)
	{
		return data == null ? "" : data.json.optString(key);
	}

	static boolean put(final JsonData data, final String key, final String value)
	{
		try
		{
			data.json.put(key, value);
			return true;
		} catch (final JSONException e)
		{
			return false;
		}
	}

	/**
	 * The list's objects; entries that are not objects are left out.
	 */
	static JsonData[] toJsonDataArray(final JsonList list)
	{
		final java.util.List<JsonData> items = new java.util.ArrayList<JsonData>();
		for (int i = 0; i < list.array.length(); i++)
		{
			final JSONObject object = list.array.optJSONObject(i);
			if (object != null)
			{
				items.add(new JsonData(object));
			}
		}
		return items.toArray(new JsonData[0]);
	}

	static String[] toStringArray(final JsonList list)
	{
		final String[] strings = new String[list.array.length()];
		for (int i = 0; i < strings.length; i++)
		{
			strings[i] = list.array.optString(i);
		}
		return strings;
	}
}
