/*
 * Reads an ad unit's type section, which holds only a display type; a missing section gives null.
 */
package com.torvotro.miterix.sdk.config.remote;

import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import org.json.JSONObject;

/**
 * The "type" section of an ad unit.
 */
public class RemoteTypeHolder {
    public UnitDisplayType displayType;

    public static RemoteTypeHolder parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        RemoteTypeHolder holder = new RemoteTypeHolder();
        // An absent displayType key hands null to UnitDisplayType.fromValue.
        holder.displayType = UnitDisplayType.fromValue(json.optString("displayType", null));
        return holder;
    }
}
