/*
 * Stores AdCampaign records in a SQLite table and returns them one ad unit at a time, removing
 * them as they are read. A single lazily created instance from getInstance serves all callers. Its
 * synchronized methods take that instance's lock, so count, insert and queryByKey never overlap on
 * it. insert flattens a campaign into ContentValues, URL-encoding some text fields and leaving out
 * empty optional ones. queryByKey selects rows by ad unit id, rebuilds one campaign per row with a
 * layout picked by that id, then deletes each row; database handles come from the two getters at
 * the end of the class.
 */
package com.meldabex.msdk.foundation.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.AdCampaign;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.StringUtils2;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Function 广告数据存储
 */
public class DownloadStore extends BaseDao<AdCampaign> {

    /**
     * Tag passed to Logger2.d when insert or queryByKey catches an exception.
     */
    private static final String logTag = "com.meldabex.msdk.foundation.db.q";
    //广告数据库dao
    private static DownloadStore instance;

    /**
     * Private, so instances come only from getInstance; dp is passed to BaseDao as given.
     */
    private DownloadStore(AbstractDatabase dp) {
        super(dp);
    }

    /**
     * Returns the shared instance, creating it on the first call. dp is used only on that first
     * call; later calls get the existing instance whatever dp they pass.
     */
    public static DownloadStore getInstance(AbstractDatabase dp) {
        // Locking on the class object stops two threads that call at the same time from each
        // building an instance.
        synchronized (DownloadStore.class) {
            if (instance == null) {
                instance = new DownloadStore(dp);
            }
            return instance;
        }
    }

    /**
     * function:统计广告数
     */
    public synchronized int count() {
        // Declared outside the try so the finally block can close it whether the query succeeds or
        // throws.
        Cursor cursor = null;
        // Starts at 0, so an empty result or any exception returns 0 instead of failing.
        int count = 0;
        try {
            SQLiteDatabase db = getReadableDatabase();
            //<editor-fold desc="统计数量">
            StringBuilder sql = new StringBuilder();
            // The statement text comes from decrypt_string.decrypt on each call and has no
            // placeholders, which is why rawQuery gets null selection arguments.
            sql.append(decrypt_string.decrypt(new int[]{0x223F, 0x4C, 0x5A, 0x53, 0x5A, 0x5C, 0x4B, 0x1F, 0x5C, 0x50, 0x4A, 0x51, 0x4B, 0x17, 0x15, 0x16, 0x1F, 0x59, 0x4D, 0x50, 0x52, 0x1F, 0x4D, 0x5A, 0x48, 0x5E, 0x4D, 0x5B, 0x60, 0x4D, 0x5A, 0x4F, 0x50, 0x4D, 0x4B}));
            cursor = db.rawQuery(sql.toString(), null);
            // moveToFirst is false on an empty result, leaving count at 0; otherwise the value is
            // the first column of the first row.
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            //</editor-fold>
        } catch (Exception e) {
            // The exception is printed, not rethrown, so a caller sees the same 0 for a failure as
            // for an empty result.
            e.printStackTrace();
        } finally {
            // Closed in finally so the cursor is released on every path; an exception from close
            // itself is swallowed.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }
        return count;
    }

    /**
     * function:插入广告
     */
    public synchronized long insert(AdCampaign adCampaign) {
        // A null campaign skips to the final return of -1, the same value a failed insert gives.
        if (adCampaign != null) {
            try {
                //<editor-fold desc="插入数据">
                ContentValues contentValues = new ContentValues();
                // Each key is a column name for ContentValues; numeric getters such as network
                // type, sort index and video length are always put, even when zero.
                contentValues.put(decrypt_string.decrypt(new int[]{0xF102, 0x69, 0x67, 0x7B}), adCampaign.getAdUnitId());
                contentValues.put(decrypt_string.decrypt(new int[]{0x8E3A, 0x54, 0x5F, 0x4E, 0x4D, 0x55, 0x48, 0x51, 0x6E, 0x43, 0x4A, 0x5F}), adCampaign.getNetworkType());
                contentValues.put(decrypt_string.decrypt(new int[]{0xF4C1, 0xAF, 0xA4, 0xB5, 0xB6, 0xAE, 0xB3, 0xAA, 0x9E, 0xB2, 0xB5, 0xB3}), adCampaign.getDeviceInfo());
                contentValues.put(decrypt_string.decrypt(new int[]{0x9445, 0x2C, 0x36, 0x6, 0x2A, 0x28, 0x35, 0x29, 0x20, 0x31, 0x20, 0x13, 0x2C, 0x20, 0x32}), adCampaign.getSortIndex());
                contentValues.put(decrypt_string.decrypt(new int[]{0x28F3, 0x84, 0x92, 0x87, 0x90, 0x9B, 0x96, 0x97, 0xBE, 0x9A, 0x9F, 0x9F, 0x9A, 0x80}), adCampaign.getTemplateType());
                contentValues.put(decrypt_string.decrypt(new int[]{0x7B5F, 0x29, 0x36, 0x3B, 0x3A, 0x30, 0x13, 0x3A, 0x31, 0x38, 0x2B, 0x37}), adCampaign.getVideoLength());
                // Optional text fields like this one are put only when non-empty, so a null or
                // empty value leaves the column out of the row and SQLite applies the column's
                // default.
                if (!TextUtils.isEmpty(adCampaign.getNoticeUrl())) {
                    contentValues.put(decrypt_string.decrypt(new int[]{0x2290, 0xFF, 0xF6, 0xF6, 0xF5, 0xE2, 0xC5, 0xE2, 0xFC}), adCampaign.getNoticeUrl());
                }
                if (!TextUtils.isEmpty(adCampaign.getClickUrl())) {
                    // The click URL is stored URL-encoded with a charset named by decrypt_string.
                    // Hash, campaign id, extra and app name below are encoded the same way, while
                    // the notice, preview, landing, source and report URLs are stored as given.
                    contentValues.put(decrypt_string.decrypt(new int[]{0x0D88, 0xFA, 0xED, 0xE9, 0xFB, 0xE7, 0xE6}), URLEncoder.encode(adCampaign.getClickUrl(), decrypt_string.decrypt(new int[]{0xECE7, 0x92, 0x93, 0x81, 0xCA, 0xDF})));
                }
                contentValues.put(decrypt_string.decrypt(new int[]{0x880D, 0x7F, 0x68, 0x7E, 0x78, 0x61, 0x79}), adCampaign.getPosition());
                contentValues.put(decrypt_string.decrypt(new int[]{0xCB09, 0x6D, 0x7C, 0x7B, 0x68, 0x7D, 0x60, 0x66, 0x67}), adCampaign.getPackageName());
                contentValues.put(decrypt_string.decrypt(new int[]{0xCD6F, 0x19, 0x6, 0xB, 0xA, 0x0, 0x3C, 0x6, 0x15, 0xA}), adCampaign.getVideoSize());
                contentValues.put(decrypt_string.decrypt(new int[]{0x9BB2, 0xC6, 0xCB, 0xC2, 0xD7}), adCampaign.getDescription());
                if (!TextUtils.isEmpty(adCampaign.getPreviewUrl())) {
                    contentValues.put(decrypt_string.decrypt(new int[]{0x2867, 0x2, 0x9, 0x3, 0x4, 0x6, 0x15, 0x3, 0x38, 0x12, 0x15, 0xB}), adCampaign.getPreviewUrl());
                }
                if (!TextUtils.isEmpty(adCampaign.getLandingUrl())) {
                    contentValues.put(decrypt_string.decrypt(new int[]{0xCAF6, 0x80, 0x9F, 0x92, 0x93, 0x99, 0xA9, 0x83, 0x84, 0x9A}), adCampaign.getLandingUrl());
                }
                if ((!TextUtils.isEmpty(adCampaign.getSceneId()))) {
                    contentValues.put(decrypt_string.decrypt(new int[]{0x5781, 0xF3, 0xE8, 0xE5}), adCampaign.getSceneId());
                }
                if ((!TextUtils.isEmpty(adCampaign.getUserId()))) {
                    contentValues.put(decrypt_string.decrypt(new int[]{0x60CE, 0xBC, 0xA7, 0xAA, 0x91, 0xA0}), adCampaign.getUserId());
                }
                if ((!TextUtils.isEmpty(adCampaign.getSourceUrl()))) {
                    contentValues.put(decrypt_string.decrypt(new int[]{0xD623, 0x57, 0x46, 0x4E, 0x53, 0x4F, 0x42, 0x57, 0x46, 0x7C, 0x56, 0x51, 0x4F}), adCampaign.getSourceUrl());
                }
                if ((!TextUtils.isEmpty(adCampaign.getReportUrl()))) {
                    contentValues.put(decrypt_string.decrypt(new int[]{0x5271, 0x18, 0x1C, 0x10, 0x16, 0x14, 0x2E, 0x4, 0x3, 0x1D}), adCampaign.getReportUrl());
                }
                if (!TextUtils.isEmpty(adCampaign.getHash())) {
                    contentValues.put(decrypt_string.decrypt(new int[]{0xDDFA, 0x9B, 0x9E, 0xA5, 0x8E, 0x83, 0x8A, 0x9F}), URLEncoder.encode(adCampaign.getHash(), decrypt_string.decrypt(new int[]{0xB982, 0xF7, 0xF6, 0xE4, 0xAF, 0xBA})));
                }
                contentValues.put(decrypt_string.decrypt(new int[]{0x6C79, 0xC, 0x17, 0x10, 0xD, 0x30, 0x1D}), adCampaign.getRequestId());
                contentValues.put(decrypt_string.decrypt(new int[]{0x3F3B, 0x58, 0x5A, 0x56, 0x4B, 0x5A, 0x52, 0x5C, 0x55, 0x72, 0x5F}), adCampaign.getBidId());
                // one ad unit additionally stores the extended info
                if (decrypt_string.decrypt(new int[]{0x4745, 0x77, 0x75, 0x75, 0x75, 0x75, 0x76, 0x7C}).equals(adCampaign.getAdUnitId())) {
                    // buildExtendedInfo turns the whole campaign into one string, which is written
                    // only when non-empty.
                    String nAd = AdCampaign.buildExtendedInfo(adCampaign);
                    if (StringUtils2.isNotEmpty(nAd)) {
                        contentValues.put(decrypt_string.decrypt(new int[]{0x8DF6, 0x9E, 0xC3, 0xA9, 0x95, 0x9A, 0x9F, 0x95, 0x9D, 0xA9, 0x92, 0x97, 0x82, 0x97}), nAd);
                    }
                }
                if (!TextUtils.isEmpty(adCampaign.getCampaignId())) {
                    contentValues.put(decrypt_string.decrypt(new int[]{0xB1BE, 0xCC, 0xDB, 0xCD, 0xD1, 0xCB, 0xCC, 0xDD, 0xDB, 0xE1, 0xCA, 0xC7, 0xCE, 0xDB}), URLEncoder.encode(adCampaign.getCampaignId(), decrypt_string.decrypt(new int[]{0xB631, 0x44, 0x45, 0x57, 0x1C, 0x9})));
                }
                if (!TextUtils.isEmpty(adCampaign.getExtra())) {
                    contentValues.put(decrypt_string.decrypt(new int[]{0xE972, 0x16, 0x17, 0x4, 0x1B, 0x11, 0x17, 0x2D, 0x1B, 0x16}), URLEncoder.encode(adCampaign.getExtra(), decrypt_string.decrypt(new int[]{0x9B8C, 0xF9, 0xF8, 0xEA, 0xA1, 0xB4})));
                }
                if (!TextUtils.isEmpty(adCampaign.getAppName())) {
                    contentValues.put(decrypt_string.decrypt(new int[]{0x291F, 0x7C, 0x6D, 0x7A, 0x7E, 0x6B, 0x76, 0x69, 0x7A}), URLEncoder.encode(adCampaign.getAppName(), decrypt_string.decrypt(new int[]{0x904C, 0x39, 0x38, 0x2A, 0x61, 0x74})));
                }
                contentValues.put(decrypt_string.decrypt(new int[]{0x3396, 0xF7, 0xF2, 0xE5, 0xE6, 0xF7, 0xF5, 0xF3, 0xC9, 0xE2}), adCampaign.getJumpType());
                // The writable handle is fetched only after every value is built, so an exception
                // while encoding reaches the catch before anything is written.
                SQLiteDatabase db = getWritableDatabase();
                // SQLiteDatabase.insert returns the new row id, or -1 when the row could not be
                // inserted, which matches this method's own failure value.
                long id = db.insert(decrypt_string.decrypt(new int[]{0x703F, 0x4D, 0x5A, 0x48, 0x5E, 0x4D, 0x5B, 0x60, 0x4D, 0x5A, 0x4F, 0x50, 0x4D, 0x4B}), null, contentValues);
                return id;
                //</editor-fold>
            } catch (Exception e) {
                e.printStackTrace();
                // Logs only the exception message under logTag; the method then falls through to
                // return -1.
                Logger2.d(logTag, e.getMessage());
            }
        }
        return -1;
    }

    /**
     * function:根据广告block标示，获取广告
     * Each row that is read is deleted afterwards; returns null when nothing is found or on error.
     */
    public synchronized List<AdCampaign> queryByKey(String adUnitId) {

        // A null or empty id returns null at once without touching the database.
        if (!TextUtils.isEmpty(adUnitId)) {
            // Stays null unless the query returns at least one row, so a call that finds no rows
            // and a call that fails both return null.
            List<AdCampaign> dataList = null;
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                //<editor-fold desc="通过id查询数据">
                cursor = db.query(decrypt_string.decrypt(new int[]{0xDDF4, 0x86, 0x91, 0x83, 0x95, 0x86, 0x90, 0xAB, 0x86, 0x91, 0x84, 0x9B, 0x86, 0x80}), null, decrypt_string.decrypt(new int[]{0xD0EE, 0x85, 0x8B, 0x97, 0xD3, 0xD1}), new String[]{adUnitId}, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {

                    dataList = new ArrayList<>();
                    // Each row is turned into a campaign and then the row with its record id is
                    // deleted, all in one pass.
                    while (cursor.moveToNext()) {
                        AdCampaign item;
                        // These shared columns are read for every row before the branch is chosen;
                        // a branch that does not need a value simply drops it.
                        String unitId = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x53EC, 0x87, 0x89, 0x95})));
                        int networkType = cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0xE449, 0x27, 0x2C, 0x3D, 0x3E, 0x26, 0x3B, 0x22, 0x1D, 0x30, 0x39, 0x2C})));
                        String deviceInfo = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x450C, 0x62, 0x69, 0x78, 0x7B, 0x63, 0x7E, 0x67, 0x53, 0x7F, 0x78, 0x7E})));
                        // read but not used
                        cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x9878, 0x11, 0xB, 0x3B, 0x17, 0x15, 0x8, 0x14, 0x1D, 0xC, 0x1D, 0x2E, 0x11, 0x1D, 0xF})));
                        cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0xF2B1, 0xC6, 0xD0, 0xC5, 0xD2, 0xD9, 0xD4, 0xD5, 0xFC, 0xD8, 0xDD, 0xDD, 0xD8, 0xC2})));
                        int videoLength = cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0xC412, 0x64, 0x7B, 0x76, 0x77, 0x7D, 0x5E, 0x77, 0x7C, 0x75, 0x66, 0x7A})));
                        String packageName = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x34FB, 0x94, 0x9D, 0x9D, 0x9E, 0x89, 0xAE, 0x89, 0x97})));
                        String clickUrl = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0xF43C, 0x4E, 0x59, 0x5D, 0x4F, 0x53, 0x52})));
                        int position = cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x1CF6, 0x84, 0x93, 0x85, 0x83, 0x9A, 0x82})));
                        String noticeUrl = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x18EA, 0x8E, 0x9F, 0x98, 0x8B, 0x9E, 0x83, 0x85, 0x84})));
                        int videoSize = cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0xA618, 0x6E, 0x71, 0x7C, 0x7D, 0x77, 0x4B, 0x71, 0x62, 0x7D})));
                        String bidId = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0xACCD, 0xAE, 0xAC, 0xA0, 0xBD, 0xAC, 0xA4, 0xAA, 0xA3, 0x84, 0xA9})));
                        String landingUrl = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x8792, 0xE4, 0xFB, 0xF6, 0xF7, 0xFD, 0xCD, 0xE7, 0xE0, 0xFE})));
                        String requestId = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0xC220, 0x55, 0x4E, 0x49, 0x54, 0x69, 0x44})));
                        String sceneId = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x5CEC, 0x9E, 0x85, 0x88})));
                        String userId = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x121F, 0x6D, 0x76, 0x7B, 0x40, 0x71})));
                        String hash = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0xACE5, 0x84, 0x81, 0xBA, 0x91, 0x9C, 0x95, 0x80})));
                        String campaignId = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x8BF4, 0x86, 0x91, 0x87, 0x9B, 0x81, 0x86, 0x97, 0x91, 0xAB, 0x80, 0x8D, 0x84, 0x91})));
                        String extra = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0xFC04, 0x60, 0x61, 0x72, 0x6D, 0x67, 0x61, 0x5B, 0x6D, 0x60})));
                        String appName = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x28FD, 0x9E, 0x8F, 0x98, 0x9C, 0x89, 0x94, 0x8B, 0x98})));
                        int jumpType = cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x3B8C, 0xED, 0xE8, 0xFF, 0xFC, 0xED, 0xEF, 0xE9, 0xD3, 0xF8})));
                        // Candidate unit ids for the branches below. The adUnitId argument decides
                        // the branch, not the row's stored unit id, so every row in one call uses
                        // the same layout.
                        String chcakStr = decrypt_string.decrypt(new int[]{0x7E11, 0x23, 0x21, 0x21, 0x21, 0x21, 0x23, 0x20});
                        String chcakStr1 = decrypt_string.decrypt(new int[]{0xF2FA, 0xC8, 0xCA, 0xCA, 0xCA, 0xCA, 0xC8, 0xC8});
                        String chcakStr2 = decrypt_string.decrypt(new int[]{0x11AD, 0x9F, 0x9D, 0x9D, 0x9D, 0x9D, 0x9F, 0x98});
                        String chcakStr3 = decrypt_string.decrypt(new int[]{0x88A0, 0x92, 0x90, 0x90, 0x90, 0x90, 0x92, 0x94});
                        String chcakStr4 = decrypt_string.decrypt(new int[]{0xA03B, 0x9, 0xB, 0xB, 0xB, 0xB, 0x8, 0x2});
                        String chcakStr5 = decrypt_string.decrypt(new int[]{0x4A62, 0x50, 0x52, 0x52, 0x52, 0x52, 0x56, 0x51});
                        String chcakStr6 = decrypt_string.decrypt(new int[]{0xD2F5, 0xC7, 0xC5, 0xC5, 0xC5, 0xC5, 0xC1, 0xC0});
                        String chcakStr7 = decrypt_string.decrypt(new int[]{0x2F35, 0x7, 0x5, 0x5, 0x5, 0x5, 0x1, 0x1});
                        String chcakStr8 = decrypt_string.decrypt(new int[]{0x4929, 0x1B, 0x19, 0x19, 0x19, 0x19, 0x1C, 0x1D});

                        // The branches differ only in which stored columns reach the campaign,
                        // using either a constructor or setters on an empty AdCampaign.
                        if (adUnitId.equals(chcakStr)) {
                            item = new AdCampaign(unitId, networkType, packageName, clickUrl, deviceInfo);
                            item.setBidId(bidId);
                            item.setLandingUrl(landingUrl);
                            item.setSceneId(sceneId);
                            item.setUserId(userId);
                            item.setRequestId(requestId);
                        } else if (adUnitId.equals(chcakStr1)) {
                            // Among the constructor layouts, only this one also sets click URL and
                            // hash through setters after construction.
                            item = new AdCampaign(unitId, networkType, videoLength, packageName, position, noticeUrl, videoSize, deviceInfo);
                            item.setBidId(bidId);
                            item.setLandingUrl(landingUrl);
                            item.setSceneId(sceneId);
                            item.setUserId(userId);
                            item.setRequestId(requestId);
                            item.setClickUrl(clickUrl);
                            item.setHash(hash);
                        } else if (adUnitId.equals(chcakStr2)) {
                            item = new AdCampaign(unitId, networkType, videoLength, packageName, position, noticeUrl, videoSize, deviceInfo);
                        } else if (adUnitId.equals(chcakStr3)) {
                            item = new AdCampaign(unitId, networkType, packageName, clickUrl, deviceInfo);
                        } else if (chcakStr4.equals(adUnitId)) {
                            // Only this branch reads this extra column, and it builds the campaign
                            // from that single string through the AdCampaign(String) constructor.
                            String extendedInfo = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x12B6, 0xDE, 0x83, 0xE9, 0xD5, 0xDA, 0xDF, 0xD5, 0xDD, 0xE9, 0xD2, 0xD7, 0xC2, 0xD7})));
                            item = new AdCampaign(extendedInfo);
                        } else if (chcakStr5.equals(adUnitId)) {
                            String description = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x382F, 0x5B, 0x56, 0x5F, 0x4A})));
                            String previewUrl = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x41FC, 0x99, 0x92, 0x98, 0x9F, 0x9D, 0x8E, 0x98, 0xA3, 0x89, 0x8E, 0x90})));
                            // This constructor receives the adUnitId argument rather than the
                            // unitId read from the row.
                            item = new AdCampaign(adUnitId, position, noticeUrl, previewUrl, bidId, requestId, clickUrl, description);
                            item.setSceneId(sceneId);
                            item.setUserId(userId);
                            if (!TextUtils.isEmpty(bidId)) {
                                item.setBidId(bidId);
                            }
                            item.setJumpType(jumpType);
                            item.setHash(hash);
                            item.setCampaignId(campaignId);
                            item.setExtra(extra);
                            item.setAppName(appName);
                        } else if (chcakStr6.equals(adUnitId)) {
                            item = new AdCampaign();
                            item.setAdUnitId(adUnitId);
                            item.setNetworkType(networkType);
                            item.setPosition(position);
                            item.setBidId(bidId);
                            // The source URL column is read only in this branch; insert writes it
                            // only when non-empty.
                            item.setSourceUrl(cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x7B25, 0x51, 0x40, 0x48, 0x55, 0x49, 0x44, 0x51, 0x40, 0x7A, 0x50, 0x57, 0x49}))));
                            item.setClickUrl(clickUrl);
                            item.setSceneId(sceneId);
                            item.setUserId(userId);
                            item.setRequestId(requestId);
                        } else if (chcakStr7.equals(adUnitId)) {
                            item = new AdCampaign();
                            item.setAdUnitId(adUnitId);
                            item.setNetworkType(networkType);
                            item.setBidId(bidId);
                            // The report URL column is read only in this branch, matching the
                            // optional report URL written by insert.
                            item.setReportUrl(cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0xFBBC, 0xD5, 0xD1, 0xDD, 0xDB, 0xD9, 0xE3, 0xC9, 0xCE, 0xD0}))));
                            item.setClickUrl(clickUrl);
                            item.setSceneId(sceneId);
                            item.setUserId(userId);
                            item.setRequestId(requestId);
                        } else if (chcakStr8.equals(adUnitId)) {
                            item = new AdCampaign();
                            item.setAdUnitId(adUnitId);
                            item.setCampaignId(campaignId);
                            item.setRequestId(requestId);
                            item.setExtra(extra);
                            item.setHash(hash);
                            item.setBidId(bidId);
                            item.setSceneId(sceneId);
                            item.setUserId(userId);
                            item.setPosition(position);
                            item.setClickUrl(clickUrl);
                            item.setNetworkType(networkType);
                            item.setAppName(appName);
                            item.setJumpType(jumpType);
                        } else {
                            // An id that matches no candidate produces no campaign, but the delete
                            // below still runs for the row. For example, three rows under such an
                            // id give an empty list and three deletes.
                            item = null;
                        }
                        if (item != null) {
                            dataList.add(item);
                        }
                        // the row that was just read is removed
                        int recordId = cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{0x3986, 0xEF, 0xE2})));
                        // db is switched to the writable handle before the delete and keeps that
                        // value for the rest of the loop; the cursor stays the one opened by the
                        // query.
                        db = getWritableDatabase();
                        // The only delete argument is the row's record id as text joined to a
                        // suffix from decrypt_string, and the selection string decides how that
                        // value is matched.
                        db.delete(decrypt_string.decrypt(new int[]{0x0A08, 0x7A, 0x6D, 0x7F, 0x69, 0x7A, 0x6C, 0x57, 0x7A, 0x6D, 0x78, 0x67, 0x7A, 0x7C}), decrypt_string.decrypt(new int[]{0xCEC9, 0xA0, 0xAD, 0xE9, 0xF4, 0xE9, 0xF6}), new String[]{recordId + "" + decrypt_string.decrypt(new int[]{0x8B4E})});
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.d(logTag, e.getMessage());
                // Any exception drops the partly built list and returns null. Deletes already run
                // for earlier rows stay in effect, because nothing here wraps the loop in a
                // transaction.
                dataList = null;
            } finally {
                // Closed in finally so the query cursor is released on every path; errors from
                // close are ignored.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                    }
                }
            }
            // Null when no rows were found or an error occurred. Otherwise it is the list of
            // campaigns built, which is empty when every row fell into the no-match branch.
            return dataList;
            //</editor-fold>
        }
        return null;
    }

    /**
     * The handles returned by the two getters below; count, insert and queryByKey get every
     * database they use through those getters.
     */
    private android.database.sqlite.SQLiteDatabase readableDatabase;
    private android.database.sqlite.SQLiteDatabase writableDatabase;

    /**
     * Used by count and by queryByKey's initial query.
     */
    public android.database.sqlite.SQLiteDatabase getReadableDatabase() {
        return readableDatabase;
    }

    /**
     * Used by insert and by queryByKey's per-row delete.
     */
    public android.database.sqlite.SQLiteDatabase getWritableDatabase() {
        return writableDatabase;
    }
}
