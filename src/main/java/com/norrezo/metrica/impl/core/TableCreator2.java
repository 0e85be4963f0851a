/*
 * Runs a schema migration that executes one SQL statement, built by joining five decoded fragments
 * in order.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import java.sql.SQLException;

public class TableCreator2 extends SchemaMigration2 {

    @Override
    public void migrate(SQLiteDatabase db) throws SQLException {
        // Android's execSQL reports failure by throwing android.database.SQLException, an
        // unchecked type, rather than the declared java.sql.SQLException.
        db.execSQL(
                decrypt_string.decrypt(new int[]{30908, 253, 240, 232, 249, 238, 156, 232, 253, 254, 240, 249, 156}) +
                        decrypt_string.decrypt(new int[]{40191, 140, 154, 140, 140, 150, 144, 145, 140}) +
                        decrypt_string.decrypt(new int[]{43884, 76, 45, 40, 40, 76, 47, 35, 32, 57, 33, 34, 76}) +
                        decrypt_string.decrypt(new int[]{32196, 182, 161, 180, 171, 182, 176, 155, 182, 161, 181, 177, 161, 183, 176, 155, 180, 165, 182, 165, 169, 161, 176, 161, 182, 183}) +
                        decrypt_string.decrypt(new int[]{23283, 211, 167, 182, 171, 167, 211, 183, 182, 181, 178, 166, 191, 167, 211, 212, 212})
        );
    }
}
