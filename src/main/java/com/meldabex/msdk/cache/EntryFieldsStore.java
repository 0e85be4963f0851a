/*
 * Lazily created singleton whose lookup returns null for every argument.
 */
package com.meldabex.msdk.cache;

public class EntryFieldsStore {
    public static com.meldabex.msdk.cache.EntryFieldsStore instance;

    /**
     * Returns null for any argument, so callers must handle a missing result.
     */
    public com.meldabex.msdk.cache.EntryFields getFields(java.lang.Object a0) {
        return null;
    }

    public static com.meldabex.msdk.cache.EntryFieldsStore getInstance() {
        if (instance == null) {
            instance = new EntryFieldsStore();
        }
        return instance;
    }
}
