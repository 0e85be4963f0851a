/*
 * Gives the process one shared access point for event records. It is a lazily built singleton that
 * opens the database on first use and serializes each insert and lookup on its own monitor,
 * leaving the SQL to EventTable.
 */
package com.ralnevan.insight.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.db.model.EventRecord;
import com.ralnevan.insight.db.table.EventTable;
import com.ralnevan.insight.util.Logger2;

public class EventStore {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile EventStore instance;
    private SQLiteDatabase database;
    private EventTable table;

    private EventStore() {
    }

    public static EventStore getInstance() {
        if (instance == null) {
            synchronized (EventStore.class) {
                if (instance == null) {
                    instance = new EventStore();
                }
            }
        }

        return instance;
    }

    /**
     * Callers hold the monitor. init always ends by setting table, so after one completed init
     * later calls skip it even if the database could not be opened; the table methods then get a
     * null database and do nothing or return false.
     */
    private void ensureTable() {
        if (table == null) {
            init(InsightCore.getContext());
        }
    }

    public void init(Context context) {
        synchronized (this) {
            try {
                // On failure the error is only logged and database keeps its previous value, null
                // on the first call.
                database = new EventDbOpenHelper(context).getWritableDatabase();
            } catch (Throwable e) {
                Logger2.logThrowable(e);
            }
            table = new EventTable();
        }
    }

    public void insert(EventRecord event) {
        synchronized (this) {
            ensureTable();
            if (table != null) {
                table.insert(database, event);
            }
        }
    }

    public boolean exists(String id) {
        synchronized (this) {
            ensureTable();
            if (table != null) {
                return table.exists(database, id);
            }
        }
        return false;
    }
}
