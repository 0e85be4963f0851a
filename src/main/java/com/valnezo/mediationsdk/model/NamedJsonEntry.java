/*
 * Holds a name, a type string and a JSONObject, all set once by the constructor. Only getters
 * follow, and getJson returns the object itself, not a copy.
 */
package com.valnezo.mediationsdk.model;

import org.json.JSONObject;

public class NamedJsonEntry {

    private String name;
    private String type;
    private JSONObject json;

    public NamedJsonEntry(String name, String type, JSONObject json) {
        this.name = name;
        this.type = type;
        this.json = json;
    }

    public JSONObject getJson() {
        return this.json;
    }

    public String getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }
}
