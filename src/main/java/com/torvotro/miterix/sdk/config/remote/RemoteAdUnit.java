/*
 * Reads one ad unit object of the config into public fields. Each section's own parser returns
 * null when its key is absent, so a null field means the ad unit sets nothing there.
 */
package com.torvotro.miterix.sdk.config.remote;

import com.miterix.sdk.config.TrackConfig;
import org.json.JSONObject;

/**
 * One ad unit of a unit: its id, slot and own sections.
 */
public class RemoteAdUnit implements FormatSource {
    public String id;
    public String slot;
    public RemoteTypeHolder typeHolder;
    public RemoteDisplay display;
    public RemoteFormat format;
    public TrackConfig tracks;
    public RemoteLimits limits;

    @Override
    public RemoteFormat getFormat() {
        return format;
    }

    /**
     * Expects a non-null object; RemoteUnit.parse passes only the entries that are objects. A
     * missing id or slot stays null.
     */
    public static RemoteAdUnit parse(JSONObject json) {
        RemoteAdUnit unit = new RemoteAdUnit();
        unit.id = json.optString("id", null);
        unit.slot = json.optString("slot", null);
        unit.typeHolder = RemoteTypeHolder.parse(json.optJSONObject("type"));
        unit.display = RemoteDisplay.parse(json.optJSONObject("display"));
        unit.format = RemoteFormat.parse(json.optJSONObject("format"));
        unit.tracks = RemoteConfig.parseTracks(json.optJSONArray("tracks"));
        unit.limits = RemoteLimits.parse(json.optJSONObject("limits"));
        return unit;
    }
}
