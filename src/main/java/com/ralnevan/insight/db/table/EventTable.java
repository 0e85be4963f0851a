/*
 * Stores each EventRecord's id and value, skips records whose id is already present, and runs a
 * cleanup statement on the table after each new insert. EventStore calls insert and exists under
 * its lock, with the database it opened.
 */
package com.ralnevan.insight.db.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ralnevan.insight.db.model.EventRecord;
import com.ralnevan.insight.util.Logger2;
import com.common.decrypt_string;

import java.util.HashMap;

public class EventTable extends BaseTable<EventRecord> {

    public EventTable() {
        super(decrypt_string.decrypt(new int[]{63516, 120, 105, 108, 112, 117, 127, 125, 104, 121, 112, 115, 123}));
    }

    @Override
    protected ContentValues toContentValues(EventRecord event) {
        ContentValues contentValues = new ContentValues();
        String key = decrypt_string.decrypt(new int[]{14339, 115, 98, 119, 107});
        contentValues.put(key, event.id);
        key = decrypt_string.decrypt(new int[]{28220, 85, 82, 79, 89, 78, 72, 99, 72, 85, 81, 89});
        contentValues.put(key, event.value);
        return contentValues;
    }

    @Override
    protected HashMap<String, String> buildColumns() {
        HashMap<String, String> map = new HashMap<>();
        String str = decrypt_string.decrypt(new int[]{26637, 125, 108, 121, 101});
        String valueType = decrypt_string.decrypt(new int[]{63524, 112, 97, 124, 112});
        map.put(str, valueType);
        str = decrypt_string.decrypt(new int[]{61502, 87, 80, 77, 91, 76, 74, 97, 74, 87, 83, 91});
        valueType = decrypt_string.decrypt(new int[]{32198, 143, 136, 146, 131, 129, 131, 148});
        map.put(str, valueType);

        str = decrypt_string.decrypt(new int[]{20677, 160, 189, 177, 244});
        valueType = decrypt_string.decrypt(new int[]{63524, 112, 97, 124, 112});
        map.put(str, valueType);

        str = decrypt_string.decrypt(new int[]{39002, 63, 34, 46, 104});
        map.put(str, valueType);

        return map;
    }

    @Override
    public void insert(SQLiteDatabase db, EventRecord event) {
        // Column name used twice in the cleanup statement below, once for the outer rows and once
        // in the subquery over the same table.
        String id = decrypt_string.decrypt(new int[]{21764, 91, 109, 96});
        // A null event is ignored, but an event with a null or empty id passes, since exists
        // returns false for those, so such events are inserted every time.
        if (event != null && !exists(db, event.id)) {
            super.insert(db, event);
            // 插入后清理超出上限的旧记录
            try {
                // The literal 500 is spliced into this statement as text; the statement runs only
                // after a new row was inserted, and a failure is logged without undoing that
                // insert.
                StringBuilder sql = new StringBuilder(decrypt_string.decrypt(new int[]{16282, 254, 255, 246, 255, 238, 255, 186, 252, 232, 245, 247, 186}));
                sql.append(tableName).append(decrypt_string.decrypt(new int[]{55393, 65, 22, 9, 4, 19, 4, 65}))
                        .append(id).append(decrypt_string.decrypt(new int[]{64494, 206, 135, 128, 206, 198, 157, 139, 130, 139, 141, 154, 206}))
                        .append(id).append(decrypt_string.decrypt(new int[]{23384, 120, 62, 42, 55, 53, 120}))
                        .append(tableName).append(decrypt_string.decrypt(new int[]{3980, 172, 227, 254, 232, 233, 254, 172, 238, 245, 172}))
                        .append(decrypt_string.decrypt(new int[]{50609, 216, 223, 194, 212, 195, 197, 238, 197, 216, 220, 212}))
                        .append(decrypt_string.decrypt(new int[]{34109, 29, 89, 88, 78, 94, 29, 81, 84, 80, 84, 73, 29, 12, 13, 13, 13, 29, 82, 91, 91, 78, 88, 73, 29}))
                        .append(500)
                        .append(decrypt_string.decrypt(new int[]{46998, 191}));
                db.execSQL(sql.toString());
            } catch (Exception e) {
                Logger2.logThrowable(e);
            }
        }
    }

    /**
     * Counts rows matching the id through a bound argument, so the id is never spliced into SQL; a
     * null database, an empty id or a query error all give false.
     */
    public boolean exists(SQLiteDatabase db, String id) {
        if (db == null || TextUtils.isEmpty(id)) {
            return false;
        }
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = db.query(tableName, null, decrypt_string.decrypt(new int[]{10205, 173, 188, 169, 181, 224, 226}), new String[]{id}, null, null, null);
            count = cursor.getCount();
            cursor.close();
        } catch (Throwable tr) {
            Logger2.logThrowable(tr);
        }
        return count > 0;
    }
}
