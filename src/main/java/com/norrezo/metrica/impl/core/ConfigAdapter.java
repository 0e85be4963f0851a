/*
 * Stores a component's current session as three config keys (start time, last access time, session
 * type) and rebuilds a TimingConfig from them.
 */
package com.norrezo.metrica.impl.core;

/**
 * Keeps a component's current session in its config, so a session goes on across restarts of the
 * service.
 */
public class ConfigAdapter {

    private static final String START_KEY = "session_start_time";
    private static final String LAST_ACCESS_KEY = "session_last_access_time";
    private static final String TYPE_KEY = "session_type";

    private final ProcessorConfig config;

    public ConfigAdapter(ProcessorConfig config) {
        this.config = config;
    }

    /** Null when no session is stored. */
    public TimingConfig load() {
        long start = config.getLong(START_KEY);
        // Long.MIN_VALUE marks "no session". clear() writes it, and load() treats it as absent.
        if (start == Long.MIN_VALUE) {
            return null;
        }
        int type = config.getCounter(TYPE_KEY);
        // The stored ordinal is clamped into the enum's range: -1 gives BACKGROUND and 5 gives
        // FOREGROUND. Because the type is stored by ordinal, reordering ConfigModel changes how
        // stored sessions read back.
        return new TimingConfig()
                .setConfig(ConfigModel.values()[Math.min(Math.max(type, 0), ConfigModel.values().length - 1)])
                .setStartTime(start)
                .setLastAccessTime(config.getLong(LAST_ACCESS_KEY))
                .setLastUpdateTime(config.getLong(LAST_ACCESS_KEY));
    }

    /**
     * The last update time is not written; load() restores it from the stored last access time.
     */
    public void save(TimingConfig session) {
        config.setLong(START_KEY, session.getStartTime());
        config.setLong(LAST_ACCESS_KEY, session.getLastAccessTime());
        config.setCounter(TYPE_KEY, session.getConfig().ordinal());
    }

    public void clear() {
        config.setLong(START_KEY, Long.MIN_VALUE);
    }
}
