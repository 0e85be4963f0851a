package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.Closeable;

/**
 * Opens a database by its config: creates the schema on first open and runs the upgrade step of
 * each newer version in turn; if a step fails, the tables are dropped and created anew.
 */
public class SqliteHelper extends SQLiteOpenHelper implements Closeable {

    private final DatabaseConfig config;

    public SqliteHelper(Context context, String name, DatabaseConfig config) {
        super(context, name, null, config.version);
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            config.create.migrate(db);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            for (int version = oldVersion + 1; version <= newVersion; version++) {
                SchemaMigration2 step = config.upgrades.get(version);
                if (step != null) {
                    step.migrate(db);
                }
            }
        } catch (Exception e) {
            recreate(db);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        recreate(db);
    }

    private void recreate(SQLiteDatabase db) {
        try {
            config.drop.migrate(db);
            config.create.migrate(db);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
