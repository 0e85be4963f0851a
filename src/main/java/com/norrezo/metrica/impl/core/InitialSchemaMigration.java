/*
 * First schema migration step, which runs a single SQL statement against the given SQLite database
 * through execSQL; that statement is produced by decrypt_string.decrypt.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import java.sql.SQLException;

public class InitialSchemaMigration extends SchemaMigration2 {
    @Override
    public void migrate(SQLiteDatabase database) throws SQLException {
        database.execSQL(decrypt_string.decrypt(new int[]{53057, 5, 19, 14, 17, 97, 21, 0, 3, 13, 4, 97, 8, 7, 97, 4, 25, 8, 18, 21, 18, 97, 49, 51, 36, 39, 36, 51, 36, 47, 34, 36, 50}));
    }
}
