/*
 * Creates the database schema by running four SQL statements in a fixed order: the session table,
 * the event table, then two further statements. Each execSQL runs on its own, so an exception from
 * one stops every statement after it.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import java.sql.SQLException;

public class DatabaseSchemaCreator extends SchemaMigration2 {
    @Override
    public void migrate(final SQLiteDatabase $database) throws SQLException {
        $database.execSQL(EnvironmentFactory.SessionTable.SQL);
        $database.execSQL(EnvironmentFactory.EventTable.SQL);
        // The two encoded statements run only after both tables exist.
        $database.execSQL(decrypt_string.decrypt(new int[] { 20596, 55, 38, 49, 53, 32, 49, 84, 32, 53, 54, 56, 49, 84, 61, 50, 84, 58, 59, 32, 84, 49, 44, 61, 39, 32, 39, 84, 4, 6, 17, 18, 17, 6, 17, 26, 23, 17, 7, 84, 92, 31, 17, 13, 84, 32, 49, 44, 32, 84, 36, 38, 61, 57, 53, 38, 45, 84, 63, 49, 45, 88, 2, 21, 24, 1, 17, 84, 32, 49, 44, 32, 88, 0, 13, 4, 17, 84, 61, 58, 32, 49, 51, 49, 38, 93 }));
        $database.execSQL(decrypt_string.decrypt(new int[] { 39797, 54, 39, 48, 52, 33, 48, 85, 33, 52, 55, 57, 48, 85, 60, 51, 85, 59, 58, 33, 85, 48, 45, 60, 38, 33, 38, 85, 23, 28, 27, 20, 7, 12, 42, 17, 20, 1, 20, 85, 93, 17, 20, 1, 20, 42, 30, 16, 12, 85, 33, 48, 45, 33, 85, 37, 39, 60, 56, 52, 39, 44, 85, 62, 48, 44, 89, 3, 20, 25, 0, 16, 85, 55, 57, 58, 55, 92 }));
    }
}
