package com.norrezo.metrica.impl.core;

import android.util.Base64;

import com.norrezo.metrica.CounterConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * One event stored in a file for the service (StoredFileHandler): the reporter it belongs to (as
 * ConfigInfo holds it), the event's source, bytes, code, counters and tag. The file holds it as a
 * JSON object under these names (our format: no writer is in the files).
 */
public class ReadResult {

    private final JSONObject json;

    public ReadResult(String text) throws JSONException {
        json = new JSONObject(text);
    }

    public String getKey() {
        return json.optString("key", null);
    }

    public String getOwner() {
        return json.optString("owner", null);
    }

    public Integer getNumber() {
        return json.has("number") ? json.optInt("number") : null;
    }

    public String getSession() {
        return json.optString("session", null);
    }

    public CounterConfiguration.ReporterType getKind() {
        return CounterConfiguration.ReporterType.a(json.optString("kind", null));
    }

    public String getSource() {
        return json.optString("source", null);
    }

    public byte[] getBytes() {
        String bytes = json.optString("bytes", null);
        return bytes == null ? null : Base64.decode(bytes, Base64.DEFAULT);
    }

    public int getCode() {
        return json.optInt("code");
    }

    /** The event's counters; a name no Field has is left out. */
    public HashMap<PayloadParser.Field, Integer> getFields() {
        HashMap<PayloadParser.Field, Integer> fields = new HashMap<>();
        JSONObject values = json.optJSONObject("fields");
        if (values != null) {
            for (Iterator<String> names = values.keys(); names.hasNext(); ) {
                String name = names.next();
                for (PayloadParser.Field field : PayloadParser.Field.values()) {
                    if (field.name().equals(name)) {
                        fields.put(field, values.optInt(name));
                    }
                }
            }
        }
        return fields;
    }

    public String getTag() {
        return json.optString("tag", null);
    }
}
