package com.hihonor.hm.remoteconfigcore.db;

import com.google.gson.Gson;

/**
 * One config value: its key, value and group.
 */
public class ConfigItem {
    private String key;
    private String value;
    private String group;

    public ConfigItem(String key, String value, String group) {
        this.key = key;
        this.value = value;
        this.group = group;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getGroup() {
        return group;
    }

    /**
     * Reads one item from its JSON object: {"key": ..., "value": ..., "group": ...}.
     */
    public static class ConfigItemJsonParser {
        private static final Gson GSON = new Gson();

        public static ConfigItem fromJson(String json) {
            return GSON.fromJson(json, ConfigItem.class);
        }
    }
}
