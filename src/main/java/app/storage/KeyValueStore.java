/*
 * Wraps one private preferences file as a single shared instance; callers get it through
 * getInstance and then read, write or remove string values by key, and writes are applied in the
 * background.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app package's string settings, kept in one preferences file of the application.
 */
public class KeyValueStore {
    private static final String FILE = "app_key_value_store";
    private static volatile KeyValueStore instance;
    private final SharedPreferences prefs;

    private KeyValueStore(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static KeyValueStore getInstance(Context context) {
        if (instance == null) {
            synchronized (KeyValueStore.class) {
                if (instance == null) {
                    // Prefers the application context so the shared instance keeps no reference to
                    // a shorter-lived context such as an activity; the first caller fixes the
                    // instance for every later caller.
                    instance = new KeyValueStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() returns at once and writes to disk later; a read right after still sees the new
        // value.
        prefs.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
