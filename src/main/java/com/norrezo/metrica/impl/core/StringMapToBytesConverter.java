/*
 * One-way converter from a string map to an array of BytesPayload. It encodes each key and value
 * as UTF-8 bytes, in the map's iteration order. toModel always throws
 * UnsupportedOperationException.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

import com.norrezo.metrica.core.api.Converter;

import java.util.Map;

import kotlin.text.Charsets;

public final class StringMapToBytesConverter implements Converter<Map<String, ? extends String>, BytesPayload[]> {
    @NonNull
    @Override
    public BytesPayload[] fromModel(@NonNull Map<String, ? extends String> from) {
        // All payloads are allocated first, so the entry loop only fills in fields. An empty map
        // gives an empty array.
        BytesPayload[] values = new BytesPayload[from.size()];
        for (int i = 0, valuesLength = values.length; i < valuesLength; i++) {
            values[i] = new BytesPayload();
        }
        int i = 0;
        // The index advances with entrySet iteration, so array position i holds the i-th entry
        // visited.
        for (Map.Entry<String, ? extends String> entry : from.entrySet()) {
            //key non null
            //values non null
            values[i].key = entry.getKey().getBytes(Charsets.UTF_8);
            values[i].value = entry.getValue().getBytes(Charsets.UTF_8);
            i++;
        }
        return values;
    }

    @NonNull
    @Override
    public Map<String, ? extends String> toModel(@NonNull BytesPayload[] from) {
        throw new UnsupportedOperationException();
    }
}
