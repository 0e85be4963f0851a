/*
 * Checks whether a table in a SupportSQLiteDatabase has a given column by running a query on that
 * table and looking up the column in the resulting cursor. Errors from the query or from closing
 * the cursor are logged rather than thrown, and a failed query reports the column as absent.
 */
package com.hihonor.adsdk.base.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.common.decrypt_string;
import com.hihonor.adsdk.common.log.AdLogger;

public class DBUtil {
    private static final String TAG = "DBUtil";

    /**
     * The result is a boxed Boolean but is never null, since it always comes from the primitive
     * flag.
     */
    public static Boolean hasColumn(SupportSQLiteDatabase db, String tableName, String columnName) {
        String logTag = decrypt_string.decrypt(new int[]{10088,44,42,61,28,1,4});
        Cursor cursor = null;
        // It stays false if the query throws, so a database error reads the same as a missing
        // column.
        boolean hasColumn = false;
        try {
            // getColumnIndex returns -1 for an unknown column, so any other index means present;
            // tableName is concatenated straight into the SQL text.
            hasColumn = (cursor = db.query(decrypt_string.decrypt(new int[]{42156,255,201,192,201,207,216,140,134,140,202,222,195,193,140}) + tableName + decrypt_string.decrypt(new int[]{40329,169,229,224,228,224,253,169,184}))).getColumnIndex(columnName) != -1;
        } catch (Exception e) {
            String prefix = decrypt_string.decrypt(new int[]{63211,130,152,173,130,142,135,143,174,147,130,152,159,199,203,154,158,142,153,146,203,142,153,153,132,153,199,203,174,147,136,142,155,159,130,132,133,209,203});
            AdLogger.error(logTag, prefix + e.getMessage());
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ex) {
                    String prefix = decrypt_string.decrypt(new int[]{54397,20,14,59,20,24,17,25,56,5,20,14,9,81,93,30,17,18,14,24,93,24,15,15,18,15,81,93,56,5,30,24,13,9,20,18,19,71,93});
                    AdLogger.error(logTag, prefix + ex.getMessage());
                }
            }
        }
        return hasColumn;
    }

}
