/*
 * Stores id-to-long pairs as one JSON object text in the TokenStore signature slot. Each call
 * parses the stored text again. Each write reads the whole object, changes it and saves all of it
 * back. removeExpired asks TimeChecker which entries have elapsed relative to now, and saves only
 * when at least one entry is dropped.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class JsonLongStore {
    private final TokenStore storage;
    private final TimeChecker timeSource;

    public JsonLongStore( TokenStore storage) {
        this(storage, new TimeChecker());
    }

    JsonLongStore( TokenStore storage,  TimeChecker timeSource) {
        this.storage = storage;
        this.timeSource = timeSource;
    }

    private JSONObject readJson() {
        JSONObject json = new JSONObject();
         String stored = this.storage.getSignature();
        // Empty or unparsable stored text yields an empty object, so every lookup then returns 0.
        if(!TextUtils.isEmpty(stored)) {
            try {
                json = new JSONObject(stored);
            } catch (Throwable ignored) {
            }
        }

        return json;
    }

    public long getLong(int id) {
        // optLong returns 0 for a missing or non-numeric key. With stored {"7":1500}, getLong(7)
        // is 1500 and getLong(3) is 0.
        return this.readJson().optLong(String.valueOf(id));
    }

    public void putLong(int id, long timestamp) {
         JSONObject value = this.readJson();

        try {
            // An existing key is overwritten.
            value.put(String.valueOf(id), timestamp);
        } catch (Throwable ignored) {
        }

        this.storage.saveSignature(value.toString());
    }

    public void removeExpired(long now) {
         // Keys are collected first and removed only after the loop, because removing while
         // iterating keys() would disturb the iterator.
         List toRemove = new ArrayList();
         JSONObject value = this.readJson();
         Iterator keys = value.keys();

        String key;
        while(keys.hasNext()) {
            key = (String)keys.next();
            long millis = value.optLong(key);
            if(this.timeSource.isElapsedSeconds(millis, now, decrypt_string.decrypt(new int[]{10014, 114, 127, 109, 106, 62, 109, 113, 125, 117, 123, 106, 62, 113, 110, 123, 112, 62, 113, 112, 62}) + key)) {
                toRemove.add(key);
            }
        }

        // When nothing expired, no write is made.
        if(!toRemove.isEmpty()) {
            Iterator removeIterator = toRemove.iterator();

            while(removeIterator.hasNext()) {
                key = (String)removeIterator.next();
                value.remove(key);
            }

            this.storage.saveSignature(value.toString());
        }

    }
}
