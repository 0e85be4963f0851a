package com.norrezo.metrica.impl.core;

/**
 * The stored timestamps of StorageFactory's stores, over a key-value database: any key, and two
 * fixed fields (the session store's and the user-profile store's). Puts return the storage, as
 * PreferenceStorage's do; the caller hands the writes on with notifyWriter.
 */
public class SignatureRequest extends PreferenceStorage {

    // Ours: no file names these keys.
    private static final String FIRST_KEY = "first_timestamp";
    private static final String SECOND_KEY = "second_timestamp";

    public SignatureRequest(DatabaseBase storage) {
        super(storage);
    }

    public long get(String key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    public PreferenceStorage put(String key, long value) {
        return putLong(key, value);
    }

    public long getFirst(long defaultValue) {
        return get(FIRST_KEY, defaultValue);
    }

    public SignatureRequest setFirst(long value) {
        return (SignatureRequest) put(FIRST_KEY, value);
    }

    public long getSecond(long defaultValue) {
        return get(SECOND_KEY, defaultValue);
    }

    public SignatureRequest setSecond(long value) {
        return (SignatureRequest) put(SECOND_KEY, value);
    }
}
