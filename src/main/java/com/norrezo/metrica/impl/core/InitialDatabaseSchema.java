/*
 * Migration step that runs three SQL statements against the given database in order; each one
 * commits on its own unless the caller wraps the migration in a transaction, so a failure leaves
 * the earlier statements applied.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import java.sql.SQLException;

public class InitialDatabaseSchema extends SchemaMigration2 {

    @Override
    public void migrate(SQLiteDatabase db) throws SQLException {
        db.execSQL(decrypt_string.decrypt(new int[]{62210, 70, 80, 77, 82, 34, 86, 67, 64, 78, 71, 34, 75, 68, 34, 71, 90, 75, 81, 86, 81, 34, 112, 103, 114, 109, 112, 118, 113}));
        db.execSQL(decrypt_string.decrypt(new int[]{59931, 95, 73, 84, 75, 59, 79, 90, 89, 87, 94, 59, 82, 93, 59, 94, 67, 82, 72, 79, 72, 59, 104, 126, 104, 104, 114, 116, 117, 104}));
        db.execSQL(decrypt_string.decrypt(new int[]{35437, 41, 63, 34, 61, 77, 57, 44, 47, 33, 40, 77, 36, 43, 77, 40, 53, 36, 62, 57, 62, 77, 29, 31, 8, 11, 8, 31, 8, 3, 14, 8, 30}));
    }
}
