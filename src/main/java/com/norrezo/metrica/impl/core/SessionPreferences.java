package com.norrezo.metrica.impl.core;

/**
 * One session's stored values (id, start time, timestamp, counter, flag) in a component's
 * preferences, each under a key that starts with the session type, so sessions of different types
 * stay apart. Setters write at once; commit asks the store's writer to keep them.
 */
public class SessionPreferences {

    private final PreferenceStore store;
    private final String idKey;
    private final String startTimeKey;
    private final String timestampKey;
    private final String counterKey;
    private final String flagKey;

    public SessionPreferences(PreferenceStore store, String type) {
        this.store = store;
        this.idKey = type + "_id";
        this.startTimeKey = type + "_start_time";
        this.timestampKey = type + "_timestamp";
        this.counterKey = type + "_counter";
        this.flagKey = type + "_flag";
    }

    /** True once any value of this session is stored. */
    public boolean isInitialized() {
        return store.contains(idKey) || store.contains(startTimeKey) || store.contains(timestampKey)
                || store.contains(counterKey) || store.contains(flagKey);
    }

    public SessionPreferences setId(long id) {
        store.putLong(idKey, id);
        return this;
    }

    public SessionPreferences setStartTime(long startTime) {
        store.putLong(startTimeKey, startTime);
        return this;
    }

    public SessionPreferences setTimestamp(long timestamp) {
        store.putLong(timestampKey, timestamp);
        return this;
    }

    public SessionPreferences setCounter(long counter) {
        store.putLong(counterKey, counter);
        return this;
    }

    public SessionPreferences setFlag(boolean flag) {
        store.putBoolean(flagKey, flag);
        return this;
    }

    public void commit() {
        store.commit();
    }
    // Reads of the stored values, as SessionKeyStore (the name SessionRefresher gives this store)
    // reads them back.

    public long getId(long defaultValue) {
        return store.getLong(idKey, defaultValue);
    }

    public long getStartTime(long defaultValue) {
        return store.getLong(startTimeKey, defaultValue);
    }

    public long getTimestamp(long defaultValue) {
        return store.getLong(timestampKey, defaultValue);
    }

    public long getCounter(long defaultValue) {
        return store.getLong(counterKey, defaultValue);
    }

    public boolean getFlag(boolean defaultValue) {
        return store.getBoolean(flagKey, defaultValue);
    }
}
