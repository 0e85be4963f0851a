package com.norrezo.metrica.impl.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The location and stat module's collected records, as LocationSerializer writes them, oldest
 * first. They are kept in memory for the process: the module's record tables are named by hidden
 * strings. Every store made with a context shares them.
 */
public class RecordStore {

    private static final List<String> RECORDS = new ArrayList<String>();

    private final LocationSerializer serializer;

    public RecordStore(Context context) {
        this.serializer = new LocationSerializer(context);
    }

    /** A state that does not serialize is not kept. */
    public void save(LocationState state) {
        String record = serializer.serializeState(state);
        if (record != null) {
            synchronized (RECORDS) {
                RECORDS.add(record);
            }
        }
    }

    /** At most limit records, oldest first. */
    public List<String> read(int limit) {
        synchronized (RECORDS) {
            return new ArrayList<String>(RECORDS.subList(0, Math.min(Math.max(limit, 0), RECORDS.size())));
        }
    }

    public void remove(List<String> sent) {
        synchronized (RECORDS) {
            for (String record : sent) {
                RECORDS.remove(record);
            }
        }
    }

    public int size() {
        synchronized (RECORDS) {
            return RECORDS.size();
        }
    }

    /** A taken location, kept like a state; one that does not serialize is not kept. */
    public void save(LocationEvent event) {
        String record = serializer.serializeLocation(event);
        if (record != null) {
            synchronized (RECORDS) {
                RECORDS.add(record);
            }
        }
    }
}
