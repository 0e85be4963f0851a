package com.torvotro.miterix.sdk.config.remote;

import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import org.json.JSONObject;

/**
 * The "display" section of the defaults, a unit or an ad unit; a missing value is null and is
 * taken from the next level up.
 */
public class RemoteDisplay {
    public UnitDisplayType displayType;
    public Integer priority;
    public Boolean visible;
    public Integer count;

    public static RemoteDisplay parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        RemoteDisplay display = new RemoteDisplay();
        display.displayType = UnitDisplayType.fromValue(json.optString("displayType", null));
        display.priority = RemoteConfig.optInt(json, "priority");
        display.visible = RemoteConfig.optBoolean(json, "visible");
        display.count = RemoteConfig.optInt(json, "count");
        return display;
    }
}
