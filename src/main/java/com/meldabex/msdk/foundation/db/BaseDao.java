package com.meldabex.msdk.foundation.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * A DAO over one of the SDK's databases: it hands out that database's connections.
 */
public class BaseDao<T> {
    protected final AbstractDatabase database;

    public BaseDao(AbstractDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getReadableDatabase() {
        return database.getReadableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        return database.getWritableDatabase();
    }
}
