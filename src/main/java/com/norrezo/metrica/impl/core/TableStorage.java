/*
 * Keeps the stats counter state, one long, in the default database under the key stats_state,
 * reading and writing it through the base class's JSON values.
 */
package com.norrezo.metrica.impl.core;

import org.json.JSONException;

/**
 * The stats counter state of the default database.
 */
public class TableStorage extends JsonStorageBase {

    public TableStorage(SqliteHelper helper) {
        super(helper);
    }

    @Override
    public String getStorageKey() {
        return "stats_state";
    }

    @Override
    protected long loadValue() {
        return getValues().readLong();
    }

    @Override
    protected void saveValue(long value) throws JSONException {
        // A JSONException from writing is not caught here; it goes to the caller.
        getValues().writeLong(value);
    }
}
