package com.norrezo.metrica.impl.core;

/**
 * One session's stored values as SessionProcessor writes and reads them (its SessionStrategy is
 * this class). It is SessionPreferences, the store TaskScheduler fills from the old preferences,
 * under the names SessionProcessor calls: id, start in seconds (the start time), start in
 * milliseconds (the timestamp), counter and active (the flag). The values that
 * SessionProcessor reads back for the session's info are the stored ones in declaration order
 * (PLAN decision 10): enabled is the flag (true when none is stored, as TaskScheduler reads it),
 * interval/timeout/start delay/max age are id/start seconds/start millis/counter, and the source is
 * the session type the keys are stored under.
 */
public class SessionKeyStore extends SessionPreferences {

    private final String type;

    public SessionKeyStore(PreferenceStore store, String type) {
        super(store, type);
        this.type = type;
    }

    public boolean exists() {
        return isInitialized();
    }

    public SessionKeyStore withId(long id) {
        setId(id);
        return this;
    }

    public SessionKeyStore withStartSeconds(long seconds) {
        setStartTime(seconds);
        return this;
    }

    public SessionKeyStore withStartMillis(long millis) {
        setTimestamp(millis);
        return this;
    }

    public SessionKeyStore withCounter(long counter) {
        setCounter(counter);
        return this;
    }

    public SessionKeyStore withActive(boolean active) {
        setFlag(active);
        return this;
    }

    public boolean isEnabled() {
        return getFlag(true);
    }

    public long getIntervalMillis() {
        return getId(-1L);
    }

    public long getTimeoutMillis() {
        return getStartTime(0L);
    }

    public long getStartDelayMillis() {
        return getTimestamp(0L);
    }

    public long getMaxAgeMillis() {
        return getCounter(0L);
    }

    public String getSource() {
        return type;
    }
}
