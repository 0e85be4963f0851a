package com.raltarix.media;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of the SDK's database: a its name, made from its definition (the column list) on first
 * use. Subclasses read a row into their item type.
 */
public abstract class o1<T> {
    static final String DB_NAME = "raltarix.db";
    private static SQLiteOpenHelper helper;
    public final String a;
    public final String e;

    public o1(String table, String definition) {
        this.a = table;
        this.e = definition;
    }

    /** The item a row holds. */
    public abstract T a(Cursor row);

    final SQLiteDatabase db() {
        synchronized (o1.class) {
            if (helper == null) {
                helper = new SQLiteOpenHelper(cb.f(), DB_NAME, null, 1) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                };
            }
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + a + " (" + e + ")");
        return db;
    }

    public List<T> a(String[] columns, String selection, String[] selectionArgs, String groupBy, String orderBy, Integer limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db().query(a, columns, selection, selectionArgs, groupBy, null, orderBy, limit == null ? null : String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                rows.add(a(cursor));
            }
        }
        return rows;
    }

    /** The query with defaults for the arguments whose bit is set in mask (1 columns, 2 selection, ...). */
    public static List a(o1 store, String[] columns, String selection, String[] selectionArgs, String groupBy, String orderBy, Integer limit, int mask, Object unused) {
        return store.a((mask & 1) != 0 ? null : columns, (mask & 2) != 0 ? null : selection, (mask & 4) != 0 ? null : selectionArgs,
                (mask & 8) != 0 ? null : groupBy, (mask & 16) != 0 ? null : orderBy, (mask & 32) != 0 ? null : limit);
    }

    /** Deletes the rows where whereClause holds; the number deleted. */
    public int a(String whereClause, String[] whereArgs) {
        return db().delete(a, whereClause, whereArgs);
    }

    public static int a(o1 store, String whereClause, String[] whereArgs, int mask, Object unused) {
        return store.a(whereClause, (mask & 2) != 0 ? null : whereArgs);
    }
}
