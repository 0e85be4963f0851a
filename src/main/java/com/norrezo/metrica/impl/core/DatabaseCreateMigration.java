/*
 * Schema migration that runs one SQL statement, taken from decrypt_string.decrypt, on the database
 * it is given.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

public class DatabaseCreateMigration extends SchemaMigration2 {
    @Override
    public void migrate(SQLiteDatabase db) {
        // execSQL runs a single statement without returning rows. An SQL error surfaces as
        // SQLException to the caller of migrate.
        db.execSQL(decrypt_string.decrypt(new int[]{45378, 1, 16, 7, 3, 22, 7, 98, 22, 3, 0, 14, 7, 98, 11, 4, 98, 12, 13, 22, 98, 7, 26, 11, 17, 22, 17, 98, 50, 39, 48, 47, 43, 49, 49, 43, 45, 44, 49, 98, 106, 44, 35, 47, 39, 98, 22, 7, 26, 22, 98, 18, 16, 11, 15, 3, 16, 27, 98, 9, 7, 27, 110, 37, 48, 35, 44, 54, 39, 38, 98, 11, 12, 22, 7, 5, 7, 16, 107}));
    }
}
