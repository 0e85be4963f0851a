package com.meldabex.msdk.foundation.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.meldabex.msdk.foundation.entity.TransferStats;

/**
 * The campaigns' frequency records: per campaign id its caps (fca shows within fcb seconds), its
 * show and click counts and when the record began. A record whose period has passed is dropped,
 * so the campaign starts a new period at its next load.
 */
public final class CampaignDao2 extends BaseDao<TransferStats> {
    static final String TABLE = "campaign_frequency";
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE
            + " (campaign_id TEXT PRIMARY KEY, fca INTEGER, fcb INTEGER, show_count INTEGER, click_count INTEGER, ts INTEGER)";
    private static CampaignDao2 instance;

    private CampaignDao2(AbstractDatabase database) {
        super(database);
        SQLiteDatabase db = getWritableDatabase();
        if (db != null) {
            db.execSQL(CREATE_TABLE);
        }
    }

    public static synchronized CampaignDao2 getInstance(AbstractDatabase database) {
        if (instance == null || instance.database != database) {
            instance = new CampaignDao2(database);
        }
        return instance;
    }

    public synchronized boolean exists(String campaignId) {
        SQLiteDatabase db = getReadableDatabase();
        if (db == null || campaignId == null) {
            return false;
        }
        Cursor cursor = db.query(TABLE, new String[]{"campaign_id"}, "campaign_id = ?", new String[]{campaignId}, null, null, null);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public synchronized void insert(TransferStats stats) {
        SQLiteDatabase db = getWritableDatabase();
        if (db == null || stats == null || stats.getId() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("campaign_id", stats.getId());
        values.put("fca", stats.getFca());
        values.put("fcb", stats.getFcb());
        values.put("show_count", stats.getShowCount());
        values.put("click_count", stats.getClickCount());
        values.put("ts", stats.getTimestamp());
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** One more show of the campaign. */
    public synchronized void recordImpression(String campaignId) {
        SQLiteDatabase db = getWritableDatabase();
        if (db == null || campaignId == null) {
            return;
        }
        db.execSQL("UPDATE " + TABLE + " SET show_count = show_count + 1 WHERE campaign_id = ?", new Object[]{campaignId});
    }

    /** Drops the records whose period (fcb seconds from their start) has passed. */
    public synchronized void cleanup() {
        SQLiteDatabase db = getWritableDatabase();
        if (db == null) {
            return;
        }
        db.delete(TABLE, "ts + fcb * 1000 < ?", new String[]{String.valueOf(System.currentTimeMillis())});
    }

    /** The ids of the campaigns shown at least once in their current period. */
    public synchronized java.util.List<String> getShownIds() {
        java.util.List<String> ids = new java.util.ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        if (db == null) {
            return ids;
        }
        Cursor cursor = db.query(TABLE, new String[]{"campaign_id"}, "show_count > 0", null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }
}
