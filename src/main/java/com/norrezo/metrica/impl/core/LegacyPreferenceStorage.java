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

    public long getSessionId(long defaultValue) {
        return preferences.getLong("session_id", defaultValue);
    }

    public long getSessionTimestamp(long defaultValue) {
        return preferences.getLong("session_timestamp", defaultValue);
    }

    public long getSessionCounter(long defaultValue) {
        return preferences.getLong("session_counter", defaultValue);
    }

    public long getSessionStartTime(long defaultValue) {
        return preferences.getLong("session_start_time", defaultValue);
    }

    public long getBackgroundSessionId(long defaultValue) {
        return preferences.getLong("bg_session_id", defaultValue);
    }

    public boolean getBackgroundSessionFlag(boolean defaultValue) {
        return preferences.getBoolean("bg_session_flag", defaultValue);
    }

    public long getBackgroundSessionTimestamp(long defaultValue) {
        return preferences.getLong("bg_session_timestamp", defaultValue);
    }

    public long getBackgroundSessionCounter(long defaultValue) {
        return preferences.getLong("bg_session_counter", defaultValue);
    }

    public long getBackgroundSessionStartTime(long defaultValue) {
        return preferences.getLong("bg_session_start_time", defaultValue);
    }

    /** The last session as the file kept it; null when it kept none. */
    public SessionData.Snapshot getSessionData() {
        String json = preferences.getString("last_session", null);
        return json == null ? null : new SessionData.Snapshot(json);
    }

    public String getLegacyValue(String defaultValue) {
        return preferences.getString("legacy_value", defaultValue);
    }

    public long getLastTimestamp(long defaultValue) {
        return preferences.getLong("last_timestamp", defaultValue);
    }

    /** True while the file still holds values to move. */
    public boolean needsMigration() {
        return !preferences.getAll().isEmpty();
    }

    /** Removes every value of the file. */
    public void clear() {
        getEditor().clear();
        commit();
    }
}
