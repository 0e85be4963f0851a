package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * SqlExecMigration and CreateTableMigration3 run as SqliteHelper runs an upgrade step (nothing
 * registers them in a DatabaseConfig yet): on a database that holds the event table, they add the
 * session table and the event table's index, and the stored rows stay (a failed step would drop
 * and recreate the tables).
 */
@RunWith(RobolectricTestRunner.class)
public class SchemaUpgradeStepsTest {

    private static int count(SQLiteDatabase db, String type, String name) {
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name = ?", new String[]{type, name})) {
            return c.getCount();
        }
    }

    @Test
    public void upgradeStepsAddTheSessionTableAndTheEventIndex() {
        Application app = RuntimeEnvironment.getApplication();
        SchemaMigration2 create = new SchemaMigration2() {
            @Override
            public void migrate(SQLiteDatabase db) {
                db.execSQL(EnvironmentFactory.EventTable.SQL);
            }
        };
        SqliteHelper v1 = new SqliteHelper(app, "steps.db", new DatabaseConfig(1, create, new SparseArray<>(), new EnvironmentFactory.DropAllTables()));
        v1.getWritableDatabase().execSQL("INSERT INTO " + SqlConstants.EventTable.TABLE + " VALUES (?, ?, ?, ?)", new Object[]{1, 7, "a", "b"});
        v1.close();

        SparseArray<SchemaMigration2> upgrades = new SparseArray<>();
        upgrades.put(2, new SqlExecMigration());
        upgrades.put(3, new CreateTableMigration3());
        SqliteHelper v3 = new SqliteHelper(app, "steps.db", new DatabaseConfig(3, create, upgrades, new EnvironmentFactory.DropAllTables()));
        SQLiteDatabase db = v3.getWritableDatabase();
        assertEquals(3, db.getVersion());
        assertEquals(1, count(db, "table", SqlConstants.SessionTable.TABLE));
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'index' AND tbl_name = ?", new String[]{SqlConstants.EventTable.TABLE})) {
            assertEquals(1, c.getCount());
        }
        try (Cursor c = db.query(SqlConstants.EventTable.TABLE, null, null, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
        v3.close();
    }
}
