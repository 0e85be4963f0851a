/*
 * Keeps the preload queue's items in one SQLite table and hands them back by type, in the order
 * they were stored. All callers share a single instance, and every method locks on it, so an
 * insert, a read and a delete never overlap. insertItem adds or replaces a row, queryByType reads
 * one type's rows, and deleteByKey removes the row whose value matches.
 */
package com.meldabex.msdk.foundation.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.meldabex.msdk.foundation.entity.LabeledValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The preload queue's items: key and value under a type (94 reward, 287 interstitial), kept
 * across restarts.
 */
public final class ItemDao extends BaseDao<LabeledValue> {
    static final String TABLE = "queue_items";
    /**
     * item_value is the primary key, so each value is stored at most once, whatever its key or
     * type.
     */
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE
            + " (item_key TEXT, item_value TEXT PRIMARY KEY, item_type INTEGER)";
    private static ItemDao instance;

    private ItemDao(AbstractDatabase database) {
        super(database);
    }

    /**
     * The database passed on the first call is kept; arguments of later calls go unused.
     */
    public static synchronized ItemDao getInstance(AbstractDatabase database) {
        if (instance == null) {
            instance = new ItemDao(database);
        }
        return instance;
    }

    public synchronized void insertItem(String key, String value, int type) {
        SQLiteDatabase db = getWritableDatabase();
        if (db == null || key == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("item_key", key);
        values.put("item_value", value);
        values.put("item_type", type);
        // When the value is stored already, SQLite's replace deletes the old row and inserts a new
        // one. The new row takes a new rowid, so it moves to the end of queryByType's order.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized List<LabeledValue> queryByType(int type) {
        List<LabeledValue> items = new ArrayList<>();
        // Any failure, a missing database included, ends the read; the rows gathered so far come
        // back, possibly none.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT item_key, item_value, item_type FROM " + TABLE
                + " WHERE item_type = ? ORDER BY rowid", new String[]{String.valueOf(type)})) {
            while (c.moveToNext()) {
                items.add(new LabeledValue(c.getString(0), c.getString(1), c.getInt(2)));
            }
        } catch (Exception ignored) {
        }
        return items;
    }

    /** Drops the queue's item of the unit (the preload queue names an item by its unit, the value). */
    public synchronized void deleteByKey(String key) {
        SQLiteDatabase db = getWritableDatabase();
        if (db != null && key != null) {
            db.delete(TABLE, "item_value = ?", new String[]{key});
        }
    }
}
