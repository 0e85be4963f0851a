/*
 * Hands out, through the anonymous EnvironmentProvider from create, a DatabaseConfig for each of
 * five databases. Every config shares VERSION, an empty migration map and DropAllTables, and they
 * differ only in the creation step. The default config builds its schema with
 * DatabaseSchemaCreator, while the other four use tables, which runs the blob-table statement, one
 * key-value table statement per given name, or both.
 */
package com.norrezo.metrica.impl.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the configs of the library's databases. The main database gets its schema from
 * DatabaseSchemaCreator; the others hold the key-value tables that MetricaStorageProvider puts
 * on them. A failed upgrade drops every table and creates the schema anew.
 */
public class EnvironmentFactory {

    static final int VERSION = 1;

    public static final class SessionTable {
        public static final String SQL = SqlConstants.SessionTable.TABLE_STATEMENT;
    }

    public static final class EventTable {
        public static final String SQL = SqlConstants.EventTable.TABLE_STATEMENT;
    }

    public static EnvironmentProvider create() {
        return new EnvironmentProvider() {
            @Override
            public DatabaseConfig getDefaultConfig() {
                return config(new DatabaseSchemaCreator());
            }

            @Override
            public DatabaseConfig getSecondaryConfig() {
                // No names are passed, so the varargs array is empty and only the blob table is
                // created.
                return config(tables(true));
            }

            @Override
            public DatabaseConfig getAuxConfig() {
                // The aux and fallback databases get one key-value table each and no blob table;
                // the name is decoded from the int array each time the config is asked for.
                return config(tables(false, decrypt_string.decrypt(new int[]{41746, 98, 96, 119, 116, 119, 96, 119, 124, 113, 119, 97})));
            }

            @Override
            public DatabaseConfig getFallbackConfig() {
                return config(tables(false, decrypt_string.decrypt(new int[]{58959, 63, 61, 42, 41, 42, 61, 42, 33, 44, 42, 60})));
            }

            @Override
            public DatabaseConfig getComponentConfig() {
                // The component database gets both the blob table and one named key-value table.
                return config(tables(true, decrypt_string.decrypt(new int[]{10304, 48, 50, 37, 38, 37, 50, 37, 46, 35, 37, 51})));
            }
        };
    }

    private static DatabaseConfig config(SchemaMigration2 create) {
        // The empty SparseArray supplies no per-version upgrade steps.
        return new DatabaseConfig(VERSION, create, new SparseArray<SchemaMigration2>(), new DropAllTables());
    }

    /**
     * Creates the blob table where wanted and one key-value table per name.
     */
    static SchemaMigration2 tables(final boolean blobs, final String... keyValueTables) {
        return new SchemaMigration2() {
            @Override
            public void migrate(SQLiteDatabase db) {
                if (blobs) {
                    db.execSQL(SqlConstants.ServiceTable.TABLE_STATEMENT);
                }
                for (String table : keyValueTables) {
                    db.execSQL(SqlConstants.AuxiliaryTable.tableStatement(table));
                }
            }
        };
    }

    static final class DropAllTables extends SchemaMigration2 {
        @Override
        public void migrate(SQLiteDatabase db) {
            List<String> tables = new ArrayList<>();
            Cursor cursor = null;
            try {
                // Lists user tables from sqlite_master; the NOT LIKE pattern leaves out SQLite's
                // internal tables such as sqlite_sequence, which cannot be dropped.
                cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ?", new String[]{"table", "sqlite_%"});
                while (cursor.moveToNext()) {
                    tables.add(cursor.getString(0));
                }
            } finally {
                // The cursor is closed before any DROP runs, so the query is finished before the
                // schema changes.
                CommonUtils.closeCursor(cursor);
            }
            for (String table : tables) {
                db.execSQL("DROP TABLE IF EXISTS " + table);
            }
        }
    }
}
