package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * The service's own preferences: the server time offset, whether the clock is out of sync, and
 * whether the service is enabled.
 */
public class DataStorage extends BasePreferenceStorage {

    private static final String SERVER_TIME_OFFSET = "server_time_offset";
    private static final String TIME_SYNC_FLAG = "time_sync_flag";
    private static final String ENABLED = "enabled";

    public DataStorage(Context context) {
        super(context, null);
    }

    @Override
    protected String getPreferencesName() {
        return "metrica_service_data";
    }

    public long readServerTimeOffset(long defaultValue) {
        return preferences.getLong(SERVER_TIME_OFFSET, defaultValue);
    }

    public DataStorage writeServerTimeOffset(long offset) {
        putValue(SERVER_TIME_OFFSET, offset);
        return this;
    }

    public boolean readTimeSyncFlag(boolean defaultValue) {
        return preferences.getBoolean(TIME_SYNC_FLAG, defaultValue);
    }

    public DataStorage writeTimeSyncFlag(boolean flag) {
        putValue(TIME_SYNC_FLAG, flag);
        return this;
    }

    public boolean isEnabled() {
        return preferences.getBoolean(ENABLED, true);
    }

    public void disable() {
        putValue(ENABLED, false);
        commit();
    }
}
