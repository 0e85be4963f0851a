package com.norrezo.metrica.impl.core;

import org.json.JSONException;

/**
 * The session counter state of the default database; the startup flusher reads its count and time.
 */
public class TimestampStorage extends JsonStorageBase {

    public TimestampStorage(SqliteHelper helper) {
        super(helper);
    }

    @Override
    public String getStorageKey() {
        return "session_state";
    }

    @Override
    protected long loadValue() {
        return getValues().readLong();
    }

    @Override
    protected void saveValue(long value) throws JSONException {
        getValues().writeLong(value);
    }
}
