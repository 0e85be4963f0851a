/*
 * Implements key-value storage by passing every put, get and remove call straight to the wrapped
 * delegate.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

class ForwardingKeyValueStorage implements KeyValueStorage {

    private final KeyValueStorage delegate;

    ForwardingKeyValueStorage(Context context, StorageConfig config, KeyValueStorage delegate) {
        this.delegate = delegate;
    }

    @Override
    public void put(String key, byte[] bytes) {
        delegate.put(key, bytes);
    }

    @Override
    public byte[] get(String key) {
        return delegate.get(key);
    }

    @Override
    public void remove(String key) {
        delegate.remove(key);
    }
}
