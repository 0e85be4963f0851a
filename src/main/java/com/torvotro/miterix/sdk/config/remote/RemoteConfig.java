/*
 * Turns the app config's JSON into a header and a list of units. It also holds the helpers the
 * section parsers share, which tell a missing value (null) apart from a given one.
 */
package com.torvotro.miterix.sdk.config.remote;

import com.miterix.sdk.config.TrackConfig;
import com.torvotro.miterix.sdk.config.enums.Track;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app config as the server sends it: a header with the app's defaults and a list of units.
 * RemoteConfigLoader turns it into the ad unit configs.
 */
public class RemoteConfig {
    public String version;
    public RemoteDefaults header;
    public final List<RemoteUnit> units = new ArrayList<>();
    public String json;

    public static RemoteConfig parse(JSONObject json) {
        RemoteConfig config = new RemoteConfig();
        config.version = json.optString("version", null);
        // RemoteDefaults.parse builds an object even when the header is missing, so header is
        // never null after parse.
        config.header = RemoteDefaults.parse(json.optJSONObject("header"));
        JSONArray units = json.optJSONArray("units");
        // A missing units array gives an empty list, and entries that are not objects are skipped.
        for (int i = 0; units != null && i < units.length(); i++) {
            JSONObject unit = units.optJSONObject(i);
            if (unit != null) {
                config.units.add(RemoteUnit.parse(unit));
            }
        }
        return config;
    }

    static Integer optInt(JSONObject json, String key) {
        // Null when the key is absent or holds JSON null; otherwise optInt, which gives 0 for a
        // value it cannot read as a number.
        return json.has(key) && !json.isNull(key) ? Integer.valueOf(json.optInt(key)) : null;
    }

    static Boolean optBoolean(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? Boolean.valueOf(json.optBoolean(key)) : null;
    }

    static TrackConfig parseTracks(JSONArray array) {
        // Absent tracks give null rather than an empty set, so a missing list can be told from an
        // empty one. Entries Track.fromValue does not map are dropped, and the set drops repeats.
        if (array == null) {
            return null;
        }
        TrackConfig config = new TrackConfig();
        config.tracks = new HashSet<>();
        for (int i = 0; i < array.length(); i++) {
            Track track = Track.fromValue(array.optString(i));
            if (track != null) {
                config.tracks.add(track);
            }
        }
        return config;
    }
}
