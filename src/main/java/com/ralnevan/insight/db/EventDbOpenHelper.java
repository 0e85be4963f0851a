/*
 * Opens the event SQLite database at schema version 1 and creates the event table when the
 * database file is first made; no upgrade step exists.
 */
package com.ralnevan.insight.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.common.decrypt_string;

public class EventDbOpenHelper extends SQLiteOpenHelper {

    public EventDbOpenHelper(Context context) {
        super(context, decrypt_string.decrypt(new int[]{56755, 221, 195, 199, 219, 236, 223, 220, 212, 157, 215, 209}), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        new com.ralnevan.insight.db.table.EventTable().createTable(db);
    }

    /**
     * Left empty, so a raised version number would keep the existing schema unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
