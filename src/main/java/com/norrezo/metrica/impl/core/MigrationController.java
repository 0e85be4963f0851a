package com.norrezo.metrica.impl.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The steps that move a component off its old per-api-key preferences file. Each step runs once
 * per file: it is marked in that file when done.
 */
public class MigrationController {

    /**
     * Components whose key is one of these take no migration (none so far).
     */
    public static final Map<String, String> EXCLUDED_KEYS =
            Collections.unmodifiableMap(new HashMap<String, String>());

    private static final String MAIN_MIGRATED_KEY = "migrated_main";
    private static final String MAIN_REPORTER_MIGRATED_KEY = "migrated_main_reporter";
    private static final String REPORTER_MIGRATED_KEY = "migrated_reporter";

    private final LegacyPreferenceStorage legacyStorage;

    public MigrationController(LegacyPreferenceStorage legacyStorage) {
        this.legacyStorage = legacyStorage;
    }

    public void migrate() {
        markDone(MAIN_MIGRATED_KEY);
    }

    public void migrateMainReporter() {
        markDone(MAIN_REPORTER_MIGRATED_KEY);
    }

    public void migrateReporter() {
        markDone(REPORTER_MIGRATED_KEY);
    }

    private void markDone(String key) {
        if (!legacyStorage.preferences.getBoolean(key, false)) {
            legacyStorage.putValue(key, true).commit();
        }
    }
}
