package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

/**
 * A list of strings kept as one preference: a JSON array under the preference's name, in a
 * preferences file of that name. No file gives the stored form; this one is the repository's.
 */
public class StringArrayPreference {

    private final SharedPreferences preferences;
    private final String name;

    public StringArrayPreference(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.name = name;
    }

    /** The stored strings; null when nothing is stored or the stored text is no array. */
    public String[] read() {
        String stored = preferences.getString(name, null);
        if (stored == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(stored);
            String[] values = new String[array.length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = array.optString(i, null);
            }
            return values;
        } catch (Throwable e) {
            return null;
        }
    }
}
