package com.quamero.sdk;

import org.json.JSONArray;

/**
 * A JSON array of the SDK's messages and configs.
 */
class JsonList
{
	final JSONArray array;

	JsonList(final JSONArray array)
	{
		this.array = array;
	}
}
