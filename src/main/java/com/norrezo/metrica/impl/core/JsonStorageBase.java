package com.norrezo.metrica.impl.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One small state kept as a JSON object under the storage key in a database's blob table: a
 * stored value, how many items were counted since the last send and when that send was. The
 * identity provider is taken and not kept, as the constructors of LongStateStorage pass it.
 */
public abstract class JsonStorageBase {

    private static final String COUNT = "count";
    private static final String TIMESTAMP = "timestamp";
    private static final String VALUE = "value";

    private final KeyValueStorage storage;
    private JsonValues values;

    protected JsonStorageBase(SqliteHelper helper, DeviceIdProvider2 provider) {
        this.storage = new SqliteBlobStorage(new StorageWrapper(helper), getClass().getSimpleName());
    }

    public abstract String getStorageKey();

    protected abstract long loadValue();

    protected abstract void saveValue(long value) throws JSONException;

    public int getCount() {
        return getValues().json.optInt(COUNT);
    }

    public long getTimestamp() {
        return getValues().json.optLong(TIMESTAMP);
    }

    /**
     * Read from the database once; a missing or unreadable state starts empty.
     */
    protected synchronized JsonValues getValues() {
        if (values == null) {
            JSONObject json = new JSONObject();
            try {
                byte[] data = storage.get(getStorageKey());
                if (data != null && data.length > 0) {
                    json = new JSONObject(new String(data, "UTF-8"));
                }
            } catch (Throwable ignored) {
            }
            values = new JsonValues(json);
        }
        return values;
    }

    public class JsonValues {
        final JSONObject json;

        JsonValues(JSONObject json) {
            this.json = json;
        }

        public long readLong() {
            return json.optLong(VALUE);
        }

        /**
         * Stores the value and writes the whole state back.
         */
        public void writeLong(long value) throws JSONException {
            json.put(VALUE, value);
            try {
                storage.put(getStorageKey(), json.toString().getBytes("UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new JSONException(e.toString());
            }
        }
    }
}
