/*
 * Keeps small typed settings in one private SharedPreferences file. put chooses the typed setter
 * from the value's runtime class, and get chooses the getter from the default's class, so a key
 * written as an Integer must be read with an Integer default. Any other value is stored as its
 * String.valueOf text. Writes use apply, so later reads in the same process see them before they
 * reach disk.
 */
package com.meldabex.msdk.foundation.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's small settings in one SharedPreferences file. A value is read back with the type of
 * the default given (String, Integer, Long, Boolean, Float); a missing key gives the default.
 */
public final class PrefStore {
    static final String FILE = "msdk_prefs";

    private PrefStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultValue) {
        if (context == null || key == null) {
            return defaultValue;
        }
        SharedPreferences sp = prefs(context);
        // A missing key returns the caller's default object itself, null included, without calling
        // a typed getter.
        if (!sp.contains(key)) {
            return defaultValue;
        }
        try {
            if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(sp.getInt(key, (Integer) defaultValue));
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(sp.getLong(key, (Long) defaultValue));
            } else if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultValue));
            } else if (defaultValue instanceof Float) {
                return (T) Float.valueOf(sp.getFloat(key, (Float) defaultValue));
            }
            // A null or String default falls through to getString. If the key was stored with
            // another type, the getter throws ClassCastException, and the catch returns the
            // default. For example, a key written by putInt and read with the default "x" gives
            // "x".
            return (T) sp.getString(key, (String) defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void put(Context context, String key, Object value) {
        if (context == null || key == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Types without their own setter are stored as text: a Double 1.5 becomes "1.5" and
            // reads back only with a String default. A null value goes to putString as null, which
            // SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * The int is boxed to an Integer, so put stores it with putInt and it reads back with an
     * Integer default.
     */
    public static void putInt(Context context, String key, int value) {
        put(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }
}
