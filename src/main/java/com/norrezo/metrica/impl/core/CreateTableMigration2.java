/*
 * A schema migration step that runs one SQL statement on the given database when migrate is
 * called. The statement text is decoded by decrypt_string at run time.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import java.sql.SQLException;

public class CreateTableMigration2 extends SchemaMigration2 {
    @Override
    public void migrate(final SQLiteDatabase db) throws SQLException {
        // Failures from execSQL come as android.database.SQLException, which is unchecked and is a
        // different type from the declared java.sql.SQLException.
        db.execSQL(decrypt_string.decrypt(new int[]{12774, 162, 180, 169, 182, 198, 178, 167, 164, 170, 163, 198, 175, 160, 198, 163, 190, 175, 181, 178, 181, 198, 150, 148, 131, 128, 131, 148, 131, 136, 133, 131, 149}));
    }
}
