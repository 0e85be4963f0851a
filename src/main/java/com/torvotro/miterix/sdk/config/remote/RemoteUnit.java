/*
 * Reads one unit of the config: its id and scope name, its ad units in listed order, and the
 * sections those ad units share. RemoteScope lets a unit and the header be handled alike by scope
 * name.
 */
package com.torvotro.miterix.sdk.config.remote;

import com.miterix.sdk.config.TrackConfig;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One unit (spot) of the config: its ad units and the sections they share.
 */
public class RemoteUnit implements RemoteScope {
    public String unitId;
    public String scope;
    public final List<RemoteAdUnit> adUnits = new ArrayList<>();
    public RemoteDisplay display;
    public RemoteFormat format;
    public TrackConfig tracks;
    public RemoteLimits limits;

    @Override
    public String getScopeName() {
        return scope;
    }

    /**
     * Expects a non-null object; RemoteConfig.parse passes only entries that are objects.
     */
    public static RemoteUnit parse(JSONObject json) {
        RemoteUnit unit = new RemoteUnit();
        unit.unitId = json.optString("unitId", null);
        unit.scope = json.optString("scope", null);
        JSONArray adUnits = json.optJSONArray("adUnits");
        // A missing adUnits array leaves the list empty, entries that are not objects are skipped,
        // and the listed order is kept.
        for (int i = 0; adUnits != null && i < adUnits.length(); i++) {
            JSONObject adUnit = adUnits.optJSONObject(i);
            if (adUnit != null) {
                unit.adUnits.add(RemoteAdUnit.parse(adUnit));
            }
        }
        unit.display = RemoteDisplay.parse(json.optJSONObject("display"));
        unit.format = RemoteFormat.parse(json.optJSONObject("format"));
        unit.tracks = RemoteConfig.parseTracks(json.optJSONArray("tracks"));
        unit.limits = RemoteLimits.parse(json.optJSONObject("limits"));
        return unit;
    }
}
