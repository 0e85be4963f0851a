package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * The old preferences file of one api key, read once while migrating: the session, app and
 * referrer values it kept. Each clear removes its value from the file at once.
 */
public class LegacyPreferenceStorage extends BasePreferenceStorage {

    private static final String SESSION_VALUE_KEY = "session_value";
    private static final String APP_VALUE_KEY = "app_value";
    private static final String REFERRER_VALUE_KEY = "referrer_value";

    public LegacyPreferenceStorage(Context context, String apiKey) {
        super(context, apiKey);
    }

    /** One file per api key. */
    @Override
    protected String getPreferencesName() {
        return "legacy_preferences_" + getKeySuffix();
    }

    public String getSessionValue(String defaultValue) {
        return preferences.getString(SESSION_VALUE_KEY, defaultValue);
    }

    public String getAppValue(String defaultValue) {
        return preferences.getString(APP_VALUE_KEY, defaultValue);
    }

    public void clearSessionValue() {
        removeKey(SESSION_VALUE_KEY).commit();
    }

    public void clearAppValue() {
        removeKey(APP_VALUE_KEY).commit();
    }

    public void clearReferrerValue() {
        removeKey(REFERRER_VALUE_KEY).commit();
    }
}
