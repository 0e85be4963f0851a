package com.quamero.sdk;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Holds the zones in list order, plus the zone limit read alongside them.
 */
class ZoneRegistry
{
	private final List<Zone> zones = new ArrayList<Zone>();
	private final int zoneLimit;

	/**
	 * A missing limit or zone list, or any one malformed zone, throws, and no registry is built.
	 */
	ZoneRegistry(final JsonData data) throws JSONException
	{
		zoneLimit = data.getInt(decrypt_string.decrypt(new int[]{54684, 234, 249, 238, 239, 245, 243, 242}));
		final JsonData[] zoneList = JsonUtils.toJsonDataArray(data.getArray(decrypt_string.decrypt(new int[]{867, 16, 23, 17, 6, 2, 14, 16})));
		for (final JsonData zoneData : zoneList)
		{
			zones.add(new Zone(zoneData));
		}
	}

	/**
	 * Returns null instead of throwing on malformed data, so callers must check for null.
	 */
	static ZoneRegistry fromJson(final JsonData data)
	{
		try
		{
			return new ZoneRegistry(data);
		} catch (final JSONException e)
		{
			return null;
		}
	}

	/**
	 * zoneId must not be null. The first zone in list order whose ids or aliases match wins, so an
	 * id shared by two zones resolves to the earlier one.
	 */
	Zone findZone(final String zoneId)
	{
		// An empty id matches nothing, even a zone that lists an empty id.
		if (zoneId.isEmpty())
		{
			return null;
		}
		for (final Zone zone : zones)
		{
			for (final String id : zone.ids)
			{
				if (zoneId.equals(id))
				{
					return zone;
				}
			}
			for (final String alias : zone.aliases)
			{
				if (zoneId.equals(alias))
				{
					return zone;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the live list, so changes to it change the registry.
	 */
	List<Zone> getZones()
	{
		return zones;
	}

	int getZoneLimit()
	{
		return zoneLimit;
	}

	static class ZoneEndpoint
	{
		private final String url;
		private final String[] hosts;

		ZoneEndpoint(final JsonData data, final String zoneName) throws JSONException
		{
			// The url is prefixed with the owning zone's name and a fixed separator.
			url = zoneName + decrypt_string.decrypt(new int[]{54320, 111}) + data.getString(decrypt_string.decrypt(new int[]{24043, 133, 138, 134, 142}));
			final JsonList hostArray = data.getArray(decrypt_string.decrypt(new int[]{43952, 211, 223, 220, 197, 221, 222, 195}));
			hosts = JsonUtils.toStringArray(hostArray);
		}

		String[] getHosts()
		{
			return hosts;
		}

		String getUrl()
		{
			return url;
		}
	}

	static class ZoneExpiry
	{
		private final String label;
		private final long expiresAt;

		ZoneExpiry(final JsonData data) throws JSONException
		{
			expiresAt = data.getLong(decrypt_string.decrypt(new int[]{62790, 53, 35, 37, 41, 40, 34, 53}));
			label = data.getString(decrypt_string.decrypt(new int[]{1435, 248, 244, 247, 238, 246, 245}));
		}

		String getLabel()
		{
			return label;
		}

		long getExpiresAt()
		{
			return expiresAt;
		}
	}

	static class ZoneSetting
	{
		private final String key;
		private final String type;
		private final Object value;

		ZoneSetting(final JsonData data) throws JSONException
		{
			key = data.getString(decrypt_string.decrypt(new int[]{55444, 250, 245, 249, 241}));
			type = data.getString(decrypt_string.decrypt(new int[]{23454, 234, 231, 238, 251}));
			value = data.getObject(decrypt_string.decrypt(new int[]{32472, 188, 189, 190, 185, 173, 180, 172}));
		}

		Object getValue()
		{
			return value;
		}

		String getKey()
		{
			return key;
		}

		String getType()
		{
			return type;
		}
	}

	static class Zone
	{
		private final String name;
		private final String id;
		private final int timeout;
		private final String[] ids;
		private final String[] aliases;
		private final ZoneExpiry expiry;
		private final List<ZoneSetting> settings = new ArrayList<ZoneSetting>();
		private final List<ZoneEndpoint> endpoints = new ArrayList<ZoneEndpoint>();
		private final Map<String, String> parameters;

		/**
		 * Settings, endpoints and parameters are required; timeout, ids, aliases and expiry may be
		 * absent.
		 */
		Zone(final JsonData data) throws JSONException
		{
			id = data.getString(decrypt_string.decrypt(new int[]{63203, 144, 151, 145, 134, 130, 142}));
			name = data.getString(decrypt_string.decrypt(new int[]{38987, 63, 42, 41, 39, 46, 20, 37, 42, 38, 46}));
			// An absent timeout falls back to 10000.
			timeout = data.getIntOrDefault(decrypt_string.decrypt(new int[]{40781, 32, 44, 53, 18, 63, 34, 58, 62}), 10000);
			final JsonList idArray = data.getJsonList(decrypt_string.decrypt(new int[]{40061, 24, 11, 24, 19, 9, 34, 9, 4, 13, 24, 14}));
			// Missing arrays become empty so findZone can loop without null checks.
			ids = idArray != null ? JsonUtils.toStringArray(idArray) : new String[0];
			final JsonList aliasArray = data.getJsonList(decrypt_string.decrypt(new int[]{50879, 205, 218, 206, 202, 218, 204, 203, 224, 203, 198, 207, 218, 204}));
			aliases = aliasArray != null ? JsonUtils.toStringArray(aliasArray) : new String[0];
			final JsonData[] settingList = JsonUtils.toJsonDataArray(data.getArray(decrypt_string.decrypt(new int[]{21511, 100, 104, 107, 114, 106, 105, 116})));
			for (final JsonData item : settingList)
			{
				settings.add(new ZoneSetting(item));
			}
			// name must already be set here because every endpoint's url is built from it.
			final JsonData[] endpointList = JsonUtils.toJsonDataArray(data.getArray(decrypt_string.decrypt(new int[]{9876, 253, 250, 240, 241, 236, 241, 231})));
			for (final JsonData item : endpointList)
			{
				endpoints.add(new ZoneEndpoint(item, name));
			}
			final JsonData expiryData = data.getJsonDataOrNull(decrypt_string.decrypt(new int[]{28923, 143, 143, 151}));
			// expiry stays null when absent, so getExpiry callers must check for null.
			expiry = expiryData != null ? new ZoneExpiry(expiryData) : null;
			parameters = data.getJsonData(decrypt_string.decrypt(new int[]{46419, 34, 38, 54, 33, 58, 54, 32})).toMap();
		}

		List<ZoneSetting> getSettings()
		{
			return settings;
		}

		List<ZoneEndpoint> getEndpoints()
		{
			return endpoints;
		}

		int getTimeout()
		{
			return timeout;
		}

		String getId()
		{
			return id;
		}

		Map<String, String> getParameters()
		{
			return parameters;
		}

		String getName()
		{
			return name;
		}

		ZoneExpiry getExpiry()
		{
			return expiry;
		}
	}
}
