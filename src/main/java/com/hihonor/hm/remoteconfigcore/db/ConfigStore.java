package com.hihonor.hm.remoteconfigcore.db;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The config items of one app id, kept in SQLite.
 */
public class ConfigStore extends SQLiteOpenHelper {
    private static final String TABLE = "config_item";
    private final String appId;

    public ConfigStore(Application context, String appId) {
        super(context, "remote_config.db", null, 1);
        this.appId = appId;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (app_id TEXT NOT NULL, item_key TEXT NOT NULL, item_value TEXT,"
                + " item_group TEXT, PRIMARY KEY (app_id, item_key))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ConfigItem getItem(String key) {
        List<ConfigItem> items = query("app_id = ? AND item_key = ?", new String[]{appId, key});
        return items.isEmpty() ? null : items.get(0);
    }

    public List<ConfigItem> getAllItems() {
        return query("app_id = ?", new String[]{appId});
    }

    public List<ConfigItem> getItemsByGroup(String group) {
        return query("app_id = ? AND item_group = ?", new String[]{appId, group});
    }

    /** Saves the items in one transaction; an item with a key already stored replaces it. */
    public void saveItems(List<ConfigItem> items) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (ConfigItem item : items) {
                ContentValues values = new ContentValues();
                values.put("app_id", appId);
                values.put("item_key", item.getKey());
                values.put("item_value", item.getValue());
                values.put("item_group", item.getGroup());
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void clear() {
        getWritableDatabase().delete(TABLE, "app_id = ?", new String[]{appId});
    }

    private List<ConfigItem> query(String selection, String[] args) {
        List<ConfigItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"item_key", "item_value", "item_group"},
                selection, args, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                items.add(new ConfigItem(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return items;
    }
}
