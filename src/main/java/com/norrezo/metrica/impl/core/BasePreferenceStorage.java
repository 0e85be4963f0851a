/*
 * Subclasses name the file and keep values in it under their own keys. Every put and removal goes
 * to one shared editor, and until commit runs reads through preferences still return the old
 * values.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A preferences file named by the subclass. Reads go to the file; puts and removals gather in one
 * editor until commit. The key suffix, where given, keeps the values of different owners apart.
 */
public abstract class BasePreferenceStorage {

    protected final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;
    private final String keySuffix;

    public BasePreferenceStorage(Context context, String keySuffix) {
        this.keySuffix = keySuffix;
        // getPreferencesName runs inside this constructor, before any subclass field is
        // initialised, so the name may only come from constants or static state.
        this.preferences = context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    protected abstract String getPreferencesName();

    public String getKeySuffix() {
        return keySuffix;
    }

    /**
     * Null removes the key; Boolean, Long, Integer and Float keep their type; anything else, such
     * as a Double 1.5, is stored as the string "1.5" and must be read back with getString.
     */
    public BasePreferenceStorage putValue(String key, Object value) {
        synchronized (this) {
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else {
                editor.putString(key, value.toString());
            }
        }
        return this;
    }

    public BasePreferenceStorage removeKey(String key) {
        synchronized (this) {
            editor.remove(key);
        }
        return this;
    }

    /**
     * Hands out the shared editor itself: changes made through it skip this object's lock but are
     * written by the same commit.
     */
    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public void commit() {
        synchronized (this) {
            // SharedPreferences.Editor.commit writes the file on the calling thread before
            // returning.
            editor.commit();
        }
    }
}
