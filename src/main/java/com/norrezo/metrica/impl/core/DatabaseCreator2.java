/*
 * Runs one SQL statement against the given database as a schema migration step. The statement text
 * is decoded from an integer array each time migrate is called.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import java.sql.SQLException;

import org.json.JSONException;

public class DatabaseCreator2 extends SchemaMigration2 {

    @Override
    public void migrate(SQLiteDatabase db) throws SQLException, JSONException {
        // Errors from execSQL are not caught here and propagate to whatever runs the migration.
        db.execSQL(decrypt_string.decrypt(new int[]{39399,164,181,162,166,179,162,199,179,166,165,171,162,199,174,161,199,169,168,179,199,162,191,174,180,179,180,199,133,142,137,134,149,158,184,131,134,147,134,199,207,131,134,147,134,184,140,130,158,199,179,162,191,179,199,183,181,174,170,166,181,190,199,172,162,190,203,145,134,139,146,130,199,165,171,168,165,206}));
    }

}
