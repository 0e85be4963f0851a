package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A component's own stored values in its key-value database: the library API level its storage was
 * last migrated to, its report counters, the current session and the values taken over from the
 * old storage.
 */
public class ProcessorConfig extends PreferenceStorage {

    private static final String API_LEVEL_KEY = "processor_api_level";
    private static final String COUNTER_KEY = "processor_counter";
    private static final String LEGACY_DATA_KEY = "processor_legacy_data";
    private static final String INITIALIZED_KEY = "processor_initialized";
    private static final String STARTUP_REPORTED_KEY = "processor_startup_reported";

    private final Context context;

    public ProcessorConfig(Context context, DatabaseBase storage) {
        super(storage);
        this.context = context;
    }

    /** 0 before a level is stored. */
    public int getApiLevel() {
        return (int) getLong(API_LEVEL_KEY, 0L);
    }

    public void setApiLevel(int apiLevel) {
        putLong(API_LEVEL_KEY, apiLevel);
        notifyWriter();
    }

    /**
     * The app's version code, which each stored event carries; 0 when the package can't be read.
     */
    public int getVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Throwable e) {
            return 0;
        }
    }

    public int getCounter() {
        return getCounter(COUNTER_KEY);
    }

    public void setCounter(int value) {
        setCounter(COUNTER_KEY, value);
    }

    int getCounter(String key) {
        return (int) getLong(key, 0L);
    }

    void setCounter(String key, int value) {
        putLong(key, value);
        notifyWriter();
    }

    long getLong(String key) {
        return getLong(key, Long.MIN_VALUE);
    }

    void setLong(String key, long value) {
        putLong(key, value);
        notifyWriter();
    }

    /**
     * Keeps the values the old storage held, as one JSON object; a null value is left out, so a
     * value the old storage never had stays missing.
     */
    public void saveLegacyData(String sessionInfo, Long sessionFlags, Integer state, Integer counter,
                               Long timestamp, Integer pendingState, JSONObject counters, Integer mode,
                               Integer secondaryMode, Integer retryCount) {
        JSONObject data = new JSONObject();
        try {
            data.putOpt("session_info", sessionInfo);
            data.putOpt("session_flags", sessionFlags);
            data.putOpt("state", state);
            data.putOpt("counter", counter);
            data.putOpt("timestamp", timestamp);
            data.putOpt("pending_state", pendingState);
            data.putOpt("counters", counters);
            data.putOpt("mode", mode);
            data.putOpt("secondary_mode", secondaryMode);
            data.putOpt("retry_count", retryCount);
        } catch (Throwable ignored) {
        }
        putString(LEGACY_DATA_KEY, data.toString());
        notifyWriter();
    }

    /** The component has handled its first event. */
    public boolean isInitialized() {
        return getBoolean(INITIALIZED_KEY, false);
    }

    public void setInitialized(boolean initialized) {
        putBoolean(INITIALIZED_KEY, initialized);
        notifyWriter();
    }

    /** The startup was reported by an earlier version of the storage (nothing here sets it). */
    public boolean isStartupReported() {
        return getBoolean(STARTUP_REPORTED_KEY, false);
    }

    /**
     * One config per component, over the component's database.
     */
    public static class Provider {
        private final Context context;
        private final Map<String, ProcessorConfig> configs = new HashMap<String, ProcessorConfig>();

        public Provider(Context context) {
            this.context = context;
        }

        public synchronized ProcessorConfig getConfig(KeyValuePair storageKey) {
            String key = storageKey.toString();
            ProcessorConfig config = configs.get(key);
            if (config == null) {
                config = new ProcessorConfig(context,
                        MetricaStorageProvider.getInstance(context).getDatabaseFor(storageKey));
                configs.put(key, config);
            }
            return config;
        }
    }

    private static final String INSTALLER_INFO_SENT_KEY = "processor_installer_info_sent";

    /** The installer info was reported (InstallerInfoAction reports it once). */
    public boolean isInstallerInfoSent() {
        return getBoolean(INSTALLER_INFO_SENT_KEY, false);
    }

    public void setInstallerInfoSent(boolean sent) {
        putBoolean(INSTALLER_INFO_SENT_KEY, sent);
        notifyWriter();
    }
}
