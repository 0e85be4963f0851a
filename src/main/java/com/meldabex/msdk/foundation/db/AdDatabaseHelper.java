/*
 * A double-checked lazy singleton over AbstractDatabase that supplies the database name and
 * version and builds the schema from the CREATE statements the DAO classes declare. A downgrade
 * reuses the upgrade path, so any version change drops the four tables and rebuilds them empty,
 * discarding their rows rather than migrating them.
 */
package com.meldabex.msdk.foundation.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The SDK's database, one per process. It creates the tables of RecordStore, ItemDao and DaoLock;
 * an upgrade or downgrade drops them and starts again.
 */
public final class AdDatabaseHelper extends AbstractDatabase {
    static final String NAME = "msdk.db";
    static final int VERSION = 2;
    private static volatile AdDatabaseHelper instance;

    private AdDatabaseHelper(Context context) {
        super(context);
    }

    public static AdDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AdDatabaseHelper.class) {
                if (instance == null) {
                    // Keeps the application context and not the caller's, so a passed activity is
                    // not held by the process-wide instance; the volatile field and second null
                    // check make only one thread build it.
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
        db.execSQL(ItemDao.CREATE_TABLE);
        db.execSQL(DaoLock.CREATE_TABLE);
        db.execSQL(DaoLock.CREATE_LOAD_TABLE);
    }

    @Override
    protected void onDowngrade2(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade2(db, oldVersion, newVersion);
    }

    @Override
    protected void onUpgrade2(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the drop succeed when a table was never created under the old version.
        for (String table : new String[]{RecordStore.TABLE, ItemDao.TABLE, DaoLock.TABLE, DaoLock.LOAD_TABLE}) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate2(db);
    }
}
