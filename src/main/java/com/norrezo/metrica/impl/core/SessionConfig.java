package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.coreutils.services.SystemTimeProvider;
import com.norrezo.metrica.coreutils.services.TimeProvider;

/**
 * Gives the id of a new session (SessionProcessor's SessionPolicy is this class). As Recorder's
 * sessions, an id is the time the session begins, in seconds; two sessions begun in the same second
 * still get different ids, and the last id is kept in the component's preferences, so ids do not
 * repeat after a restart.
 */
public class SessionConfig {

    static final String LAST_ID_KEY = "session_last_id";

    private final PreferenceStore store;
    private final TimeProvider timeProvider;

    public SessionConfig(PreferenceStore store) {
        this(store, new SystemTimeProvider());
    }

    SessionConfig(PreferenceStore store, TimeProvider timeProvider) {
        this.store = store;
        this.timeProvider = timeProvider;
    }

    public synchronized long next() {
        long id = Math.max(timeProvider.currentTimeSeconds(), store.getLong(LAST_ID_KEY, 0L) + 1);
        store.putLong(LAST_ID_KEY, id);
        store.commit();
        return id;
    }
}
