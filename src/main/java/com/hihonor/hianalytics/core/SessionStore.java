/*
 * Keeps the waiting events in one SQLite table, where each row's autoincrement id fixes its age.
 * save adds rows, getCounts and getRecords group them by tag and type, load reads a batch oldest
 * first, and delete removes the rows that were sent. Every method that touches the table is
 * synchronized on the store, so these calls do not overlap within one store.
 */
package com.hihonor.hianalytics.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hihonor.hianalytics.util.SystemUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The events waiting to be sent, in SQLite: each with its instance tag, report type, name, time
 * and payload. getRecords lists the (tag, type) pairs that have events.
 */
public class SessionStore {
    private static final String TABLE = "pending_event";
    private Helper helper;

    private static final class Helper extends SQLiteOpenHelper {
        final Context context;

        Helper(Context context) {
            super(context, "hianalytics_events.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, tag TEXT NOT NULL, type INTEGER NOT NULL,"
                    + " name TEXT, time INTEGER NOT NULL, payload TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * The helper is built again whenever SystemUtils returns a different context, so the database
     * is always opened through the current context.
     */
    private synchronized SQLiteDatabase db() {
        Context context = SystemUtils.getContext();
        if (helper == null || helper.context != context) {
            helper = new Helper(context);
        }
        return helper.getWritableDatabase();
    }

    /**
     * It is only ready once SystemUtils has a context, because db() needs one to open the
     * database.
     */
    public boolean isReady() {
        return SystemUtils.getContext() != null;
    }

    /** Stores the event; its row id, or -1 when it could not be stored. */
    public synchronized long save(String tag, int type, String name, long time, String payload) {
        ContentValues values = new ContentValues();
        values.put("tag", tag);
        values.put("type", type);
        values.put("name", name);
        values.put("time", time);
        values.put("payload", payload);
        // insert gives the new row id, or -1 when the row could not be written.
        return db().insert(TABLE, null, values);
    }

    public synchronized int getCount() {
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM " + TABLE, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** How many events a batch holds when the instance sets no limit. */
    public int getDefaultValue() {
        return AppInfo.getDefaultLimit();
    }

    public synchronized Map<EventRecord3, Integer> getCounts() {
        Map<EventRecord3, Integer> counts = new LinkedHashMap<>();
        // The groups come in the order of their oldest row, and the LinkedHashMap keeps that
        // order. For example, rows 1 (A, 0), 2 (B, 0) and 3 (A, 0) give A with 2, then B with 1.
        try (Cursor c = db().rawQuery("SELECT tag, type, COUNT(*) FROM " + TABLE + " GROUP BY tag, type ORDER BY MIN(id)", null)) {
            while (c.moveToNext()) {
                counts.put(RecordManager.getTag(c.getString(0), c.getInt(1)), c.getInt(2));
            }
        }
        return counts;
    }

    /**
     * The pairs are listed in the same oldest-first order as getCounts.
     */
    public List<EventRecord3> getRecords() {
        return new ArrayList<>(getCounts().keySet());
    }

    /** Up to limit events of the tag and type, oldest first, as {"id","name","time","payload"}. */
    public synchronized List<JSONObject> load(String tag, int type, int limit) {
        List<JSONObject> events = new ArrayList<>();
        // The order is by id and the limit goes to SQLite as text, so a limit of 50 returns at
        // most the 50 oldest rows of that tag and type.
        try (Cursor c = db().query(TABLE, new String[]{"id", "name", "time", "payload"}, "tag = ? AND type = ?",
                new String[]{tag, String.valueOf(type)}, null, null, "id", String.valueOf(limit))) {
            while (c.moveToNext()) {
                JSONObject event = new JSONObject();
                try {
                    event.put("id", c.getLong(0)).put("name", c.getString(1)).put("time", c.getLong(2));
                    // A null payload column becomes JSON null. Otherwise the text is parsed as a
                    // JSON object.
                    event.put("payload", c.isNull(3) ? JSONObject.NULL : new JSONObject(c.getString(3)));
                } catch (JSONException e) {
                    // An event whose payload does not parse is still added to the batch, with its
                    // id, name and time but no payload key.
                    Logger2.warn("SessionStore", "unreadable payload of event " + c.getLong(0));
                }
                events.add(event);
            }
        }
        return events;
    }

    public synchronized void delete(List<Long> ids) {
        SQLiteDatabase db = db();
        // All the deletes run in one transaction, so either every listed row is removed or, if one
        // delete throws, none are. An id that has no row removes nothing.
        db.beginTransaction();
        try {
            for (Long id : ids) {
                db.delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
