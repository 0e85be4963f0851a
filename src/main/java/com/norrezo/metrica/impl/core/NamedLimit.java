/*
 * Immutable name, limit and enabled flag, built directly or from JSON and written back with
 * toJson. A limit of -1 means absent: the JSON constructor uses it when the key is missing and
 * toJson omits the key for it, so a JSON round trip restores the same value. equals and hashCode
 * cover all three fields.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import org.json.JSONException;
import org.json.JSONObject;

public final class NamedLimit {

    private final String name;
    private final int limit;
    private final boolean enabled;

    public NamedLimit(String name, int limit, boolean enabled) {
        this.name = name;
        this.limit = limit;
        this.enabled = enabled;
    }

    public NamedLimit(JSONObject json) throws JSONException {
        // getString and getBoolean throw JSONException when the key is missing or cannot be
        // coerced, so these two keys are required.
        this.name = json.getString(decrypt_string.decrypt(new int[]{2085, 75, 68, 72, 64}));
        this.enabled = json.getBoolean(decrypt_string.decrypt(new int[]{59816, 218, 205, 217, 221, 193, 218, 205, 204}));
        // limit is optional
        this.limit = json.optInt(decrypt_string.decrypt(new int[]{37675, 93, 78, 89, 88, 66, 68, 69}), -1);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put(decrypt_string.decrypt(new int[]{11459, 173, 162, 174, 166}), name);
        obj.put(decrypt_string.decrypt(new int[]{36627, 97, 118, 98, 102, 122, 97, 118, 119}), enabled);
        // An explicit limit of -1 passed to the first constructor is dropped here too, and still
        // reads back as -1.
        if (limit != -1) {
            obj.put(decrypt_string.decrypt(new int[]{28040, 254, 237, 250, 251, 225, 231, 230}), limit);
        }
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NamedLimit that = (NamedLimit) o;

        if (limit != that.limit) return false;
        if (enabled != that.enabled) return false;
        // Null-safe name comparison, because the first constructor accepts a null name.
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + limit;
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }
}
