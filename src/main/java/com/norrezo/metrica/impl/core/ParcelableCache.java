/*
 * Holds EventBatch.EventItem entries in one HashMap per type code, keyed by the item's payload
 * bytes read as a String, next to a version counter that callers bump by hand. buildBatch flattens
 * every map into a new EventBatch.
 */
package com.norrezo.metrica.impl.core;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ParcelableCache {

    private static final int DEFAULT_TYPES[] = {
            0, 1, 2, 3
    };
    private final SparseArray entries;
    private int version;

    public ParcelableCache() {
        this(DEFAULT_TYPES);
    }

    /**
     * Each code in types gets its own empty map. putEntry or findEntry for any other type gets
     * null from the SparseArray and throws NullPointerException when it touches that map.
     */
    ParcelableCache(int types[]) {
        entries = new SparseArray();
        version = 0;
        int i = 0;
        for (int j = types.length; i < j; i++) {
            entries.put(types[i], new HashMap());
        }

    }

    public int getVersion() {
        return version;
    }

    public EventBatch.EventItem findEntry(int i, String s) {
        return (EventBatch.EventItem) ((HashMap) entries.get(i)).get(s);
    }

    /**
     * A second item with the same type and the same payload string replaces the first.
     */
    void putEntry(EventBatch.EventItem eventitem) {
        ((HashMap) entries.get(eventitem.type)).put(new String(eventitem.payload), eventitem);
    }

    public void incrementVersion() {
        version++;
    }

    public EventBatch buildBatch() {
        EventBatch eventbatch = new EventBatch();
        ArrayList arraylist = new ArrayList();
        for (int i = 0; i < entries.size(); i++) {
            // Types are visited in SparseArray key order, but items within one type come in
            // HashMap order, which is unspecified.
            for (Iterator iterator = ((HashMap) entries.get(entries.keyAt(i))).values().iterator(); iterator.hasNext(); arraylist.add((EventBatch.EventItem) iterator.next())) {
            }
        }

        eventbatch.items = (EventBatch.EventItem[]) arraylist.toArray(new EventBatch.EventItem[arraylist.size()]);
        return eventbatch;
    }
}
