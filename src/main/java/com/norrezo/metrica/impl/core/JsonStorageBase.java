package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One counter state kept as a JSON object in the default database's blob table, under the key the
 * subclass gives: how many items it counted, when it last counted, and the subclass's own value.
 */
public abstract class JsonStorageBase {

    private static final String COUNT = "count";
    private static final String TIMESTAMP = "timestamp";
    private static final String VALUE = "value";

    private final KeyValueStorage storage;

    protected JsonStorageBase(SqliteHelper helper) {
        // The same blob table MetricaStorageProvider's main storage keeps.
        this.storage = new SqliteBlobStorage(new StorageWrapper(helper), decrypt_string.decrypt(new int[]{11803, 121, 114, 117, 122, 105, 98, 68, 127, 122, 111, 122}));
    }

    public abstract String getStorageKey();

    protected abstract long loadValue();

    protected abstract void saveValue(long value) throws JSONException;

    public long getCount() {
        return getValues().json.optLong(COUNT, 0);
    }

    public long getTimestamp() {
        return getValues().json.optLong(TIMESTAMP, 0);
    }

    /**
     * The stored state; an absent or unreadable one reads as empty.
     */
    protected Values getValues() {
        JSONObject json;
        try {
            byte[] data = storage.get(getStorageKey());
            json = data == null ? new JSONObject() : new JSONObject(new String(data, "UTF-8"));
        } catch (Throwable e) {
            json = new JSONObject();
        }
        return new Values(json);
    }

    /**
     * The subclass's value inside the stored state; writeLong stores the state at once.
     */
    protected final class Values {
        private final JSONObject json;

        Values(JSONObject json) {
            this.json = json;
        }

        public long readLong() {
            return json.optLong(VALUE, 0);
        }

        public void writeLong(long value) throws JSONException {
            json.put(VALUE, value);
            storage.put(getStorageKey(), json.toString().getBytes());
        }
    }
}
