/*
 * Migration step that deletes rows whose selection matches the bound value "-2" from two tables,
 * one delete after the other, on the database it is given. Each SQLiteDatabase.delete call gets
 * its table name and where clause as strings built by decrypt_string at run time, and its single
 * selection argument as the text form of -2L.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import java.sql.SQLException;

import org.json.JSONException;

public class DeleteStaleRecordsMigration extends SchemaMigration2 {
    @Override
    public void migrate(SQLiteDatabase db) throws SQLException, JSONException {
        String[] deleteArgs = new String[] {
            String.valueOf(-2L)
        };
        // The first argument is the table and the second the where clause; delete binds deleteArgs
        // into that clause and returns a row count that is not used here.
        db.delete(decrypt_string.decrypt(new int[] {
            48694,
            68,
            83,
            70,
            89,
            68,
            66,
            69
        }), decrypt_string.decrypt(new int[] {
            3652,
            55,
            33,
            55,
            55,
            45,
            43,
            42,
            27,
            45,
            32,
            100,
            121,
            100,
            123
        }), deleteArgs);
        String[] deleteArgs2;
        String str = decrypt_string.decrypt(new int[] {
            2353,
            88,
            85,
            17,
            12,
            17,
            14
        });
        String str2 = decrypt_string.decrypt(new int[] {
            47919,
            92,
            74,
            92,
            92,
            70,
            64,
            65,
            92
        });
        deleteArgs2 = new String[] {
            String.valueOf(-2L)
        };
        // str2 goes in the table slot and str in the where-clause slot, because delete takes the
        // table first; deleteArgs2 again binds "-2".
        db.delete(str2, str, deleteArgs2);
    }
}
