/*
 * Runs one fixed SQL statement from SqlStatements as a schema migration step; any failure from
 * execSQL reaches the caller.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;

import org.json.JSONException;

public class SqlExecMigration extends SchemaMigration2
{
	@Override
	public void migrate(SQLiteDatabase db) throws SQLException, JSONException {
        db.execSQL(SqlStatements.TableStatements.Migration.statement);
	}
}
