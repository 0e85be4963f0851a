package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import java.util.List;
import java.util.Set;

/**
 * Typed reads and writes over a key-value store; a list is kept as one JSON string. Puts return
 * this storage for chaining.
 */
public class PreferenceStorage {

    private final DatabaseBase storage;

    public PreferenceStorage(DatabaseBase storage) {
        this.storage = storage;
    }

    protected PreferenceStorage putString(String key, String value) {
        storage.putString(key, value);
        return this;
    }

    protected PreferenceStorage putLong(String key, long value) {
        storage.putLong(key, value);
        return this;
    }

    protected PreferenceStorage putBoolean(String key, boolean value) {
        storage.putBoolean(key, value);
        return this;
    }

    protected PreferenceStorage putStringList(String key, List<String> values) {
        return putString(key, JsonUtils.listToJsonString(values));
    }

    protected PreferenceStorage remove(String key) {
        storage.remove(key);
        return this;
    }

    /**
     * Hands the pending writes to the store's writer.
     */
    protected void notifyWriter() {
        storage.notifyWriter();
    }

    protected boolean contains(String key) {
        return storage.contains(key);
    }

    /** The keys stored now. */
    protected Set<String> keys() {
        return storage.getKeys();
    }

    protected int getInt(String key, int defaultValue) {
        return storage.getInt(key, defaultValue);
    }

    protected String getString(String key, String defaultValue) {
        return storage.getString(key, defaultValue);
    }

    protected String getStringOrNull(String key) {
        return storage.getString(key, null);
    }

    protected long getLong(String key, long defaultValue) {
        return storage.getLong(key, defaultValue);
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        return storage.getBoolean(key, defaultValue);
    }

    /**
     * The stored list, or the fallback when nothing or "" is stored.
     */
    protected List<String> getStringList(String key, List<String> fallback) {
        String json = storage.getString(key, null);
        return TextUtils.isEmpty(json) ? fallback : JsonUtils.parseStringList(json);
    }
}
