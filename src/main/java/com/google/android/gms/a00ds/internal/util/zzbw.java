package com.google.android.gms.a00ds.internal.util;

import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers of the ad responses: values read from a JsonReader, and JSON into a Bundle. */
public final class zzbw {
    /** Reads an array of strings. */
    public static List<String> zzd(JsonReader reader) throws IOException {
        List<String> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(reader.nextString());
        }
        reader.endArray();
        return list;
    }

    /** Reads an object, with nested objects and arrays, as JSON. */
    public static JSONObject zzh(JsonReader reader) throws IOException, JSONException {
        JSONObject json = new JSONObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            json.put(name, zzm(reader));
        }
        reader.endObject();
        return json;
    }

    private static Object zzm(JsonReader reader) throws IOException, JSONException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT:
                return zzh(reader);
            case BEGIN_ARRAY:
                JSONArray array = new JSONArray();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.put(zzm(reader));
                }
                reader.endArray();
                return array;
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            case NULL:
                reader.nextNull();
                return JSONObject.NULL;
            default:
                return reader.nextString();
        }
    }

    /** JSON into a Bundle: strings, booleans, numbers and nested objects; null for null. */
    public static Bundle zza(JSONObject json) {
        if (json == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value instanceof JSONObject) {
                bundle.putBundle(key, zza((JSONObject) value));
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer || value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            }
        }
        return bundle;
    }

    /** The object at the end of a key path (each key but the last names an object), or null. */
    public static JSONObject zzg(JSONObject json, String... path) {
        JSONObject parent = zzl(json, path);
        if (parent == null) {
            return null;
        }
        return parent.optJSONObject(path[path.length - 1]);
    }

    /** The boolean at the end of a key path, or the default when the path or the key is missing. */
    public static boolean zzk(boolean defaultValue, JSONObject json, String... path) {
        JSONObject parent = zzl(json, path);
        if (parent == null) {
            return defaultValue;
        }
        return parent.optBoolean(path[path.length - 1], defaultValue);
    }

    /** The string at the end of a key path, or the default when the path or the key is missing. */
    public static String zzb(String defaultValue, JSONObject json, String... path) {
        JSONObject parent = zzl(json, path);
        if (parent == null) {
            return defaultValue;
        }
        return parent.optString(path[path.length - 1], defaultValue);
    }

    private static JSONObject zzl(JSONObject json, String[] path) {
        if (json == null || path.length == 0) {
            return null;
        }
        JSONObject current = json;
        for (int i = 0; i < path.length - 1; i++) {
            current = current.optJSONObject(path[i]);
            if (current == null) {
                return null;
            }
        }
        return current;
    }
}
