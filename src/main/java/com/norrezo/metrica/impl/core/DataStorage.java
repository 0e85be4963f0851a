/*
 * Keeps the service's own values in one preference file: a server time offset, a clock sync flag,
 * an enabled switch, and client signatures under composed keys. Every writer goes through the base
 * storage's putValue. disable and save commit at once, while the offset and flag writers return
 * this for chaining and make no commit of their own.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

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

    /**
     * Defaults to true, so a file that lacks the key counts as enabled; disable is the only writer
     * of this key shown here, and it only ever sets false.
     */
    public boolean isEnabled() {
        return preferences.getBoolean(ENABLED, true);
    }

    public void disable() {
        putValue(ENABLED, false);
        commit();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Stores a client's signature under the key TokenStore reads: prefix + appId + separator +
     * appKey.
     */
    public void save(String appId, String appKey, String signature) {
        // The key's prefix and separator are built from encoded tables on each call. The signature
        // is stored under the KeyPrefix's prefixed form of prefix + appId + separator + appKey.
        String keyPrefix = decrypt_string.decrypt(new int[]{35788, 128, 141, 159, 152, 147, 159, 131, 143, 135, 137, 152, 147,
                158, 137, 156, 131, 158, 152, 147, 152, 133, 129, 137, 159, 147});
        String keySeparator = decrypt_string.decrypt(new int[]{35439, 48});
        putValue(new KeyPrefix(keyPrefix + appId + keySeparator + appKey, null).getPrefixedValue(), signature);
        commit();
    }
}
