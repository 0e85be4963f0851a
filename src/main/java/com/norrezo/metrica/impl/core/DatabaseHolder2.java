/*
 * Opens a writable SQLite database under a file lock and later tears it down. getDatabase takes
 * the lock, builds a fresh SqliteHelper from the stored context, name and config, and opens it for
 * writing. setDatabase closes the handle it is given and that helper, then releases the lock. The
 * lock is released only in setDatabase, so each getDatabase is meant to be paired with one. Both
 * methods synchronize on the holder.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseHolder2 implements DatabaseHolder {


    private final Context context;
    private final String name;
    private final FileLocker2 lock;
    private final DatabaseConfig config;

    /**
     * Helper created by the latest getDatabase call; setDatabase sets it back to null.
     */
    private SqliteHelper database;

    public DatabaseHolder2(final Context context,
                           final String name,
                           final FileLocker2 lock,
                           final DatabaseConfig config) {
        this.context = context;
        this.name = name;
        this.lock = lock;
        this.config = config;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        synchronized (this) {
            try {
                lock.lock();
                database = new SqliteHelper(context, name, config);

                final SQLiteDatabase result = database.getWritableDatabase();
                return result;
            } catch (final Throwable ignored) {
                return null;
            }
        }
    }

    @Override
    public void setDatabase(final SQLiteDatabase database) {
        synchronized (this) {
            if (database != null) {
                try {
                    database.close();
                } catch (final Throwable ignored) {

                }
            }
            CommonUtils.closeQuietly(this.database);
            lock.unlock();
            this.database = null;
        }
    }
}
