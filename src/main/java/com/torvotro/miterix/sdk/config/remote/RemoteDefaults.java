/*
 * Reads the config header: the app id, region and scope name, plus the display, format, tracks and
 * limits sections that units and ad units fall back on. Unlike the section parsers, it never
 * returns null.
 */
package com.torvotro.miterix.sdk.config.remote;

import com.miterix.sdk.config.TrackConfig;
import org.json.JSONObject;

/**
 * The config's header: the app it belongs to, its region, and the defaults of every unit.
 */
public class RemoteDefaults implements RemoteScope {
    public String appId;
    public String region;
    public String scope;
    public RemoteDisplay display;
    public RemoteFormat format;
    public TrackConfig tracks;
    public RemoteLimits limits;

    @Override
    public String getScopeName() {
        return scope;
    }

    public static RemoteDefaults parse(JSONObject json) {
        RemoteDefaults defaults = new RemoteDefaults();
        // A null header yields an object whose fields are all null, so callers can read header
        // fields without checking the header itself.
        if (json != null) {
            defaults.appId = json.optString("appId", null);
            defaults.region = json.optString("region", null);
            defaults.scope = json.optString("scope", null);
            defaults.display = RemoteDisplay.parse(json.optJSONObject("display"));
            defaults.format = RemoteFormat.parse(json.optJSONObject("format"));
            defaults.tracks = RemoteConfig.parseTracks(json.optJSONArray("tracks"));
            defaults.limits = RemoteLimits.parse(json.optJSONObject("limits"));
        }
        return defaults;
    }
}
