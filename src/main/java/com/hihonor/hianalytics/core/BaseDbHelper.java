package com.hihonor.hianalytics.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** A database of the SDK, known by the table it holds. */
public abstract class BaseDbHelper extends SQLiteOpenHelper {
    protected BaseDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public abstract String getTableName();
}
