/*
 * A schema migration step that runs the single SQL statement
 * SchemaScripts.Upgrade.IndexStatements.QUERY against the database it is given.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;

import org.json.JSONException;

public class CreateTableMigration3 extends SchemaMigration2 {
    @Override
    public void migrate(SQLiteDatabase db) throws SQLException, JSONException {
        db.execSQL(SchemaScripts.Upgrade.IndexStatements.QUERY);
    }
}
