/*
 * Holds a SQLite database that callers can read and replace.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseHolder {

    SQLiteDatabase getDatabase();

    void setDatabase(SQLiteDatabase sqLiteDatabase);
}
