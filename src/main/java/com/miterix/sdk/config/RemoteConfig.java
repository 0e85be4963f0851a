/*
 * Holds remote settings as a flat string map plus named sections, parsed from JSON, and reads
 * typed values that fall back to defaults. The typed getters share getValue, which parses the
 * stored string or the default. getSection picks a section by the manager's current section key.
 */
package com.miterix.sdk.config;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteConfig {
    public final Map<String, String> strings = new HashMap<>();
    public final Map<String, ConfigSection> sections = new HashMap<>();

    public static RemoteConfig parse(JSONObject json) {
        RemoteConfig config = new RemoteConfig();
        JSONObject stringsJson = json.optJSONObject(com.common.decrypt_string.decrypt(new int[]{14700,28,13,30,13,1,31}));
        JSONObject sectionsJson = json.optJSONObject(com.common.decrypt_string.decrypt(new int[]{52655,192,217,202,221,221,198,203,202,220}));

        JSONArray stringNames = stringsJson.names();
        for (int i = 0; i < stringNames.length(); i++) {
            String key = stringNames.optString(i, null);
            String value = stringsJson.optString(key, null);
            if (key != null && value != null) {
                config.strings.put(key, value);
            }
        }

        // Sections are optional, and entries whose name is null or whose value is not an object
        // are left out.
        if (sectionsJson != null) {
            JSONArray sectionNames = sectionsJson.names();
            for (int i = 0; i < sectionNames.length(); i++) {
                String name = sectionNames.optString(i, null);
                JSONObject section = sectionsJson.optJSONObject(name);
                if (name != null && section != null) {
                    config.sections.put(name, new ConfigSection(section));
                }
            }
        }

        return config;
    }

    /**
     * Parses the value, falls back to the default on a parse error, then raises anything below
     * lowerBound. With lowerBound 0, "-5" gives 0, and "abc" gives defaultValue, which is clamped
     * the same way.
     */
    public int getInt(String key, int defaultValue, int lowerBound) {

        return putInLimits(getValue(key, Integer.toString(defaultValue), new Parser<Integer>() {
            @Override
            public Integer parse(String source) {
                return Integer.parseInt(source);
            }
        }), lowerBound);
    }

    /**
     * Получает секцию для текущей группы ключей.
     *
     * @param id ID секции
     * @return ConfigValues - стандартный список ключ/значение из удаленного конфига.
     */
    public ConfigValues getSection(String id) {
        // There are two lookups: the section key picks a section, then id picks a group. A miss at
        // either level returns a fresh empty ConfigValues, so anything written to it is lost.
        String group = IAConfigManager.instance.sectionKey;
        ConfigSection section;
        if (sections.containsKey(group)) {
            section = sections.get(group);
        } else {
            section = new ConfigSection();
        }
        ConfigValues defaultValues = new ConfigValues();
        return section.groups.containsKey(id) ? section.groups.get(id) : defaultValues;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Boolean.parseBoolean never throws, so a stored value other than "true" in any case
        // yields false rather than defaultValue.
        return getValue(key, Boolean.toString(defaultValue), new Parser<Boolean>() {
            @Override
            public Boolean parse(String source) {
                return Boolean.parseBoolean(source);
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RemoteConfig that = (RemoteConfig) o;

        return strings.equals(that.strings) && sections.equals(that.sections);
    }

    @Override
    public int hashCode() {
        // Only strings is hashed. Objects equal under equals also have equal strings, so the
        // hashCode contract holds.
        return strings.hashCode();
    }

    /**
     * Only a lower bound is applied, with no upper limit.
     */
    private int putInLimits(int value, int lowerBound) {
        if (value < lowerBound) {
            value = lowerBound;
        }
        return value;
    }

    private <T> T getValue(String key, String defaultValue, Parser<T> parser) {
        String value;
        if (strings.containsKey(key)) {
            value = strings.get(key);
        } else {
            value = defaultValue;
        }

        try {
            return parser.parse(value);
        } catch (Throwable throwable) {
            // The default is parsed outside any catch, so an unparsable default would propagate
            // its exception.
            return parser.parse(defaultValue);
        }
    }

    private interface Parser<T> {
        T parse(String source);
    }
}
