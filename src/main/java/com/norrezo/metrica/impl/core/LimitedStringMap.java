/*
 * A HashMap of strings that keeps a running total of the characters in every key and non-null
 * value it holds. Building it from JSON sums each parsed entry once. After that, put and remove
 * adjust the total by the change alone, so getTotalLength stays in step with the contents without
 * a rescan.
 */
package com.norrezo.metrica.impl.core;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;

public class LimitedStringMap extends HashMap<String, String> {
    /**
     * The sum of key lengths plus non-null value lengths for the entries currently held.
     */
    private int totalLength = 0;

    public LimitedStringMap() {
    }

    public LimitedStringMap(String source) throws JSONException {
        super(JsonUtils.parseStringMapStrict(source));
        Iterator<String> it = keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            String value = get(key);
            this.totalLength += key.length();
            if (value != null) {
                this.totalLength += value.length();
            }
        }
    }

    public int getTotalLength() {
        return this.totalLength;
    }

    @Override
    public String remove(Object invKey) {
        // Only a key that is present lowers the total; removing an absent key leaves it unchanged.
        if (containsKey(invKey)) {
            String value = get(invKey);
            this.totalLength -= ((String) invKey).length();
            if (value != null) {
                this.totalLength -= value.length();
            }
        }
        return super.remove(invKey);
    }

    @Override
    public String put(String key, String outValue) {
        if (containsKey(key)) {
            // Putting null over an existing key removes the entry rather than storing null, so the
            // key and the old value both leave the total.
            if (outValue == null) {
                return remove(key);
            }
            String oldValue = get(key);
            // The key's length is already counted, so only the value difference is applied. For
            // example, replacing "ab" with "abcd" adds 4 - 2 = 2.
            this.totalLength += outValue.length();
            if (oldValue != null) {
                this.totalLength -= oldValue.length();
            }
        } else if (outValue == null) {
            // A null value for a new key is dropped: nothing is stored and the total does not
            // change.
            return null;
        } else {
            // A new entry adds both its key length and its value length.
            this.totalLength += key.length();
            this.totalLength += outValue.length();
        }
        return super.put(key, outValue);
    }
}
