package com.miterix.sdk.config;

import java.util.HashMap;
import java.util.Map;

public class ConfigValues {
    public final Map<String, String> values = new HashMap<>();

    /**
     * Returns the default only for a missing key. A present value that is not "true" in any case,
     * such as "1", gives false.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            if (values.containsKey(key)) {
                String value = values.get(key);
                return Boolean.parseBoolean(value);
            }
        } catch (Exception e) {
            //that's okay, just return default value
        }
        return defaultValue;
    }
}
