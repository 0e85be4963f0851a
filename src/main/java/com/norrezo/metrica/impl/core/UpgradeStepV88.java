/*
 * A schema migration step that runs one SQL statement, formatted with two names and the value -1.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import java.sql.SQLException;
import java.util.Locale;

import org.json.JSONException;

public class UpgradeStepV88 extends SchemaMigration2 {
    @Override
    public void migrate(SQLiteDatabase db) throws SQLException, JSONException {
        // Locale.US keeps number formatting fixed whatever the device locale is, so -1 is written
        // with a plain ASCII sign and digit.
        db.execSQL(String.format(Locale.US, decrypt_string.decrypt(new int[]{7570, 211, 222, 198, 215, 192, 178, 198, 211, 208, 222, 215, 178, 183, 225, 178, 211, 214, 214, 178, 209, 221, 222, 199, 223, 220, 178, 183, 225, 178, 219, 220, 198, 215, 213, 215, 192, 178, 214, 215, 212, 211, 199, 222, 198, 178, 183, 246}), new Object[]{decrypt_string.decrypt(new int[]{2044, 142, 153, 140, 147, 142, 136, 143}), decrypt_string.decrypt(new int[]{21223, 143, 134, 148, 184, 136, 138, 142, 147, 147, 130, 131, 184, 131, 134, 147, 134}), -1}));
    }
}
