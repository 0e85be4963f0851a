/*
 * Schema migration step that runs a single SQL statement, produced by decrypt_string.decrypt,
 * against the given database; execSQL reports failure by throwing.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import java.sql.SQLException;

public class TableCreator4 extends SchemaMigration2 {
    @Override
    public void migrate(SQLiteDatabase database) throws SQLException {
        database.execSQL(decrypt_string.decrypt(new int[]{41728,68,82,79,80,32,84,65,66,76,69,32,73,70,32,69,88,73,83,84,83,32,98,105,110,97,114,121,95,100,97,116,97}));
    }
}
