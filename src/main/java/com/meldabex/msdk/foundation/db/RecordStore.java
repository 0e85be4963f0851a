/*
 * Stores AppConfig records in an SQLite table and hands the oldest back in batches, removing each
 * batch as it is read. Rows are numbered by an autoincrement row id that SQLite never reuses, so
 * the ids keep insertion order. insert adds a row, count tells how many rows wait, and
 * queryRecords takes the oldest ones and drops them. All three lock on the single shared instance,
 * so no insert can land between a batch's read and its delete.
 */
package com.meldabex.msdk.foundation.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.meldabex.msdk.foundation.entity.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored AppConfig records (resource loads) that init reports once enough have piled up.
 */
public final class RecordStore extends BaseDao<AppConfig> {
    static final String TABLE = "app_records";
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE
            + " (row_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, url TEXT, type INTEGER, path TEXT,"
            + " width INTEGER, height INTEGER, quality INTEGER, label TEXT, status INTEGER)";
    private static RecordStore instance;

    private RecordStore(AbstractDatabase database) {
        super(database);
    }

    /**
     * The database passed on the first call is kept; later arguments go unused.
     */
    public static synchronized RecordStore getInstance(AbstractDatabase database) {
        if (instance == null) {
            instance = new RecordStore(database);
        }
        return instance;
    }

    public synchronized void insert(AppConfig record) {
        SQLiteDatabase db = getWritableDatabase();
        if (db == null || record == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("id", record.getId());
        values.put("url", record.getUrl());
        values.put("type", record.getType());
        values.put("path", record.getPath());
        values.put("width", record.getWidth());
        values.put("height", record.getHeight());
        values.put("quality", record.getQuality());
        values.put("label", record.getLabel());
        values.put("status", record.getStatus());
        // Each call adds a new row, so a record inserted twice is stored, and later returned,
        // twice.
        db.insert(TABLE, null, values);
    }

    public synchronized int count() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE, null)) {
            // Any failure, a missing database included, reads as zero records.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The oldest records, at most limit of them, which are then removed from the store. */
    public synchronized List<AppConfig> queryRecords(int limit) {
        List<AppConfig> list = new ArrayList<>();
        // The writable database is taken because the read is followed by a delete on the same
        // connection.
        SQLiteDatabase db = getWritableDatabase();
        if (db == null) {
            return list;
        }
        try (Cursor c = db.rawQuery("SELECT row_id, id, url, type, path, width, height, quality, label, status FROM "
                + TABLE + " ORDER BY row_id LIMIT ?", new String[]{String.valueOf(limit)})) {
            long lastRow = -1;
            while (c.moveToNext()) {
                lastRow = c.getLong(0);
                // Column 0 is the row id, used only for the delete; columns 1 to 7 feed the
                // constructor in select order, and label and status are set after it.
                AppConfig record = new AppConfig(c.getInt(1), c.getString(2), c.getInt(3), c.getString(4), c.getInt(5), c.getInt(6), c.getInt(7));
                record.setLabel(c.getString(8));
                record.setStatus(c.getInt(9));
                list.add(record);
            }
            // lastRow is the highest id read, and every lower id was read too, so deleting up to
            // it removes exactly this batch. Example: rows 5, 6, 9 and 12 with limit 3 read 5, 6
            // and 9, delete ids up to 9 and leave 12. When no row is read, nothing is deleted.
            if (lastRow >= 0) {
                db.delete(TABLE, "row_id <= ?", new String[]{String.valueOf(lastRow)});
            }
        } catch (Exception ignored) {
        }
        return list;
    }
}
