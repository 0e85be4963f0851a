package com.norrezo.metrica.impl.core;

import org.json.JSONException;

/**
 * A JsonStorageBase state of the main database, kept under its own key.
 */
public class TableStorage extends JsonStorageBase {

    public TableStorage(SqliteHelper helper) {
        super(helper, null);
    }

    @Override
    protected long loadValue() {
        return getValues().readLong();
    }

    @Override
    protected void saveValue(long value) throws JSONException {
        getValues().writeLong(value);
    }

    @Override
    public String getStorageKey() {
        return "table_state";
    }
}
