/*
 * Forwards every DatabaseBase call unchanged to the delegate given at construction. Put and remove
 * methods discard the delegate's return value and return this wrapper, so chained calls keep going
 * through the wrapper. The Context and StorageConfig arguments are accepted but not kept.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import java.util.Set;

class PreferenceWrapper implements DatabaseBase {
    private final DatabaseBase delegate;

    public PreferenceWrapper(Context context, StorageConfig storageConfig, DatabaseBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public DatabaseBase putString(String key, String value) {
        delegate.putString(key, value);
        return this;
    }

    @Override
    public DatabaseBase putBoolean(String key, boolean value) {
        delegate.putBoolean(key, value);
        return this;
    }

    @Override
    public Set<String> getKeys() {
        // Returns the delegate's key set as it is; no copy is made here.
        return delegate.getKeys();
    }

    @Override
    public boolean contains(String key) {
        return delegate.contains(key);
    }

    @Override
    public DatabaseBase remove(String key) {
        delegate.remove(key);
        return this;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        // Getters pass the caller's default straight to the delegate; the wrapper adds no defaults
        // of its own.
        return delegate.getInt(key, defaultValue);
    }

    @Override
    public DatabaseBase putInt(String key, int value) {
        delegate.putInt(key, value);
        return this;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return delegate.getString(key, defaultValue);
    }

    @Override
    public void notifyWriter() {
        // Passes straight through, so any effect of the call comes from the delegate alone.
        delegate.notifyWriter();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return delegate.getBoolean(key, defaultValue);
    }

    @Override
    public DatabaseBase putLong(String key, long value) {
        delegate.putLong(key, value);
        return this;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return delegate.getLong(key, defaultValue);
    }
}
