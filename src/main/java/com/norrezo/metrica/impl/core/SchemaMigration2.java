/*
 * Base type for one database step: migrate runs against an open SQLiteDatabase and may throw
 * java.sql.SQLException or JSONException.
 */
package com.norrezo.metrica.impl.core;

import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;

import org.json.JSONException;

public abstract class SchemaMigration2 {
    public abstract void migrate(SQLiteDatabase db) throws SQLException, JSONException;
}
