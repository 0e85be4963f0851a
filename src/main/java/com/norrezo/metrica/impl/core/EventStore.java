package com.norrezo.metrica.impl.core;

/**
 * A component's stored report state in its key-value database: the migration marker, the tracking
 * switches and the last session values the old storage kept.
 */
public class EventStore extends PreferenceStorage {

    private static final String STORED_VALUE_KEY = "event_store_value";
    private static final String SESSION_TRACKING_KEY = "session_tracking";
    private static final String APP_TRACKING_KEY = "app_tracking";
    private static final String LAST_SESSION_INFO_KEY = "last_session_info";
    private static final String LAST_SESSION_FLAGS_KEY = "last_session_flags";

    public EventStore(DatabaseBase database) {
        super(database);
    }

    public String getStoredValue(String defaultValue) {
        return getString(STORED_VALUE_KEY, defaultValue);
    }

    /** Session tracking starts over: the switch is off until it is set again. */
    public void resetSessionTracking() {
        putBoolean(SESSION_TRACKING_KEY, false);
        notifyWriter();
    }

    public void resetAppTracking() {
        putBoolean(APP_TRACKING_KEY, false);
        notifyWriter();
    }

    public String getLastSessionInfo() {
        return getStringOrNull(LAST_SESSION_INFO_KEY);
    }

    /** Null when none are stored. */
    public Long getLastSessionFlags() {
        return contains(LAST_SESSION_FLAGS_KEY) ? Long.valueOf(getLong(LAST_SESSION_FLAGS_KEY, 0L)) : null;
    }

    public EventStore clearLastSessionInfo() {
        remove(LAST_SESSION_INFO_KEY);
        return this;
    }

    public EventStore clearLastSessionFlags() {
        remove(LAST_SESSION_FLAGS_KEY);
        return this;
    }

    @Override
    public EventStore remove(String key) {
        super.remove(key);
        return this;
    }

    public void commit() {
        notifyWriter();
    }
}
