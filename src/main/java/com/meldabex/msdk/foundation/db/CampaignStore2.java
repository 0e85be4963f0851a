/*
 * Counts occurrences of an event key in a database table and applies a daily cap to them.
 * recordEvent inserts a new row with a count of one and the current time, or updates the existing
 * row, first zeroing it through resetRecord when its stored timestamp is more than a day old.
 * isCapReached reads the same row and reports whether the count has hit a given cap within that
 * day, resetting stale rows as it goes. The mutating methods lock on the single shared instance,
 * and all database access goes through the two getters at the end.
 */
package com.meldabex.msdk.foundation.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.out.Campaign;

/**
 * Keeps a per-key counter with a timestamp; the counter is reset once the
 * stored timestamp is more than a day old.
 */
public class CampaignStore2 extends BaseDao<Campaign> {
    /**
     * Tag passed to Logger2 when resetRecord or isCapReached catch a failure.
     */
    private static final String TAG = "com.meldabex.msdk.foundation.db.i";
    private static CampaignStore2 instance;

    private CampaignStore2(AbstractDatabase db) {
        super(db);
    }

    /**
     * Lazily creates the singleton under the class lock; only the database passed on the first
     * call is used, and later arguments are ignored.
     */
    public static CampaignStore2 getInstance(AbstractDatabase db) {
        synchronized (CampaignStore2.class) {
            if (instance == null) {
                instance = new CampaignStore2(db);
            }
            return instance;
        }
    }

    /**
     * Sets two columns to zero on the row whose key matches event, leaving the row in place.
     * Failures are logged and swallowed, so callers cannot tell whether the reset happened.
     */
    private void resetRecord(String event) {
        synchronized (this) {
            try {
                // Without a writable handle there is nothing to update, so the method returns
                // silently.
                if (getWritableDatabase() == null) {
                    return;
                }
                ContentValues resetVals = new ContentValues();
                resetVals.put(decrypt_string.decrypt(new int[]{54899,21,26,1,0,7,44,26,29,0,22,1,7,44,7,26,30,22,0,7,18,30,3}),0);
                resetVals.put(decrypt_string.decrypt(new int[]{26580,164,184,181,173,139,160,189,185,177}),0);
                StringBuilder whereStmt = new StringBuilder();
                // The key is concatenated between two quoting fragments into the where clause
                // rather than bound as an argument.
                whereStmt.append(decrypt_string.decrypt(new int[]{6844,201,210,213,200,227,213,216,156,129,156,155})).append(event).append(decrypt_string.decrypt(new int[]{16013,170}));
                getWritableDatabase().update(decrypt_string.decrypt(new int[]{48817,213,208,216,221,200,193,221,208,200,210,208,193}), resetVals, whereStmt.toString(), null);
            } catch (Throwable e) {
                Logger2.error(TAG, e.getMessage());
            }
        }
    }

    /**
     * Reports whether any row exists for the key; a query failure counts as no row, which sends
     * recordEvent down the insert path.
     */
    private boolean hasRecord(String cycle) {
        synchronized (this) {
            Cursor cursor = null;
            try {
                StringBuilder qBuilder = new StringBuilder();
                qBuilder.append(decrypt_string.decrypt(new int[]{3119,124,106,99,106,108,123,15,95,67,78,86,112,91,70,66,74,15,105,125,96,98,15,75,78,70,67,86,95,67,78,86,76,78,95,15,120,103,106,125,106,15,90,65,70,91,112,70,75,18,8})).append(cycle).append(decrypt_string.decrypt(new int[]{46491,188}));
                String query = qBuilder.toString();
                // The cursor is closed in the finally block on every exit, including both early
                // returns.
                cursor = getReadableDatabase().rawQuery(query, null);
                if (cursor != null && cursor.getCount() > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (Throwable e) {
                return false;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Increments the per-key counter, creating the row on first use. It calls hasRecord and
     * resetRecord while already holding this lock, which works because Java monitors are
     * reentrant.
     */
    public final void recordEvent(String eventToRecord){
        synchronized(this){
            Cursor cursor = null;
            try {
                if (getWritableDatabase() == null) return;
                ContentValues eventValues = new ContentValues();
                long ts = System.currentTimeMillis();
                if(hasRecord(eventToRecord)){
                    StringBuilder query = new StringBuilder();
                    query.append(decrypt_string.decrypt(new int[]{55684,215,193,200,193,199,208,164,174,164,194,214,203,201,164,224,229,237,232,253,244,232,229,253,231,229,244,164,243,236,225,246,225,164,241,234,237,240,219,237,224,164,185,163}));
                    query.append(eventToRecord).append(decrypt_string.decrypt(new int[]{46053,194}));
                    String queryStmt = query.toString();
                    cursor = getReadableDatabase().rawQuery(queryStmt,null);

                    long lastTs = 0;
                    long count = 0;
                    // An empty cursor leaves lastTs and count at zero, so the update below writes
                    // a count of one and the current time.
                    if ((cursor != null && cursor.getCount() > 0)){
                        cursor.moveToFirst();
                        lastTs = cursor.getLong(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{23796,146,157,134,135,128,171,157,154,135,145,134,128,171,128,157,153,145,135,128,149,153,132})));
                        count = cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{38734,62,34,47,55,17,58,39,35,43})));
                        // 86400000 ms is one day: a row stamped 25 hours ago is reset and restarts
                        // here, while one stamped 23 hours ago keeps its count.
                        if ((ts - 86400000L) > lastTs ){
                            // reset existing record
                            resetRecord(eventToRecord);
                            count = 0;
                        }
                    }
                    // The timestamp is written only when the stored one read as zero, so a running
                    // row keeps the time of the first event in its window.
                    if(lastTs == 0){
                        eventValues.put(decrypt_string.decrypt(new int[]{37769,239,224,251,250,253,214,224,231,250,236,251,253,214,253,224,228,236,250,253,232,228,249}),ts);
                    }
                    // Worked example: a stored count of 3 within the day becomes 4, and a stale
                    // row reset above becomes 1.
                    eventValues.put(decrypt_string.decrypt(new int[]{2908,44,48,61,37,3,40,53,49,57}),count +1);

                    StringBuilder updateStmt = new StringBuilder();
                    updateStmt.append(decrypt_string.decrypt(new int[]{9366,227,248,255,226,201,255,242,182,171,182,177})).append(eventToRecord).append(decrypt_string.decrypt(new int[]{37678,9}));
                    getWritableDatabase().update(decrypt_string.decrypt(new int[]{1770,142,139,131,134,147,154,134,139,147,137,139,154}), eventValues,updateStmt.toString(),null);
                }else {
                    // First event for this key: the count starts at one and the window starts now.
                    eventValues.put(decrypt_string.decrypt(new int[]{55798,144,159,132,133,130,169,159,152,133,147,132,130,169,130,159,155,147,133,130,151,155,134}), ts);
                    eventValues.put(decrypt_string.decrypt(new int[]{29055,15,19,30,6,32,11,22,18,26}),1L);
                    eventValues.put(decrypt_string.decrypt(new int[]{264,125,102,97,124,87,97,108}), eventToRecord);
                    getWritableDatabase().insert(decrypt_string.decrypt(new int[]{15995,31,26,18,23,2,11,23,26,2,24,26,11}),null,eventValues);
                }
            } catch (Exception e){
                // Failures here are printed rather than sent to Logger2, and the event is simply
                // not counted.
                e.printStackTrace();
            } finally {
                if(cursor != null){
                    cursor.close();
                }
            }
        }
    }

    /**
     * Returns true only when the row exists, its timestamp is nonzero and less than a day old,
     * impCap is positive and the count is at least impCap. A cap of zero or less never blocks, and
     * errors return false. This method takes no lock of its own.
     */
    public final boolean isCapReached(String event, int impCap){
        Cursor cursor = null;
        boolean hasReachedCap = false;
        try{
            StringBuilder queryStmt = new StringBuilder();
            queryStmt.append(decrypt_string.decrypt(new int[]{10806,101,115,122,115,117,98,22,28,22,112,100,121,123,22,82,87,95,90,79,70,90,87,79,85,87,70,22,65,94,83,68,83,22,67,88,95,66,105,95,82,22,11,17})).append(event).append(decrypt_string.decrypt(new int[]{26895,40}));

            cursor = getReadableDatabase().rawQuery(queryStmt.toString(), null);

            // moveToFirst is checked here so a cursor that cannot be positioned is treated like a
            // missing row.
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                long lastTimeStamp = cursor.getLong(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{34611,85,90,65,64,71,108,90,93,64,86,65,71,108,71,90,94,86,64,71,82,94,67})));
                long cappedCount = cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{48052,196,216,213,205,235,192,221,217,209})));
                // A stored timestamp of zero skips the cap check, so the method returns false.
                if(lastTimeStamp != 0){
                    // Same one-day test as recordEvent; for a stale row the reset happens here and
                    // false is returned even if the old count exceeded the cap.
                    if(System.currentTimeMillis() - 24*60*60*1000L > lastTimeStamp){
                        // More than a day since the stored timestamp: reset the record
                        resetRecord(event);
                    }else if(impCap > 0 && cappedCount >= impCap){
                        // Still within the day and the count has reached the cap
                        return true;
                    }
                }
            }
        }catch (Throwable e){
            Logger2.error(TAG,e.getMessage());
        }finally {
            if(cursor != null){
                cursor.close();
            }
        }
        // Still false at this point; the only true result is the early return inside the day
        // window.
        return hasReachedCap;
    }

    /**
     * Handles used by every query and update in this class; only the getters below read them.
     */
    private android.database.sqlite.SQLiteDatabase readableDatabase;
    private android.database.sqlite.SQLiteDatabase writableDatabase;

    /**
     * Returns the stored handle as is; recordEvent and resetRecord return early when the writable
     * one is null.
     */
    public android.database.sqlite.SQLiteDatabase getReadableDatabase() {
        return readableDatabase;
    }

    public android.database.sqlite.SQLiteDatabase getWritableDatabase() {
        return writableDatabase;
    }
}
