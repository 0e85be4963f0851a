/*
 * Deprecated SQLite access that reads and clears one table through a DatabaseHolder. Each method
 * borrows the database from the holder and runs its statement or query inside a catch-all. It then
 * hands the same database back with setDatabase, even after a failure. loadEntries turns each row
 * into a StringFlagPair of a text column and a numeric flag column. Errors are swallowed:
 * clearDatabase fails silently and loadEntries reports failure as null.
 */
package com.norrezo.metrica.impl.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class EntryStore {

    private final DatabaseHolder databaseHelper;

    public EntryStore(SqliteHelper helper,
                      String additionalFeatures) {
        this(new StorageWrapper(helper), additionalFeatures);
    }

    EntryStore(final DatabaseHolder storageWrapper, final String s) {
        this.databaseHelper = storageWrapper;
    }

    /**
     * Runs one fixed SQL statement on the borrowed database. Nothing runs when the holder returns
     * null, and any Throwable is ignored.
     */
    public void clearDatabase() {
        SQLiteDatabase database = null;
        try {
            database = databaseHelper.getDatabase();
            if (database != null) {
                final String sql = decrypt_string.decrypt(new int[]{44248, 156, 138, 151, 136, 248, 140, 153, 154, 148, 157, 248, 145, 158, 248, 157, 128, 145, 139, 140, 139, 248, 168, 189, 170, 181, 177, 171, 171, 177, 183, 182, 171});
                database.execSQL(sql);
            }
        }
        catch (Throwable ignored) {
        }

        // Reached on both success and failure, so the holder always gets the database back,
        // possibly null.
        databaseHelper.setDatabase(database);
    }

    public List<StringFlagPair> loadEntries() {
        Cursor cursor = null;
        SQLiteDatabase database = null;
        List<StringFlagPair> result = null;

        try {
            database = databaseHelper.getDatabase();
            if (database != null) {
                final String tableName = decrypt_string.decrypt(new int[]{13881, 73, 92, 75, 84, 80, 74, 74, 80, 86, 87, 74});
                cursor = database.query(tableName, null, null, null, null, null, null);
                // A null cursor or an empty table leaves result null, so callers see the same null
                // for "no rows" as for an error.
                if (cursor != null && cursor.moveToFirst()) {
                    result = new ArrayList<StringFlagPair>();
                    do {
                        // Both column indexes are looked up again for every row, though they are
                        // the same on each pass.
                        final String columnName = decrypt_string.decrypt(new int[]{12149, 27, 20, 24, 16});
                        final int columnIndex = cursor.getColumnIndex(columnName);

                        final String flagColumnName = decrypt_string.decrypt(new int[]{17990, 33, 52, 39, 40, 50, 35, 34});
                        final int statusIndex = cursor.getColumnIndex(flagColumnName);

                        // The flag is true only when the stored number is exactly 1; 0, 2 or -1
                        // all give false.
                        final StringFlagPair entry = new StringFlagPair(cursor.getString(columnIndex), cursor.getLong(statusIndex) == 1);
                        result.add(entry);
                    }
                    while (cursor.moveToNext());
                }
            }
        }
        catch (Throwable ignored) {
            // A failure partway through discards the rows already read, so the caller gets either
            // the full list or null.
            result = null;
        }

        databaseHelper.setDatabase(database);
        // The cursor is closed after the database is handed back. closeCursor is reached with null
        // when no query ran.
        CommonUtils.closeCursor(cursor);

        return result;
    }
}
