package com.miterix.sdk.config.global;

import java.util.HashMap;
import java.util.Map;

/**
 * One set of values a feature rule gives: its id and its parameters.
 */
public class UnitSettings {
    public String value;
    public final Map<String, String> params = new HashMap<>();

    @Override
    public String toString() {
        return value + params;
    }
}
