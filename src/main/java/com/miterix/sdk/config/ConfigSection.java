/*
 * Turns a JSON object of named groups into ConfigValues maps of string pairs, keyed by group name.
 */
package com.miterix.sdk.config;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigSection {
    public final Map<String, ConfigValues> groups = new HashMap<>();

    public ConfigSection() {
        //do nothing
    }

    public ConfigSection(JSONObject rawSection) {
        load(rawSection);
    }


    /**
     * Adds to the existing groups without clearing them, so a second load overwrites groups with
     * the same name and keeps the others. Example: {"a":{"x":1,"y":true},"b":5} gives group a with
     * x="1" and y="true", and b as an empty group because its value is not an object.
     */
    public final void load(JSONObject rawSection) {
        if (rawSection != null) {
            JSONArray groupNames = rawSection.names();
            for (int i = 0; groupNames != null && i < groupNames.length(); i++) {
                String groupName = groupNames.optString(i, null);
                JSONObject rawGroup = rawSection.optJSONObject(groupName);
                ConfigValues group = new ConfigValues();

                if (rawGroup != null) {
                    JSONArray keys = rawGroup.names();
                    if (keys != null) {
                        for (int j = 0; j < keys.length(); j++) {
                            String key = keys.optString(j, null);
                            // optString renders numbers and booleans as text and returns null for
                            // JSON null, which the check below skips.
                            String value = rawGroup.optString(key, null);
                            if (key != null && value != null) {
                                group.values.put(key, value);
                            }
                        }
                    }
                }

                this.groups.put(groupName, group);
            }
        }
    }
}
