/*
 * Defines the SQLite helper for the event database at schema version 1, passing the application
 * context and a null cursor factory to BaseDbHelper. onCreate runs two SQL statements in order,
 * and the second runs only if the first succeeds. Any failure is logged rather than rethrown, so
 * database creation goes on even when a statement fails. onUpgrade only logs the old and new
 * versions and the database, and changes no schema.
 */
package com.hihonor.hianalytics.core;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.SystemUtils;

class EventDatabaseHelper extends BaseDbHelper {
    public EventDatabaseHelper() {
        super(
                SystemUtils.getContext(), decrypt_string.decrypt(new int[]{21985, 137,
                136, 128, 143, 128, 141, 152, 149, 136, 130, 146, 190, 138, 151, 207, 133, 131}),
                null, 1);
    }

    @Override
    @NonNull
    public String getTableName() {
        // When DbConnectionManager uses this helper, this name forms the start of its log tag.
        return decrypt_string.decrypt(new int[]{53593, 18, 15, 10, 40, 53, 48,
                45, 60, 17, 60, 53, 41, 60, 43});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String tag = decrypt_string.decrypt(new int[]{17004, 39, 58, 63, 29, 0, 5, 24, 9,
                36, 9, 0, 28, 9, 30});
        String oper = decrypt_string.decrypt(new int[]{48371, 156, 157, 176, 129, 150, 146,
                135, 150, 211, 151, 145, 206});
        try {
            // If this first statement fails, the second is skipped and the outer catch logs the
            // error.
            db.execSQL(decrypt_string.decrypt(new int[]{38141, 190, 175, 184, 188, 169, 184,
            221, 169, 188, 191, 177, 184, 221, 180, 187, 221, 179, 178, 169, 221, 184,
            165, 180, 174, 169, 174, 221, 150, 139, 190, 146, 147, 137, 152, 147, 137,
            221, 213, 162, 148, 153, 221, 180, 179, 169, 184, 186, 184, 175, 221, 173,
            175, 180, 176, 188, 175, 164, 221, 182, 184, 164, 221, 188, 168, 169, 178,
            180, 179, 190, 175, 184, 176, 184, 179, 169, 209, 162, 150, 152, 132, 221,
            169, 184, 165, 169, 221, 179, 178, 169, 221, 179, 168, 177, 177, 221, 168,
            179, 180, 172, 168, 184, 209, 162, 139, 156, 145, 136, 152, 221, 169, 184,
            165, 169, 212}));
            try {
                // A failure of this second statement is caught on its own, so whatever the first
                // statement created remains.
                db.execSQL(decrypt_string.decrypt(new int[]{23759, 140, 157, 138, 142, 155,
                138, 239, 154, 129, 134, 158, 154, 138, 239, 134, 129, 139, 138, 151, 239,
                134, 137, 239, 129, 128, 155, 239, 138, 151, 134, 156, 155, 156, 239, 164,
                185, 132, 170, 182, 134, 161, 171, 170, 183, 239, 128, 129, 239, 164, 185,
                140, 160, 161, 187, 170, 161, 187, 239, 231, 144, 164, 170, 182, 230}));
                // The success log includes the database object's string form.
                Logger2.debug(tag, oper + db);
            } catch (Throwable th2) {
                Logger2.warn(tag, oper + db + decrypt_string.decrypt(new int[]{62610, 190, 244,
                        243, 251, 254, 215, 175}) + SystemUtils.getDesensitizedException(th2));
            }
        } catch (Throwable th3) {
            Logger2.warn(tag, oper + db + decrypt_string.decrypt(new int[]{62610, 190, 244,
                    243, 251, 254, 215, 175}) + SystemUtils.getDesensitizedException(th3));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldv, int newv) {
        Logger2.info(decrypt_string.decrypt(new int[]{1281, 74, 87, 82, 112, 109, 104,
                117, 100, 73, 100, 109, 113, 100, 115}), decrypt_string.decrypt(new int[]{15075,
                140, 141, 182, 147, 132, 145, 130, 135, 134, 195, 140, 143, 135, 181, 134, 145, 144,
                138, 140, 141, 222}) + oldv + decrypt_string.decrypt(new int[]{21166, 130, 192,
                203, 217, 248, 203, 220, 221, 199, 193, 192, 147}) + newv +
                decrypt_string.decrypt(new int[]{38958, 2, 74, 76, 19}) + db);
    }
}
