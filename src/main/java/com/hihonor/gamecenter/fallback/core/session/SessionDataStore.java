/*
 * Keeps the SDK's persistent values in one private SharedPreferences file: the login token, the
 * real-name mode from the config response, and arbitrary keyed values. Saving a config also pushes
 * the adapt status and block flag into SdkStatus, so that part lives in memory while the mode goes
 * to disk. Typed values are written and read by the runtime type of the value or of the default.
 */
package com.hihonor.gamecenter.fallback.core.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.hihonor.gamecenter.fallback.core.bean.ConfigLoginResp;
import com.hihonor.gamecenter.fallback.core.utils.SdkStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What the SDK keeps across starts: the login token, the config the server gave, and the small
 * values the update flow reads back (by key, of the default's type).
 */
public final class SessionDataStore {
    private static final String PREFS = "gcjoint_session";
    private static final String KEY_TOKEN = "login_token";
    private static final String KEY_REAL_NAME_MODE = "real_name_auth_mode";
    @NotNull
    private final SharedPreferences prefs;

    public SessionDataStore(@NotNull Context context) {
        this.prefs = prefs(context);
    }

    /**
     * The instance field and the static token read both open the same file by name, so each sees
     * the other's writes.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Static so the token can be read with only a Context. Returns null when no login was ever
     * saved.
     */
    @Nullable
    public static String getLoginToken(@NotNull Context context) {
        return prefs(context).getString(KEY_TOKEN, null);
    }

    public final void saveLoginData(@NotNull ConfigLoginResp response) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        prefs.edit().putString(KEY_TOKEN, response.getLoginData()).apply();
    }

    public final void saveConfig(@NotNull ConfigLoginResp response) {
        prefs.edit().putInt(KEY_REAL_NAME_MODE, response.getRealNameAuthMode()).apply();
        SdkStatus.instance.update(response.getAdaptStatus(), response.getAdaptBlocked());
    }

    /**
     * Saves the config first and then the token, each in its own edit.
     */
    public final void saveConfigLogin(@NotNull ConfigLoginResp response) {
        saveConfig(response);
        saveLoginData(response);
    }

    public final int getRealNameAuthMode() {
        // Returns 0 until a config has been saved.
        return prefs.getInt(KEY_REAL_NAME_MODE, 0);
    }

    public final void put(@NotNull String key, @Nullable Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        // A null value removes the key, so a later get returns the caller's default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public final <T> T get(@NotNull String key, @NotNull T defaultValue) {
        Object value;
        // The default's class picks the getter: get("n", 0L) reads a long. A key must therefore be
        // read with a default of the same type it was written with, because SharedPreferences
        // throws ClassCastException on a type mismatch.
        if (defaultValue instanceof Boolean) {
            value = prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = prefs.getInt(key, (Integer) defaultValue);
        } else {
            value = prefs.getString(key, defaultValue.toString());
        }
        return (T) value;
    }
}
