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
    private static final String API_LEVEL_KEY = "last_api_level";
    private static final String SESSION_ID_KEY = "session_id";
    private static final String TOKEN_KEY = "token";
    private static final String EVENT_COUNT_KEY = "event_count";
    private static final String CHECKPOINT_KEY = "last_checkpoint";
    private static final String SYNC_KEY = "last_sync";
    private static final String PROFILE_ID_KEY = "user_profile_id";
    private static final String REVENUE_ID_KEY = "revenue_id";
    private static final String LEGACY_VALUE_KEY = "legacy_value";
    private static final String LAST_TIMESTAMP_KEY = "last_timestamp";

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

    /** The library API level last stored; null when none is. */
    public Integer getLastApiLevel() {
        return contains(API_LEVEL_KEY) ? Integer.valueOf(getInt(API_LEVEL_KEY, 0)) : null;
    }

    public String getSessionId() {
        return getStringOrNull(SESSION_ID_KEY);
    }

    public String getToken() {
        return getStringOrNull(TOKEN_KEY);
    }

    /** Events still allowed in the current period; 0 before anything is stored. */
    public int getEventCount() {
        return getInt(EVENT_COUNT_KEY, 0);
    }

    public PreferenceStore putEventCount(int count) {
        database.putInt(EVENT_COUNT_KEY, count);
        return this;
    }

    /** When the last checkpoint was sent (seconds). */
    public long getLastCheckpoint(long defaultValue) {
        return getLong(CHECKPOINT_KEY, defaultValue);
    }

    public PreferenceStore putLastCheckpoint(long seconds) {
        putLong(CHECKPOINT_KEY, seconds);
        return this;
    }

    /** When the events were last synced (seconds); 0 before the first. */
    public long getLastSync() {
        return getLong(SYNC_KEY, 0L);
    }

    public PreferenceStore putLastSync(long seconds) {
        putLong(SYNC_KEY, seconds);
        return this;
    }

    public PreferenceStore putUserProfileId(String id) {
        putString(PROFILE_ID_KEY, id);
        return this;
    }

    public PreferenceStore putRevenueId(String id) {
        putString(REVENUE_ID_KEY, id);
        return this;
    }

    /** The value carried over from the old store; null when none was. */
    public String getLegacyValue() {
        return getStringOrNull(LEGACY_VALUE_KEY);
    }

    public PreferenceStore putLegacyValue(String value) {
        putString(LEGACY_VALUE_KEY, value);
        return this;
    }

    public long getLastTimestamp(long defaultValue) {
        return getLong(LAST_TIMESTAMP_KEY, defaultValue);
    }

    public PreferenceStore putLastTimestamp(long timestamp) {
        putLong(LAST_TIMESTAMP_KEY, timestamp);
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

    /** The component's report number; 0 before one is stored. */
    public SequenceSource.State getServiceState() {
        return new SequenceSource.State(getLong("service_state_counter", 0L));
    }

    public PreferenceStore putServiceState(SequenceSource.State state) {
        putLong("service_state_counter", state.counter);
        return this;
    }

    /** Null when none is stored. */
    public Integer getPendingState() {
        return contains("pending_state") ? Integer.valueOf(getInt("pending_state", 0)) : null;
    }

    /** Null when none is stored. */
    public Integer getRetryCountDeprecated() {
        return contains("retry_count") ? Integer.valueOf(getInt("retry_count", 0)) : null;
    }

    public PreferenceStore clearReportState() {
        remove("pending_state");
        return this;
    }

    public PreferenceStore clearReportCounters() {
        remove("retry_count");
        return this;
    }

    /** The session values start over: the checkpoint, sync time and event count are dropped. */
    public void resetState() {
        remove(CHECKPOINT_KEY).remove(SYNC_KEY).remove(EVENT_COUNT_KEY).commit();
    }

    public PreferenceStore putSessionData(SessionData.Snapshot snapshot) {
        putString("last_session", snapshot.json);
        return this;
    }

    public String getStartupState() {
        return getStringOrNull("startup_state");
    }

    public PreferenceStore putStartupState(String startupState) {
        putString("startup_state", startupState);
        return this;
    }
}
