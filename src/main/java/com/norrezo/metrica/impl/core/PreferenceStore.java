package com.norrezo.metrica.impl.core;

import java.util.ArrayList;
import java.util.List;

/**
 * One component's preferences in its key-value database. Writes land in the database's memory at
 * once; commit asks its writer to store them.
 */
public class PreferenceStore extends PreferenceStorage {

    private static final String TAGS_KEY = "certificate_fingerprints";
    private static final String SESSION_TIMESTAMP_KEY = "last_session_timestamp";

    private final DatabaseBase database;

    public PreferenceStore(DatabaseBase database) {
        super(database);
        this.database = database;
    }

    /** The stored signing-certificate fingerprints; an empty list when none are stored. */
    public List<String> getTags() {
        return getStringList(TAGS_KEY, new ArrayList<String>());
    }

    public PreferenceStore setTags(List<String> tags) {
        putStringList(TAGS_KEY, tags);
        return this;
    }

    /** When a session was last sent (ms); 0 before the first. */
    public long getLastSessionTimestamp() {
        return getLong(SESSION_TIMESTAMP_KEY, 0L);
    }

    public PreferenceStore setLastSessionTimestamp(long timestamp) {
        putLong(SESSION_TIMESTAMP_KEY, timestamp);
        return this;
    }

    @Override
    public PreferenceStore remove(String key) {
        super.remove(key);
        return this;
    }

    public void commit() {
        database.notifyWriter();
    }
}
