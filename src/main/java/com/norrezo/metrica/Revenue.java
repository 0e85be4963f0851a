package com.norrezo.metrica;

import java.util.Map;

/**
 * A revenue the app reports: a name, a value and extra parameters.
 */
public class Revenue {
    public final String name;
    public final String value;
    public final Map<String, Object> params;

    public Revenue(String name, String value, Map<String, Object> params) {
        this.name = name;
        this.value = value;
        this.params = params;
    }
}
