/*
 * A schema step that runs one SQL statement, built with String.format from a template, two fixed
 * names and the integer 0.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import java.sql.SQLException;
import java.util.Locale;

import org.json.JSONException;

public class TableCreator3 extends SchemaMigration2 {

    @Override
    public void migrate(SQLiteDatabase db) throws SQLException, JSONException {
        // Locale.US keeps the formatted 0 in ASCII digits whatever the device locale, so the SQL
        // text stays the same on every device.
        db.execSQL(String.format(Locale.US, decrypt_string.decrypt(new int[]{47096, 185, 180, 172, 189, 170, 216, 172, 185, 186, 180, 189, 216, 221, 139, 216, 185, 188, 188, 216, 187, 183, 180, 173, 181, 182, 216, 221, 139, 216, 177, 182, 172, 189, 191, 189, 170, 216, 188, 189, 190, 185, 173, 180, 172, 216, 221, 156}),
                decrypt_string.decrypt(new int[]{55693, 255, 232, 253, 226, 255, 249, 254}),
                decrypt_string.decrypt(new int[]{8366, 205, 207, 194, 194, 241, 221, 218, 207, 218, 203}), 0));
    }
}
