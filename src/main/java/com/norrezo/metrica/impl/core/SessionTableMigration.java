/*
 * Schema step that runs one SQL statement built with String.format from a fixed template. The
 * arguments are two fixed names and the default value of a new ResultModel.Entry.Item.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import java.sql.SQLException;
import java.util.Locale;

import org.json.JSONException;

public class SessionTableMigration extends SchemaMigration2 {
    @Override
    public void migrate(SQLiteDatabase db) throws SQLException, JSONException {
        // Locale.US keeps formatted numbers independent of the device locale.
        db.execSQL(String.format(Locale.US, decrypt_string.decrypt(new int[]{21072, 17, 28, 4, 21, 2, 112, 4, 17, 18, 28, 21, 112, 117, 35, 112, 17, 20, 20, 112, 19, 31, 28, 5, 29, 30, 112, 117, 35, 112, 25, 30, 4, 21, 23, 21, 2, 112, 20, 21, 22, 17, 5, 28, 4, 112, 117, 52}), new Object[]{
                decrypt_string.decrypt(new int[]{47505, 227, 244, 225, 254, 227, 229, 226}), decrypt_string.decrypt(new int[]{617, 6, 25, 12, 7, 54, 0, 13}), new ResultModel.Entry.Item().defaultValue}));
    }
}
