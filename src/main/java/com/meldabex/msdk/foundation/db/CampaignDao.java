/*
 * Reads and consumes report records stored in a SQLite table, using the connection accessors
 * inherited from BaseDao. getInstance hands out a single process-wide instance. count runs one
 * aggregate query and returns its first column. queryLatest reads up to n rows into ReportRecord
 * objects and deletes each row right after copying it, so each record is delivered once. Both
 * methods lock the instance, so within this object a count and a read cannot interleave.
 */
package com.meldabex.msdk.foundation.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.ReportRecord;

import java.util.ArrayList;
import java.util.List;

public final class CampaignDao extends BaseDao<ReportRecord> {
    private static CampaignDao instance;

    private CampaignDao(AbstractDatabase database) {
        super(database);
    }

    /**
     * The first call fixes the database, and later calls return the same instance and ignore their
     * argument; locking on the class object keeps two threads from creating separate instances.
     */
    public static CampaignDao getInstance(AbstractDatabase database) {
        synchronized(CampaignDao.class) {
            if(instance == null) {
                instance = new CampaignDao(database);
            }

            return instance;
        }
    }

    /**
     * Returns 0 when the query yields no row or throws, and the cursor is closed in every case.
     */
    public final int count() {
        synchronized(this) {
            Cursor cursor = null;
            int count = 0;
            try {
                SQLiteDatabase db = this.getReadableDatabase();
                cursor = db.rawQuery(decrypt_string.decrypt(new int[]{64908, 255, 233, 224, 233, 239, 248, 172, 239, 227, 249, 226, 248, 164, 166, 165, 172, 234, 254, 227, 225, 172, 239, 224, 229, 239, 231, 211, 248, 229, 225, 233}), null);
                if(cursor != null && cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                }
            } catch(Exception e) {
                e.printStackTrace();
            } finally {
                if(cursor != null) {
                    cursor.close();
                }
            }
            return count;
        }
    }


    public final List<ReportRecord> queryLatest(int n) {
        synchronized(this) {
            StringBuilder builder = new StringBuilder();
            
            // The limit n is appended as text to the end of the decoded SQL prefix.
            String sql = builder.append(decrypt_string.decrypt(new int[]{21173, 198, 208, 217, 208, 214, 193, 149, 159, 149, 211, 199, 218, 216, 149, 214, 217, 220, 214, 222, 234, 193, 220, 216, 208, 149, 249, 252, 248, 252, 225, 149})).append(n).toString();
            SQLiteDatabase db = this.getWritableDatabase();
            
            // If no writable connection is available, the method returns null rather than an empty
            // list.
            if(db == null) {
            	return null;
            }

            Cursor cursor = null;
            try {
                cursor = this.getWritableDatabase().rawQuery(sql, null);
                // An empty result also falls through to the null return at the end, so callers see
                // null both for no rows and for failures.
                if(cursor != null && cursor.getCount() > 0) {
                    List<ReportRecord> records = new ArrayList<>();
                    int readCount = 0;
                    // rows are removed from the table once they have been read
                    while(cursor.moveToNext() && readCount < n) {
                        ++readCount;
                        // The row id is read before the record is built because it keys the delete
                        // below.
                        int rowId = cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{16957, 84, 89})));

                        // Each column is looked up by name; a missing column makes getColumnIndex
                        // return -1 and the getter throw, which lands in the catch below.
                        ReportRecord record = new ReportRecord(
                                cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{28071, 213, 206, 195}))),
                                cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{39383, 165, 190, 179, 136, 185}))),
                                cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{62651, 216, 218, 214, 203, 218, 210, 220, 213, 242, 223}))),
                                cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{50488, 91, 84, 81, 91, 83, 103, 92, 77, 74, 89, 76, 81, 87, 86}))),
                                cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{13251, 175, 162, 176, 183, 156, 182, 177, 175}))),
                                cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{13112, 91, 87, 92, 93}))),
                                cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{51140, 161, 188, 167, 161, 180, 176, 173, 171, 170}))),
                                cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{54348, 36, 41, 45, 40, 41, 62}))),
                                cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{2296, 155, 151, 150, 140, 157, 150, 140}))),
                                cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{20176, 164, 169, 160, 181}))),
                                cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{51005, 94, 81, 84, 94, 86, 98, 73, 68, 77, 88}))),
                                cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{39300, 241, 234, 237, 240, 219, 237, 224}))),
                                cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{42764, 96, 109, 98, 104, 101, 98, 107, 83, 120, 117, 124, 105}))),
                                cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{10836, 56, 61, 58, 63, 11, 32, 45, 36, 49}))),
                                cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{48980, 55, 56, 61, 55, 63, 11, 32, 61, 57, 49}))),
                                cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{60490, 36, 47, 62, 61, 37, 56, 33, 21, 62, 51, 58, 47}))),
                                cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{26865, 156, 144, 131, 154, 148, 133, 174, 131, 148, 130, 132, 157, 133}))),
                                cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{29022, 48, 59, 42, 41, 49, 44, 53, 1, 45, 42, 44}))));
                        records.add(record);
                        // The where argument is the row id followed by a decoded suffix. Rows are
                        // deleted one at a time while the cursor is still open, so if a later row
                        // throws, the rows already deleted stay deleted and the partly built list
                        // is discarded in favor of null.
                        this.getWritableDatabase().delete(decrypt_string.decrypt(new int[]{6621, 190, 177, 180, 190, 182, 130, 169, 180, 176, 184}), decrypt_string.decrypt(new int[]{33171, 250, 247, 179, 174, 179, 172}), new String[]{new StringBuilder().append(rowId).append(decrypt_string.decrypt(new int[]{31446})).toString()});
                    }

                    return records;
                }
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            finally {
                if(cursor != null) {
                	cursor.close();
                }
            }
            return null;
        }
    }
}
