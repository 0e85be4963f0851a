/*
 * A migration step that runs one formatted SQL statement twice against the database. Each run uses
 * the same first argument, a different decoded second argument, and the integer 0 as the third
 * argument.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import java.sql.SQLException;
import java.util.Locale;

import org.json.JSONException;

public class TableCreator extends SchemaMigration2 {
    @Override
    public void migrate(SQLiteDatabase sQLiteDatabase) throws SQLException, JSONException {
        // Locale.US keeps the formatting of the arguments independent of the device's default
        // locale.
        Locale locale = Locale.US;
        Object[] objArr = new Object[3];
        String firstArg = decrypt_string.decrypt(new int[]{60895, 173, 186, 175, 176, 173, 171, 172});
        objArr[0] = firstArg;
        objArr[1] = decrypt_string.decrypt(new int[]{5110, 145, 154, 153, 148, 151, 154, 169, 152, 131, 155, 148, 147,
                132});
        // The same boxed zero fills the third slot of both argument arrays.
        Integer num = 0;
        objArr[2] = num;
        String statementFormat = decrypt_string.decrypt(new int[]{21267, 82, 95, 71, 86, 65, 51, 71, 82, 81, 95, 86,
                51, 54, 96, 51, 82, 87, 87, 51, 80, 92, 95, 70, 94, 93, 51, 54, 96, 51, 90, 93, 71, 86, 84, 86, 65, 51,
                87, 86, 85, 82, 70, 95, 71, 51, 54, 119});
        // execSQL runs a single statement and returns no result. If it throws, the second
        // statement is never run.
        sQLiteDatabase.execSQL(String.format(locale, statementFormat, objArr));
        // A new array is built for the second statement. Only slot 1 actually changes value.
        objArr = new Object[3];
        objArr[0] = firstArg;
        objArr[1] = decrypt_string.decrypt(new int[]{58428, 82, 73, 81, 94, 89, 78, 99, 83, 90, 99, 72, 69, 76, 89});
        objArr[2] = num;
        sQLiteDatabase.execSQL(String.format(locale, statementFormat, objArr));
    }
}
