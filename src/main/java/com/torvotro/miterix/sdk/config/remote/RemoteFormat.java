/*
 * Reads a format section into nullable fields, so an absent key leaves its field null and the
 * value is left to another level.
 */
package com.torvotro.miterix.sdk.config.remote;

import com.torvotro.miterix.sdk.config.enums.Orientation;
import com.torvotro.miterix.sdk.config.enums.Skip;
import com.torvotro.miterix.sdk.config.enums.TapAction;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The "format" section of the defaults, a unit or an ad unit.
 */
public class RemoteFormat {
    public UnitDisplayType displayType;
    public Boolean enabled;
    public Integer timeout;
    public Integer delay;
    public Boolean autoplay;
    public Orientation orientation;
    public Integer count;
    public Integer maxSize;
    public Skip skip;
    public TapAction tapAction;
    public List<Integer> sizes;
    public Boolean allowResume;
    public Boolean hideControls;
    public Integer visibleThreshold;

    /**
     * A missing section gives null, not an empty format.
     */
    public static RemoteFormat parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        RemoteFormat format = new RemoteFormat();
        // Enum values arrive as strings and are mapped by each enum's fromValue; a missing key
        // hands it null.
        format.displayType = UnitDisplayType.fromValue(json.optString("displayType", null));
        format.enabled = RemoteConfig.optBoolean(json, "enabled");
        format.timeout = RemoteConfig.optInt(json, "timeout");
        format.delay = RemoteConfig.optInt(json, "delay");
        format.autoplay = RemoteConfig.optBoolean(json, "autoplay");
        format.orientation = Orientation.fromValue(json.optString("orientation", null));
        format.count = RemoteConfig.optInt(json, "count");
        format.maxSize = RemoteConfig.optInt(json, "maxSize");
        // Skip comes from an integer, so a missing or JSON null value hands null to
        // Skip.fromValue.
        format.skip = Skip.fromValue(RemoteConfig.optInt(json, "skip"));
        format.tapAction = TapAction.fromValue(json.optString("tapAction", null));
        format.allowResume = RemoteConfig.optBoolean(json, "allowResume");
        format.hideControls = RemoteConfig.optBoolean(json, "hideControls");
        format.visibleThreshold = RemoteConfig.optInt(json, "visibleThreshold");
        // Each entry goes through optInt, so an entry that is not a number is kept as 0 rather
        // than dropped. A missing array leaves sizes null, while an empty one gives an empty list.
        JSONArray sizes = json.optJSONArray("sizes");
        if (sizes != null) {
            format.sizes = new ArrayList<>();
            for (int i = 0; i < sizes.length(); i++) {
                format.sizes.add(sizes.optInt(i));
            }
        }
        return format;
    }
}
