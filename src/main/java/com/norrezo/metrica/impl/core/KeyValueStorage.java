/*
 * Byte-array store addressed by non-null string keys. put accepts a null value, and get may return
 * null.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface KeyValueStorage {
    void put(@NonNull final String key, @Nullable final byte[] value);

    @Nullable
    byte[] get(@NonNull final String key);

    void remove(@NonNull final String key);
}
