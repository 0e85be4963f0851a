package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

/**
 * Hands out the helper's writable database; the helper keeps it open, so handing it back does
 * nothing. null where the database can't be opened.
 */
public class StorageWrapper implements DatabaseHolder {

    private final SqliteHelper helper;

    public StorageWrapper(SqliteHelper helper) {
        this.helper = helper;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        try {
            return helper.getWritableDatabase();
        } catch (Throwable ignored) {
            return null;
        }
    }

    @Override
    public void setDatabase(SQLiteDatabase database) {
    }
}
