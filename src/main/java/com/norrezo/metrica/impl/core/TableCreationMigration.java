/*
 * Schema migration that runs one SQL statement built with String.format from a pattern and two
 * arguments. Locale.US keeps the formatting the same whatever the device locale.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import java.sql.SQLException;
import java.util.Locale;

import org.json.JSONException;

public class TableCreationMigration extends SchemaMigration2 {

    @Override
    public void migrate(SQLiteDatabase database) throws SQLException, JSONException {
        // The two arguments fill the pattern's placeholders in order. An SQL error from execSQL is
        // not caught here.
        database.execSQL(String.format(Locale.US, decrypt_string.decrypt(new int[]{35525, 132, 137, 145, 128, 151, 229, 145, 132, 135, 137, 128, 229, 224, 182, 229, 132, 129, 129, 229, 134, 138, 137, 144, 136, 139, 229, 224, 182, 229, 140, 139, 145, 128, 130, 128, 151, 229, 129, 128, 131, 132, 144, 137, 145, 229, 245}), new Object[]{decrypt_string.decrypt(new int[]{10494, 140, 155, 142, 145, 140, 138, 141}), decrypt_string.decrypt(new int[]{33443, 194, 215, 215, 209, 202, 193, 214, 215, 202, 204, 205, 252, 202, 199, 252, 192, 203, 194, 205, 196, 198, 199})}));
    }
}
