/*
 * Serves as the base for tables of entity type T. Subclasses supply the table name, a column map
 * and a mapping from an entity to ContentValues, and this class turns those into a schema
 * statement and plain inserts. Schema errors go to the EventQueue, while insert errors are only
 * logged.
 */
package com.ralnevan.insight.db.table;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.ralnevan.insight.EventQueue;
import com.ralnevan.insight.util.Logger2;
import com.common.decrypt_string;

import java.util.HashMap;

public abstract class BaseTable<T> {

    protected final String prefix = decrypt_string.decrypt(new int[]{3216, 207, 249, 244});
    protected final String tableName;

    protected BaseTable(String name) {
        tableName = name;
    }

    protected abstract ContentValues toContentValues(T instance);

    /**
     * Keys are column names and values their SQL type text; returning null makes createTable
     * return without running anything.
     */
    protected abstract HashMap<String, String> buildColumns();

    public void createTable(SQLiteDatabase db) {
        try {
            StringBuilder sql = new StringBuilder(decrypt_string.decrypt(new int[]{50462, 93, 76, 91, 95, 74, 91, 62, 74, 95, 92, 82, 91, 62}));
            // This fixed text sits between the table name and the subclass columns in the
            // statement.
            sql.append(tableName).append(decrypt_string.decrypt(new int[]{30596, 164, 172, 219, 237, 224, 164, 205, 202, 208, 193, 195, 193, 214, 164, 212, 214, 205, 201, 197, 214, 221, 164, 207, 193, 221, 164, 197, 209, 208, 203, 205, 202, 199, 214, 193, 201, 193, 202, 208, 168, 164}));
            HashMap<String, String> columns = buildColumns();
            if (columns != null) {
                // HashMap iteration order sets the column order in the table, which need not match
                // the order buildColumns used.
                for (String key : columns.keySet()) {
                    sql.append(key).append(decrypt_string.decrypt(new int[]{27661, 45}))
                            .append(columns.get(key))
                            .append(decrypt_string.decrypt(new int[]{40407, 251}));
                }
                // 去掉最后一列后面的分隔符
                sql.delete(sql.length() - 1, sql.length());
            } else {
                return;
            }
            // Closes the statement after the last column.
            sql.append(decrypt_string.decrypt(new int[]{56699, 82}));
            db.execSQL(sql.toString());
        } catch (Throwable e) {
            EventQueue.getInstance().reportError(decrypt_string.decrypt(new int[]{10106, 52, 42, 46, 50, 37, 57, 59, 46, 57, 50}), e);
        }
    }

    /**
     * Does nothing for a null database or entity; the subclass mapping is only called past this
     * check.
     */
    public void insert(SQLiteDatabase db, T entity) {
        if (db == null || entity == null) {
            return;
        }
        try {
            db.insert(tableName, null, toContentValues(entity));
        } catch (Throwable e) {
            Logger2.logThrowable(e);
        }
    }
}
