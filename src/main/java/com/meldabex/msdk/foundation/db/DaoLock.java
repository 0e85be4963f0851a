/*
 * Stores campaigns per unit in SQLite and answers queries over them. Writers insert or replace
 * rows keyed by unit and campaign id and keep the campaign's JSON; readers rebuild CampaignEx
 * objects from that JSON in stored-time order, oldest first. The ready column separates campaigns
 * waiting to show from ones already shown. The load table records last loads so that
 * checkLoadState can hold back preloads. Every method that touches the database is synchronized on
 * the instance, and nested calls re-enter the same lock.
 */
package com.meldabex.msdk.foundation.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.meldabex.msdk.foundation.entity.CacheEntry;
import com.meldabex.msdk.foundation.entity.CampaignEx;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The units' stored campaigns: each row keeps a campaign (as campaignToJsonObject writes it) under
 * its unit with its request id, ad type, bid flag, time stored and ready flag; a second table keeps
 * each unit's last load time and each ad type's last request. All access is serialized.
 */
public final class DaoLock extends BaseDao<CampaignEx> {
    static final String TABLE = "unit_campaigns";
    static final String LOAD_TABLE = "unit_loads";
    /**
     * The composite key allows one row per campaign within a unit, while the same campaign may be
     * stored under several units.
     */
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE
            + " (unit_id TEXT, campaign_id TEXT, request_id TEXT, ad_type INTEGER, bid INTEGER, ts INTEGER,"
            + " ready INTEGER, campaign TEXT, PRIMARY KEY (unit_id, campaign_id))";
    /**
     * The writers below prefix load_key with "unit:" or "type:", so unit entries and ad-type
     * entries share this table without colliding.
     */
    static final String CREATE_LOAD_TABLE = "CREATE TABLE IF NOT EXISTS " + LOAD_TABLE
            + " (load_key TEXT PRIMARY KEY, load_value TEXT, load_time INTEGER)";
    private static DaoLock instance;

    private DaoLock(AbstractDatabase database) {
        super(database);
    }

    /**
     * Only the first non-null database creates the instance; later calls return it even when given
     * another database, and before that a null database returns null.
     */
    public static synchronized DaoLock getInstance(AbstractDatabase database) {
        if (instance == null && database != null) {
            instance = new DaoLock(database);
        }
        return instance;
    }

    /** Deletes the table's rows that match (all of them for an empty condition). */
    public synchronized void delete(String table, String where) {
        SQLiteDatabase db = getWritableDatabase();
        if (db != null && !TextUtils.isEmpty(table)) {
            try {
                // An empty condition becomes null, which SQLite's delete treats as every row; any
                // error, such as an unknown table, is swallowed.
                db.delete(table, TextUtils.isEmpty(where) ? null : where, null);
            } catch (Exception ignored) {
            }
        }
    }

    public void saveCampaigns(String unitId, List<CampaignEx> campaigns, String requestId) {
        saveCampaignsWithLimit(unitId, campaigns, requestId, Integer.MAX_VALUE);
    }

    public synchronized void saveCampaignsWithLimit(String unitId, List<CampaignEx> campaigns, String requestId, int limit) {
        if (campaigns == null) {
            return;
        }
        // Stores at most limit campaigns from the front of the list, all marked not ready; with
        // limit 2 and five campaigns only the first two are written.
        for (int i = 0; i < campaigns.size() && i < limit; i++) {
            insert(unitId, campaigns.get(i), requestId, 0);
        }
    }

    public void insertCampaigns(List<CampaignEx> campaigns, String unitId, String requestId, int ready) {
        if (campaigns != null) {
            for (CampaignEx campaign : campaigns) {
                insert(unitId, campaign, requestId, ready);
            }
        }
    }

    private synchronized void insert(String unitId, CampaignEx campaign, String requestId, int ready) {
        SQLiteDatabase db = getWritableDatabase();
        // Campaigns without an id are skipped because the id is part of the row's key.
        if (db == null || campaign == null || campaign.getId() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("unit_id", unitId);
        values.put("campaign_id", campaign.getId());
        values.put("request_id", requestId);
        values.put("ad_type", campaign.getAdType());
        values.put("bid", campaign.isBidCampaign() ? 1 : 0);
        // A campaign without a positive timestamp gets the current time, which sets its place in
        // the ts order that every query uses.
        values.put("ts", campaign.getTimestamp() > 0 ? campaign.getTimestamp() : System.currentTimeMillis());
        values.put("ready", ready);
        values.put("campaign", CampaignEx.campaignToJsonObject(campaign).toString());
        // Replace on conflict overwrites the whole row for the same unit and campaign, including
        // its ready flag and request id.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Marks a campaign of the unit as ready under its request (a row is made when it has none). */
    public synchronized void saveCampaign(String campaignId, String unitId, boolean bid, String requestId) {
        SQLiteDatabase db = getWritableDatabase();
        if (db == null || campaignId == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("request_id", requestId);
        values.put("bid", bid ? 1 : 0);
        values.put("ready", 1);
        // Updating first keeps an existing row's JSON and stored time; only when no row matched is
        // one inserted, without JSON, and query skips such a row until insert writes its campaign.
        if (db.update(TABLE, values, "unit_id = ? AND campaign_id = ?", new String[]{unitId, campaignId}) == 0) {
            values.put("unit_id", unitId);
            values.put("campaign_id", campaignId);
            values.put("ts", System.currentTimeMillis());
            db.insert(TABLE, null, values);
        }
    }

    /** The campaign was shown under this request: it is no longer ready. */
    public synchronized void updateCampaign(String campaignId, String requestId) {
        SQLiteDatabase db = getWritableDatabase();
        if (db != null && campaignId != null) {
            ContentValues values = new ContentValues();
            values.put("ready", 0);
            // A null request id is sent as the text "null", which does not match rows whose
            // request_id is SQL NULL.
            db.update(TABLE, values, "campaign_id = ? AND request_id = ?", new String[]{campaignId, String.valueOf(requestId)});
        }
    }

    public void updateUnitRecord(String adType, String requestId) {
        // Keeps, per ad type, only the latest request id together with the current time.
        putLoad("type:" + adType, requestId, System.currentTimeMillis());
    }

    public void updateLastLoad(long time, String cacheKey) {
        // Stores only a time under the unit's key; checkLoadState reads it back as the unit's last
        // load.
        putLoad("unit:" + cacheKey, null, time);
    }

    private synchronized void putLoad(String key, String value, long time) {
        SQLiteDatabase db = getWritableDatabase();
        if (db != null) {
            ContentValues values = new ContentValues();
            values.put("load_key", key);
            values.put("load_value", value);
            values.put("load_time", time);
            db.insertWithOnConflict(LOAD_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * Whether a preload of the unit should run now: -1 when the unit already has ready campaigns
     * (nothing to preload), 0 while its last load is less than timeout seconds old, else 1.
     */
    public synchronized int checkLoadState(String unitId, long timeoutSeconds) {
        // Offset 0, limit 1, any ad type, ready only: a single ready row is enough to skip the
        // preload.
        if (!queryCampaigns(unitId, 0, 1, -1, true).isEmpty()) {
            return -1;
        }
        try (Cursor c = getReadableDatabase().rawQuery("SELECT load_time FROM " + LOAD_TABLE + " WHERE load_key = ?", new String[]{"unit:" + unitId})) {
            // The timeout is in seconds and load_time in milliseconds: with a timeout of 30 and a
            // load 10000 ms ago, load_time + 30000 is still ahead of now, so 0 is returned.
            if (c.moveToFirst() && c.getLong(0) + timeoutSeconds * 1000 > System.currentTimeMillis()) {
                return 0;
            }
        } catch (Exception ignored) {
        }
        // No recorded load, an expired one, or a read error all let the preload run.
        return 1;
    }

    public synchronized void replaceCampaigns(String unitId, List<CampaignEx> campaigns) {
        SQLiteDatabase db = getWritableDatabase();
        if (db != null) {
            // Deleting before inserting leaves the unit with only the new list, each row not ready
            // and with a null request id.
            db.delete(TABLE, "unit_id = ?", new String[]{unitId});
            insertCampaigns(campaigns, unitId, null, 0);
        }
    }

    public synchronized void removeCampaign(String unitId, String campaignId) {
        SQLiteDatabase db = getWritableDatabase();
        if (db != null) {
            db.delete(TABLE, "unit_id = ? AND campaign_id = ?", new String[]{unitId, campaignId});
        }
    }

    public void removeCampaignById(String campaignId, String unitId) {
        removeCampaign(unitId, campaignId);
    }

    /** The unit's campaigns, oldest first: its id, time stored and time to live. */
    public synchronized List<CacheEntry> getCacheEntries(String unitId) {
        List<CacheEntry> entries = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT campaign_id, ts, campaign FROM " + TABLE
                + " WHERE unit_id = ? ORDER BY ts", new String[]{unitId})) {
            while (c.moveToNext()) {
                // The time to live comes from the stored JSON's ttl field, and is 0 when the JSON
                // is missing or does not parse.
                entries.add(new CacheEntry(c.getString(0), c.getLong(1), ttlOf(c.getString(2))));
            }
        } catch (Exception ignored) {
        }
        return entries;
    }

    public ConcurrentHashMap<String, CacheEntry> getEntryMap(String unitId) {
        ConcurrentHashMap<String, CacheEntry> map = new ConcurrentHashMap<>();
        for (CacheEntry entry : getCacheEntries(unitId)) {
            // ConcurrentHashMap rejects null keys, so a row without a campaign id is left out.
            if (entry.getCampaignId() != null) {
                map.put(entry.getCampaignId(), entry);
            }
        }
        return map;
    }

    private static long ttlOf(String json) {
        try {
            return json == null ? 0 : new JSONObject(json).optLong("ttl");
        } catch (Exception e) {
            return 0;
        }
    }

    public synchronized List<String> getCampaignIds(String unitId) {
        List<String> ids = new ArrayList<>();
        for (CacheEntry entry : getCacheEntries(unitId)) {
            ids.add(entry.getCampaignId());
        }
        return ids;
    }

    public List<CampaignEx> queryCampaigns(String unitId, int offset, int limit, int adType) {
        return query(unitId, offset, limit, adType, false, null);
    }

    /** The unit's campaigns of the ad type (any type for -1); readyOnly keeps the ready ones. */
    public List<CampaignEx> queryCampaigns(String unitId, int offset, int limit, int adType, boolean readyOnly) {
        return query(unitId, offset, limit, adType, readyOnly, null);
    }

    /** The unit's campaigns of the ad type stored under the request id. */
    public List<CampaignEx> queryCampaigns(String unitId, int offset, int limit, int adType, String requestId) {
        return query(unitId, offset, limit, adType, false, requestId);
    }

    /** The unit's campaigns, newest first, at most maxCount (bid campaigns only when bidOnly). */
    public synchronized List<CampaignEx> queryFiltered(String unitId, int maxCount, boolean bidOnly) {
        // A limit of 0 adds no LIMIT clause, so every row of the unit is read.
        List<CampaignEx> all = query(unitId, 0, 0, -1, false, null);
        List<CampaignEx> result = new ArrayList<>();
        // Walks the oldest-first list backward to take the newest: with rows stored at times 1, 2
        // and 3, maxCount 2 and no bid filter, the result is 3 and then 2.
        for (int i = all.size() - 1; i >= 0 && result.size() < maxCount; i--) {
            if (!bidOnly || all.get(i).isBidCampaign()) {
                result.add(all.get(i));
            }
        }
        return result;
    }

    /** Keeps the unit's newest maxCount campaigns (of the bid ones when bidOnly) and deletes the rest. */
    public synchronized void trimCampaigns(String unitId, int maxCount, boolean bidOnly) {
        List<CampaignEx> keep = queryFiltered(unitId, maxCount, bidOnly);
        for (CampaignEx campaign : query(unitId, 0, 0, -1, false, null)) {
            // When bidOnly is set, non-bid campaigns are never deleted; only bid ones outside the
            // newest maxCount are.
            if ((!bidOnly || campaign.isBidCampaign()) && !containsId(keep, campaign.getId())) {
                removeCampaign(unitId, campaign.getId());
            }
        }
    }

    private static boolean containsId(List<CampaignEx> list, String id) {
        for (CampaignEx campaign : list) {
            if (TextUtils.equals(campaign.getId(), id)) {
                return true;
            }
        }
        return false;
    }

    private synchronized List<CampaignEx> query(String unitId, int offset, int limit, int adType, boolean readyOnly, String requestId) {
        List<CampaignEx> campaigns = new ArrayList<>();
        StringBuilder where = new StringBuilder("unit_id = ?");
        List<String> args = new ArrayList<>();
        args.add(unitId);
        // A negative ad type, such as -1, adds no type filter.
        if (adType >= 0) {
            where.append(" AND ad_type = ?");
            args.add(String.valueOf(adType));
        }
        if (readyOnly) {
            where.append(" AND ready = 1");
        }
        // A null or empty request id adds no request filter.
        if (!TextUtils.isEmpty(requestId)) {
            where.append(" AND request_id = ?");
            args.add(requestId);
        }
        String sql = "SELECT campaign FROM " + TABLE + " WHERE " + where + " ORDER BY ts"
                + (limit > 0 ? " LIMIT " + limit + " OFFSET " + Math.max(0, offset) : "");
        // A null database throws inside this try and yields an empty list.
        try (Cursor c = getReadableDatabase().rawQuery(sql, args.toArray(new String[0]))) {
            while (c.moveToNext()) {
                String json = c.getString(0);
                // A JSON parse error leaves the loop and returns only the campaigns read before
                // it; a null row or a null parse result is skipped.
                CampaignEx campaign = json == null ? null : CampaignEx.parseCampaignWithBackData(new JSONObject(json));
                if (campaign != null) {
                    campaigns.add(campaign);
                }
            }
        } catch (Exception ignored) {
        }
        return campaigns;
    }
}
