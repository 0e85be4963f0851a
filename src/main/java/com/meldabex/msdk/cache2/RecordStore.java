/*
 * Keeps event records in one SQLite table behind a single private lock. Each public method takes
 * the lock, gets a readable or writable database from the helper, gives up on a null, closed or
 * read-only handle, and runs its statements inside a transaction. Records enter through insert and
 * are read back in bounded batches by loadEntries. The mark and update methods then rewrite
 * columns, either with a fixed number or with the record's own values, and deleteStale removes
 * rows that match two bound values. Exceptions are caught and logged only when
 * LogConfig.debugEnabled is set, and the method returns a fallback such as -1, 0 or null instead
 * of throwing.
 */
package com.meldabex.msdk.cache2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.common.decrypt_string;

import java.util.List;

final class RecordStore {

    /**
     * Source of every database handle. When it is null, each public method returns its fallback at
     * once and never touches the table.
     */
    private final EventDbHelper helper;
    /**
     * Table that every query, insert, update and delete in this store targets. It is fixed at
     * construction.
     */
    private final String tableName;
    /**
     * Private monitor held by all seven public methods, so at most one of them runs against this
     * store at a time. It does not serialize other RecordStore objects that share the same helper.
     */
    private final Object lock = new Object();

    public RecordStore(EventDbHelper helper, String tableName) {
        this.helper = helper;
        this.tableName = tableName;
    }

    /**
     * Called by each public method right after it fetches the database. A read-only handle counts
     * as unusable too, so count and loadEntries, which go through getReadableDatabase, also bail
     * out when only a read-only handle is available.
     */
    private static boolean isUnusable(SQLiteDatabase db) {
        return db == null || !db.isOpen() || db.isReadOnly();
    }

    /**
     * A failure to begin is only logged, never rethrown. The caller still goes on to run its
     * statements, and the endTransactionQuietly in its finally block is still attempted.
     */
    private static void beginTransactionQuietly(SQLiteDatabase db) {
        if (NetUtils.isNull(db)) return;
        try {
            db.beginTransaction();
        } catch (Exception e) {
            if (LogConfig.debugEnabled) {
                Log.e(decrypt_string.decrypt(new int[]{52264, 124, 90, 73, 75, 67, 101, 73, 70, 73, 79, 77, 90}),
                        decrypt_string.decrypt(new int[]{54637, 15, 8, 10, 4, 3, 57, 31, 12, 3, 30, 12, 14, 25, 4, 2, 3,
                                87, 77}), e);
            }
        }
    }

    /**
     * Callers invoke this only after all their statements have returned. Any exception thrown
     * before it therefore skips the mark, and the work rolls back when the transaction ends.
     */
    private static void setTransactionSuccessfulQuietly(SQLiteDatabase db) {
        if (NetUtils.isNull(db)) return;
        try {
            db.setTransactionSuccessful();
        } catch (Exception e) {
            if (LogConfig.debugEnabled) {
                Log.e(decrypt_string.decrypt(new int[]{13896, 28, 58, 41, 43, 35, 5, 41, 38, 41, 47, 45, 58}),
                        decrypt_string.decrypt(new int[]{61204, 96, 102, 117, 122, 103, 117, 119, 96, 125, 123, 122, 71,
                                97, 119, 119, 113, 103, 103, 46, 52}), e);
            }
        }
    }

    /**
     * Runs from each caller's finally block, so the transaction is closed on both the success path
     * and the exception path. It commits only if the successful mark was set.
     */
    private static void endTransactionQuietly(SQLiteDatabase db) {
        if (NetUtils.isNull(db)) return;
        try {
            db.endTransaction();
        } catch (Exception e) {
            if (LogConfig.debugEnabled) {
                Log.e(decrypt_string.decrypt(new int[]{22210, 150, 176, 163, 161, 169, 143, 163, 172, 163, 165, 167,
                                176}),
                        decrypt_string.decrypt(new int[]{39909, 128, 139, 129, 177, 151, 132, 139, 150, 132, 134, 145,
                                140, 138, 139, 223, 197}), e);
            }
        }
    }

    /**
     * Builds one row from the record and its event and returns the id from SQLiteDatabase.insert.
     * It returns -1 when the helper or database is unusable, when insert itself reports -1, or
     * when anything throws before id is assigned.
     */
    public final long insert(EventRecord rec) {
        synchronized (lock) {
            if (NetUtils.isNull(helper)) return -1;
            SQLiteDatabase db = helper.getWritableDatabase();
            if (isUnusable(db)) return -1;

            long id = -1L;
            try {
                beginTransactionQuietly(db);

                // The 16 is only an initial size hint; eleven values are put below, each under its
                // own decoded column key.
                ContentValues values = new ContentValues(16);
                // A null event makes the first getter throw. The catch then leaves id at -1 and
                // the transaction rolls back.
                Event e = rec.getEvent();
                values.put(decrypt_string.decrypt(new int[]{64732, 178, 189, 177, 185}), e.getName());
                values.put(decrypt_string.decrypt(new int[]{39902, 170, 167, 174, 187}), e.getReportCount());
                values.put(decrypt_string.decrypt(new int[]{36231, 243, 238, 234, 226, 216, 244, 243, 230, 234, 247}),
                        e.getTimestamp());
                // Properties are stored as their toString text, so reading them back must parse
                // that text form.
                values.put(decrypt_string.decrypt(new int[]{46723, 243, 241, 236, 243, 230, 241, 247, 234, 230, 240}),
                        e.getProperties().toString());
                values.put(decrypt_string.decrypt(new int[]{63628, 252, 254, 229, 227, 254, 229, 248, 245}),
                        e.getRetryCount());
                values.put(decrypt_string.decrypt(new int[]{28121, 170, 173, 184, 173, 188}), rec.getState());
                values.put(decrypt_string.decrypt(new int[]{18975, 109, 122, 111, 112, 109, 107, 64, 124, 112, 106,
                        113, 107}), rec.getType());
                values.put(decrypt_string.decrypt(new int[]{40918, 163, 163, 191, 178}), e.getUuid());
                // both flags are stored inverted
                values.put(decrypt_string.decrypt(new int[]{62294, 63, 49, 56, 57, 36, 51, 9, 59, 55, 46, 9, 34, 63,
                        59, 51, 57, 35, 34}), e.isIgnoreMaxTimeout() ? 0 : 1);
                // Worked case: an event whose isIgnoreMaxRetry is true stores 0 here, and one
                // where it is false stores 1. Readers of the row must apply the same flip.
                values.put(decrypt_string.decrypt(new int[]{15803, 210, 220, 213, 212, 201, 222, 228, 214, 218, 195,
                        228, 201, 222, 207, 201, 194, 228, 207, 210, 214, 222, 200}), e.isIgnoreMaxRetry() ? 0 : 1);
                values.put(decrypt_string.decrypt(new int[]{49840, 217, 222, 198, 209, 220, 217, 212, 239, 196, 217,
                        221, 213}), rec.getInvalidTime());

                // id is assigned before the successful mark, so a -1 from insert is still returned
                // as -1 and the caller must check for it.
                id = db.insert(tableName, null, values);
                setTransactionSuccessfulQuietly(db);
            } catch (Exception e) {
                if (LogConfig.debugEnabled) {
                    Log.e(decrypt_string.decrypt(new int[]{23999, 235, 205, 222, 220, 212, 242, 222, 209, 222, 216,
                                    218, 205}),
                            decrypt_string.decrypt(new int[]{64952, 209, 214, 203, 221, 202, 204, 130, 152})
                                    + e.getMessage());
                }
            } finally {
                endTransactionQuietly(db);
            }
            return id;
        }
    }

    /**
     * Counts the rows that match a selection with two bound values, 3 then 0 in that order. It
     * returns 0 when the helper or database is unusable or the query throws.
     */
    public final int count() {
        synchronized (lock) {
            if (NetUtils.isNull(helper)) return 0;
            SQLiteDatabase db = helper.getReadableDatabase();
            if (isUnusable(db)) return 0;

            int total = 0;
            Cursor cs = null;
            try {
                beginTransactionQuietly(db);
                String selection = decrypt_string.decrypt(new int[]{49461, 70, 65, 84, 65, 80, 21, 8, 21, 10, 21, 122,
                        103, 21, 70, 65, 84, 65, 80, 21, 8, 21, 10});
                // The order of the bound values must match the order of the placeholders in the
                // decoded selection. Swapping them would match different rows.
                String[] selectionArgs = new String[]{String.valueOf(3), String.valueOf(0)};
                cs = db.query(tableName, null, selection, selectionArgs, null, null, null, null);
                // getCount is read only after moveToNext succeeds, so an empty result leaves total
                // at 0. Math.max then keeps any negative count from escaping.
                if (cs != null && cs.moveToNext()) {
                    total = cs.getCount();
                    total = Math.max(total, 0);
                }
                setTransactionSuccessfulQuietly(db);
            } catch (Exception e) {
                if (LogConfig.debugEnabled) {
                    Log.e(decrypt_string.decrypt(new int[]{54945, 245, 211, 192, 194, 202, 236, 192, 207, 192, 198,
                                    196, 211}),
                            decrypt_string.decrypt(new int[]{64754, 149, 151, 134, 179, 132, 147, 155, 158, 147, 144,
                                    158, 151, 177, 157, 135, 156, 134, 200, 210}) + e.getMessage());
                }
            } finally {
                endTransactionQuietly(db);
                // Closing in finally runs after the transaction ends, on every path. cs is still
                // null if the query itself threw.
                NetUtils.closeQuietly(cs);
            }
            return total;
        }
    }

    /**
     * Returns up to capacity matching rows, converted by NetUtils.readRows. Returns null when the
     * helper or database is unusable or an exception occurs, so callers must treat null as a
     * failure distinct from a normal result.
     */
    public final List<EventRecord> loadEntries(int capacity) {
        synchronized (lock) {
            if (NetUtils.isNull(helper)) return null;
            SQLiteDatabase db = helper.getReadableDatabase();
            if (isUnusable(db)) return null;

            Cursor cs = null;
            try {
                beginTransactionQuietly(db);
                String selection = decrypt_string.decrypt(new int[]{58772, 231, 224, 245, 224, 241, 180, 169, 180, 171,
                        180, 219, 198, 180, 231, 224, 245, 224, 241, 180, 169, 180, 171});
                // The same two numbers as in count, but bound here as 0 then 3, which follows this
                // selection's own placeholder order.
                String[] selectionArgs = new String[]{String.valueOf(0), String.valueOf(3)};
                String orderBy = decrypt_string.decrypt(new int[]{51599, 255, 253, 230, 224, 253, 230, 251, 246, 175,
                        203, 202, 220, 204});
                // capacity becomes the query's limit string, so a capacity of 50 is passed as
                // limit "50" and caps the batch at 50 rows in the decoded order.
                cs = db.query(tableName, null, selection, selectionArgs, null, null, orderBy, String.valueOf(capacity));
                List<EventRecord> records = NetUtils.readRows(cs);
                setTransactionSuccessfulQuietly(db);
                // Returning from inside try still runs finally, so the transaction ends and the
                // cursor closes before the list reaches the caller.
                return records;
            } catch (Exception e) {
                if (LogConfig.debugEnabled) {
                    Log.e(decrypt_string.decrypt(new int[]{49414, 82, 116, 103, 101, 109, 75, 103, 104, 103, 97, 99,
                                    116}),
                            decrypt_string.decrypt(new int[]{55056, 119, 117, 100, 81, 102, 113, 121, 124, 113, 114,
                                    124, 117, 42, 48}) + e.getMessage());
                }
            } finally {
                endTransactionQuietly(db);
                NetUtils.closeQuietly(cs);
            }
            // Reached only after the catch, which makes null the single failure signal from this
            // method.
            return null;
        }
    }

    /**
     * Writes 1 into one column for each listed record, finding its row with a single bound
     * argument, the record's uuid. A null or empty list returns before the database is fetched.
     * All updates share one transaction, so an exception on any record rolls back every record.
     */
    public final void markUploaded(List<EventRecord> list) {
        synchronized (lock) {
            if (NetUtils.isNull(helper) || NetUtils.isEmpty(list)) return;
            SQLiteDatabase db = helper.getWritableDatabase();
            if (isUnusable(db)) return;

            try {
                beginTransactionQuietly(db);
                for (EventRecord rec : list) {
                    // A uuid that matches no row updates nothing. The method does not count or
                    // report how many rows changed.
                    ContentValues values = new ContentValues();
                    values.put(decrypt_string.decrypt(new int[]{19017, 58, 61, 40, 61, 44}), 1);
                    String whereClause = decrypt_string.decrypt(new int[]{4721, 4, 4, 24, 21, 81, 76, 81, 78});
                    // A null uuid is rejected by SQLite argument binding, which throws; the catch
                    // absorbs it and the whole batch is lost.
                    String[] whereArgs = new String[]{rec.getUuid()};
                    db.update(tableName, values, whereClause, whereArgs);
                }
                setTransactionSuccessfulQuietly(db);
            } catch (Exception e) {
                if (LogConfig.debugEnabled) {
                    Log.e(decrypt_string.decrypt(new int[]{5713, 5, 35, 48, 50, 58, 28, 48, 63, 48, 54, 52, 35}),
                            decrypt_string.decrypt(new int[]{31438, 187, 190, 170, 175, 186, 171, 156, 171, 190, 161,
                                    188, 186, 157, 186, 175, 186, 171, 156, 171, 190, 161, 188, 186, 167, 160, 169,
                                    244, 238}) + e.getMessage());
                }
            } finally {
                endTransactionQuietly(db);
            }
        }
    }

    /**
     * Same per-record, uuid-matched, all-or-nothing pattern as markUploaded, but it writes 2 under
     * its own decoded column key.
     */
    public final void markFailed(List<EventRecord> list) {
        synchronized (lock) {
            if (NetUtils.isNull(helper) || NetUtils.isEmpty(list)) return;
            SQLiteDatabase db = helper.getWritableDatabase();
            if (isUnusable(db)) return;

            try {
                beginTransactionQuietly(db);
                for (EventRecord rec : list) {
                    ContentValues values = new ContentValues();
                    values.put(decrypt_string.decrypt(new int[]{43238, 149, 146, 135, 146, 131}), 2);
                    String whereClause = decrypt_string.decrypt(new int[]{61507, 54, 54, 42, 39, 99, 126, 99, 124});
                    String[] whereArgs = new String[]{rec.getUuid()};
                    db.update(tableName, values, whereClause, whereArgs);
                }
                setTransactionSuccessfulQuietly(db);
            } catch (Exception e) {
                if (LogConfig.debugEnabled) {
                    Log.e(decrypt_string.decrypt(new int[]{1059, 119, 81, 66, 64, 72, 110, 66, 77, 66, 68, 70, 81}),
                            decrypt_string.decrypt(new int[]{41156, 177, 180, 160, 165, 176, 161, 150, 161, 180, 171,
                                    182, 176, 151, 176, 165, 176, 161, 151, 177, 167, 167, 161, 183, 183, 254, 228})
                                    + e.getMessage());
                }
            } finally {
                endTransactionQuietly(db);
            }
        }
    }

    /**
     * Takes no list: a single update statement writes 3 into every row matched by a where clause
     * bound to the value 1. Zero matching rows is not an error.
     */
    public final void markDiscarded() {
        synchronized (lock) {
            if (NetUtils.isNull(helper)) return;
            SQLiteDatabase db = helper.getWritableDatabase();
            if (isUnusable(db)) return;

            try {
                beginTransactionQuietly(db);
                ContentValues values = new ContentValues();
                values.put(decrypt_string.decrypt(new int[]{6757, 22, 17, 4, 17, 0}), 3);
                String whereClause = decrypt_string.decrypt(new int[]{41703, 148, 147, 134, 147, 130, 199, 218, 199,
                        216});
                String[] whereArgs = new String[]{String.valueOf(1)};
                db.update(tableName, values, whereClause, whereArgs);
                setTransactionSuccessfulQuietly(db);
            } catch (Exception e) {
                if (LogConfig.debugEnabled) {
                    Log.e(decrypt_string.decrypt(new int[]{39285, 33, 7, 20, 22, 30, 56, 20, 27, 20, 18, 16, 7}),
                            decrypt_string.decrypt(new int[]{53058, 55, 50, 38, 35, 54, 39, 16, 39, 50, 45, 48, 54,
                                    17, 54, 35, 54, 39, 4, 45, 48, 16, 39, 50, 45, 48, 54, 43, 44, 37, 120, 98})
                                    + e.getMessage());
                }
            } finally {
                endTransactionQuietly(db);
            }
        }
    }

    /**
     * Deletes the rows that match a where clause bound to -1 then 2 and returns the count from
     * SQLiteDatabase.delete. The result -1 means the helper or database was unusable or the delete
     * threw, so 0 is a genuine result meaning nothing matched.
     */
    public final int deleteStale() {
        synchronized (lock) {
            if (NetUtils.isNull(helper)) return -1;
            SQLiteDatabase db = helper.getWritableDatabase();
            if (isUnusable(db)) return -1;

            int total = -1;
            try {
                beginTransactionQuietly(db);
                String whereClause = decrypt_string.decrypt(new int[]{27419, 104, 111, 122, 111, 126, 59, 38, 59, 36,
                        59, 84, 73, 59, 104, 111, 122, 111, 126, 59, 38, 59, 36});
                // String.valueOf(-1) produces the text "-1", since every bound argument is passed
                // as a string.
                String[] whereArgs = new String[]{String.valueOf(-1), String.valueOf(2)};
                total = db.delete(tableName, whereClause, whereArgs);
                setTransactionSuccessfulQuietly(db);
            } catch (Exception e) {
                if (LogConfig.debugEnabled) {
                    Log.e(decrypt_string.decrypt(new int[]{48747, 63, 25, 10, 8, 0, 38, 10, 5, 10, 12, 14, 25}),
                            decrypt_string.decrypt(new int[]{3491, 199, 198, 207, 198, 215, 198, 234, 205, 213, 194,
                                    207, 202, 199, 230, 213, 198, 205, 215, 208, 153, 131}) + e.getMessage());
                }
            } finally {
                endTransactionQuietly(db);
            }
            return total;
        }
    }

    /**
     * For each record, copies its own getState and getType values back into the row matched by its
     * uuid, inside one transaction. No other stored field is rewritten, and an exception on any
     * record rolls back the whole list.
     */
    public final void updateEntries(List<EventRecord> rows) {
        synchronized (lock) {
            if (NetUtils.isNull(helper) || NetUtils.isEmpty(rows)) return;
            SQLiteDatabase db = helper.getWritableDatabase();
            if (isUnusable(db)) return;

            try {
                beginTransactionQuietly(db);
                for (EventRecord rec : rows) {
                    ContentValues values = new ContentValues();
                    values.put(decrypt_string.decrypt(new int[]{18878, 205, 202, 223, 202, 219}), rec.getState());
                    values.put(decrypt_string.decrypt(new int[]{43417, 235, 252, 233, 246, 235, 237, 198, 250, 246,
                            236, 247, 237}), rec.getType());
                    String whereClause = decrypt_string.decrypt(new int[]{64337, 36, 36, 56, 53, 113, 108, 113, 110});
                    String[] whereArgs = new String[]{rec.getUuid()};
                    // Each record's update runs separately. A later record can overwrite an
                    // earlier one only if both carry the same uuid, in which case the last one in
                    // the list wins.
                    db.update(tableName, values, whereClause, whereArgs);
                }
                setTransactionSuccessfulQuietly(db);
            } catch (Exception e) {
                if (LogConfig.debugEnabled) {
                    Log.e(decrypt_string.decrypt(new int[]{22027, 95, 121, 106, 104, 96, 70, 106, 101, 106, 108, 110,
                                    121}),
                            decrypt_string.decrypt(new int[]{48155, 110, 107, 127, 122, 111, 126, 73, 126, 107, 116,
                                    105, 111, 72, 111, 122, 111, 126, 93, 122, 114, 119, 126, 127, 33, 59})
                                    + e.getMessage());
                }
            } finally {
                endTransactionQuietly(db);
            }
        }
    }
}
