package com.meldabex.msdk.foundation.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The SDK's database, one per process. It creates the record table that RecordStore keeps; an
 * upgrade or downgrade drops it and starts again.
 */
public final class AdDatabaseHelper extends AbstractDatabase {
    static final String NAME = "msdk.db";
    static final int VERSION = 1;
    private static volatile AdDatabaseHelper instance;

    private AdDatabaseHelper(Context context) {
        super(context);
    }

    public static AdDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AdDatabaseHelper.class) {
                if (instance == null) {
                    instance = new AdDatabaseHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    protected String getDatabaseName() {
        return NAME;
    }

    @Override
    protected int getVersion() {
        return VERSION;
    }

    @Override
    protected void onCreate2(SQLiteDatabase db) {
        db.execSQL(RecordStore.CREATE_TABLE);
    }

    @Override
    protected void onDowngrade2(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade2(db, oldVersion, newVersion);
    }

    @Override
    protected void onUpgrade2(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + RecordStore.TABLE);
        onCreate2(db);
    }
}
