/*
 * Opens the event database at schema version 1 and creates the one table whose name it is given,
 * using EventRecord's SQL templates. Upgrade and downgrade both drop and recreate that table, so
 * any version change discards stored events. SQL failures are caught and logged only when debug
 * logging is on, which can leave the database without the table.
 */
package com.meldabex.msdk.cache2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.common.decrypt_string;

final class EventDbHelper extends SQLiteOpenHelper {
    private final String tableName;


    public EventDbHelper(Context context, String name, String tableName) {
        // A null cursor factory selects the default cursors, and with the version fixed at 1,
        // onUpgrade and onDowngrade run only when an existing database has another version.
        super(context, name, null, 1);
        this.tableName = tableName;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        if (Objects.isNull(db)) {
            return;
        }
        try {
            // The table name fills the %s placeholder of the template.
            db.execSQL(String.format(EventRecord.createTableSql, tableName));
        } catch (Exception e) {
            if (LogConfig.debugEnabled) {
                Log.e(decrypt_string.decrypt(new int[]{32548, 112, 86, 69, 71, 79, 105, 69, 74, 69, 67, 65, 86}),
                        decrypt_string.decrypt(new int[]{54583, 84, 69, 82, 86, 67, 82, 23, 67, 86, 85, 91, 82, 23, 82,
                        69, 69, 88, 69}), e);
            }
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (Objects.isNull(db)) {
            return;
        }
        try {
            // The drop must come first, because the create template uses IF NOT EXISTS and would
            // otherwise keep the old table.
            db.execSQL(String.format(EventRecord.dropTableSql, tableName));
            db.execSQL(String.format(EventRecord.createTableSql, tableName));
        } catch (Exception e) {
            if (LogConfig.debugEnabled) {
                Log.e(decrypt_string.decrypt(new int[]{48682, 126, 88, 75, 73, 65, 103, 75, 68, 75, 77, 79, 88}),
                        decrypt_string.decrypt(new int[]{59640, 141, 136, 159, 138, 153, 156, 157, 216, 140, 153, 154,
                        148, 157, 216, 157, 138, 138, 151, 138}), e);
            }
        }
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (Objects.isNull(db)) {
            return;
        }
        try {
            db.execSQL(String.format(EventRecord.dropTableSql, tableName));
            db.execSQL(String.format(EventRecord.createTableSql, tableName));
        } catch (Exception e) {
            if (LogConfig.debugEnabled) {
                Log.e(decrypt_string.decrypt(new int[]{9100, 216, 254, 237, 239, 231, 193, 237, 226, 237, 235, 233, 254}),
                        decrypt_string.decrypt(new int[]{34458, 254, 245, 237, 244, 253, 232, 251, 254, 255, 186, 238,
                        251, 248, 246, 255, 186, 255, 232, 232, 245, 232}), e);
            }
        }
    }
}
