/*
 * Stores and looks up one serialized jump result for each campaign and unit pair in a SQLite
 * table, through a single shared instance. saveResult serializes the campaign's jump result
 * together with its timing values from SdkConfig, then calls exists to choose between update and
 * insert. queryResult reads the stored string back and deserializes it into a JumpLoaderResult.
 * isValid and deleteExpired each build a condition that embeds the current time in milliseconds.
 * All public data methods are synchronized on the instance, so the exists check and the write that
 * follows it cannot interleave with other calls.
 */
package com.meldabex.msdk.foundation.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.click.entity.JumpLoaderResult;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.ObjectSerializer;

public class JumpResultStore extends BaseDao<JumpLoaderResult> {

    private JumpResultStore(AbstractDatabase database) {
        super(database);
    }

    private static JumpResultStore instance;

    /**
     * Lazily creates the singleton under the class lock; only the first caller's database is used
     * and later arguments are ignored.
     */
    public synchronized static JumpResultStore getInstance(AbstractDatabase abstractDatabase) {
        if (instance == null) {
            instance = new JumpResultStore(abstractDatabase);
        }
        return instance;
    }

    /**
     * Log tag passed to Logger2 by isValid and deleteExpired when they swallow an exception.
     */
    public static final String TAG = "d";

    /**
     * Runs a raw query with campaignId and unitId concatenated into the SQL text and reports
     * whether any row came back; a null cursor counts as absent. It is called from saveResult
     * while that method already holds the same reentrant lock.
     */
    private synchronized boolean exists(String campaignId, String unitId) {
        String sqlString = decrypt_string.decrypt(new int[]{30942, 141, 155, 146, 155, 157, 138, 254, 183, 186, 254, 152, 140, 145, 147, 254, 189, 191, 179, 174, 191, 183, 185, 176, 189, 178, 183, 189, 181, 254, 137, 150, 155, 140, 155, 254, 183, 186, 227, 249}) + campaignId + decrypt_string.decrypt(new int[]{14472, 175, 168, 201, 198, 204, 168}) + decrypt_string.decrypt(new int[]{56832, 117, 110, 105, 116, 105, 100}) + decrypt_string.decrypt(new int[]{27301, 152, 133, 130}) + unitId + decrypt_string.decrypt(new int[]{27721, 110});
        Cursor cursor = getReadableDatabase().rawQuery(sqlString, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else if (cursor != null) {
            cursor.close();
            return false;
        }
        return false;
    }

    /**
     * Returns true only when the query, which is built from appKey, unitId and the current time,
     * yields at least one row; any exception is logged and reported as false.
     */
    public synchronized final boolean isValid(String appKey, String unitId) {
        try {
            String sqlString = decrypt_string.decrypt(new int[]{61584, 195, 213, 220, 213, 211, 196, 176, 249, 244, 176, 214, 194, 223, 221, 176, 243, 241, 253, 224, 241, 249, 247, 254, 243, 252, 249, 243, 251, 176, 199, 216, 213, 194, 213, 176, 249, 244, 173, 183}) + appKey + decrypt_string.decrypt(new int[]{45593, 62, 57, 88, 87, 93, 57}) + decrypt_string.decrypt(new int[]{35455, 10, 17, 22, 11, 22, 27}) + decrypt_string.decrypt(new int[]{4028, 129, 155}) + unitId + decrypt_string.decrypt(new int[]{21888, 167, 160, 193, 206, 196, 160}) + decrypt_string.decrypt(new int[]{5710, 45, 58, 39}) + decrypt_string.decrypt(new int[]{48929, 1, 10, 1}) + decrypt_string.decrypt(new int[]{61022, 42, 45}) + decrypt_string.decrypt(new int[]{12851, 19, 13, 19}) + System.currentTimeMillis();
            Cursor cursor = getReadableDatabase().rawQuery(sqlString, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.close();
                return true;
            } else if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            Logger2.d(TAG, e.getMessage());
        }
        return false;
    }

    /**
     * Deletes rows using a where clause that embeds System.currentTimeMillis() at call time; a
     * failure is logged and not rethrown.
     */
    public synchronized final void deleteExpired() {
        try {
            String whereCluase = decrypt_string.decrypt(new int[]{22450, 146, 154, 146}) + System.currentTimeMillis() + decrypt_string.decrypt(new int[]{52320, 64, 77, 64}) + decrypt_string.decrypt(new int[]{42666, 222, 217}) + decrypt_string.decrypt(new int[]{1277, 212, 221, 195, 221}) + decrypt_string.decrypt(new int[]{51753, 74, 93, 64});
            getWritableDatabase().delete(decrypt_string.decrypt(new int[]{2844, 127, 125, 113, 108, 125, 117, 123, 114, 127, 112, 117, 127, 119}), whereCluase, null);
        } catch (Exception e) {
            Logger2.d(TAG, e.getMessage());
        }
    }

    /**
     * Returns 0 for a null campaign, the updated row count when a row already exists, the insert
     * result otherwise, and -1 when an exception is thrown.
     */
    public final synchronized long saveResult(CampaignEx campaignEx, String unitId) {
        if (campaignEx == null) {
            return 0;
        }
        try {
            String jumpResultString = ObjectSerializer.serialize(campaignEx.getJumpResult());
            ContentValues cv = new ContentValues();
            cv.put(decrypt_string.decrypt(new int[]{18707, 122, 119}), campaignEx.getId());
            cv.put(decrypt_string.decrypt(new int[]{51204, 113, 106, 109, 112, 109, 96}), unitId);
            cv.put(decrypt_string.decrypt(new int[]{40139, 185, 174, 184, 190, 167, 191}), jumpResultString);
            // Click interval is stored in milliseconds, for example 30 becomes 30000.
            cv.put(decrypt_string.decrypt(new int[]{19662, 173, 186, 167}), (campaignEx.getClickInterval() * 1000));
            cv.put(decrypt_string.decrypt(new int[]{5759, 15, 30, 28, 20, 30, 24, 26, 32, 17, 30, 18, 26}), campaignEx.getPackageName());
            // Config is looked up by the current app key and may be null, in which case both
            // optional duration columns are left out.
            SdkConfig sdkConfig = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
            // Stamps the row with the save time, which the time-based conditions in isValid and
            // deleteExpired can compare against.
            cv.put(decrypt_string.decrypt(new int[]{19167, 171, 172}), System.currentTimeMillis());
            // The duration goes in only when it is positive; when omitted, an insert falls back to
            // the column default and an update keeps the stored value.
            if (sdkConfig != null && sdkConfig.getJumpCacheSeconds() > 0) {
                cv.put(decrypt_string.decrypt(new int[]{35386, 89, 74, 95, 83}), (sdkConfig.getJumpCacheSeconds() * 1000));
            }
            if (sdkConfig != null && sdkConfig.getJumpRefreshSeconds() > 0) {
                cv.put(decrypt_string.decrypt(new int[]{52807, 36, 55, 40, 36, 46}), (sdkConfig.getJumpRefreshSeconds() * 1000));
            }
            SQLiteDatabase db = null;
            // Decides update versus insert so a pair keeps a single row; the where clause below
            // repeats the same id and unit.
            boolean isExist = exists(campaignEx.getId(), unitId);
            if (isExist) {
                String whereClause = decrypt_string.decrypt(new int[]{18660, 141, 128, 196, 217, 196}) + campaignEx.getId() + decrypt_string.decrypt(new int[]{17211, 27, 122, 117, 127, 27}) + decrypt_string.decrypt(new int[]{18322, 231, 252, 251, 230, 251, 246}) + decrypt_string.decrypt(new int[]{12346, 26, 7, 26}) + unitId;
                // Only the update path checks for a missing database; on the insert path a null
                // database throws, and that exception is reported as -1.
                if (getWritableDatabase() == null) {
                    return -1;
                }
                db = getWritableDatabase();
                int row = db.update(decrypt_string.decrypt(new int[]{26418, 81, 83, 95, 66, 83, 91, 85, 92, 81, 94, 91, 81, 89}), cv, whereClause, null);
                return row;
            } else {
                db = getWritableDatabase();
                long row = db.insert(decrypt_string.decrypt(new int[]{20429, 174, 172, 160, 189, 172, 164, 170, 163, 174, 161, 164, 174, 166}), null, cv);
                return row;
            }
        } catch (Exception e) {
            // failures are reported to the caller as -1
        }

        return -1;
    }

    /**
     * Binds campaignId and placementId as selection arguments and deserializes only the first
     * matching row. It returns null when no row matches, the stored string is empty, or any step
     * throws.
     */
    public final synchronized JumpLoaderResult queryResult(String campaignId, String placementId) {
        JumpLoaderResult jumpLoaderResult = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();

            cursor = db.query(decrypt_string.decrypt(new int[]{64663, 244, 246, 250, 231, 246, 254, 240, 249, 244, 251, 254, 244, 252}), null, decrypt_string.decrypt(new int[]{39920, 153, 148, 205, 207, 208, 177, 190, 180, 208, 133, 158, 153, 132, 153, 148, 205, 207}), new String[]{campaignId, placementId}, null, null, null, null);

            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    String jumpResultString = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{28954, 104, 127, 105, 111, 118, 110})));
                    if (!TextUtils.isEmpty(jumpResultString)) {
                        // If the stored object is not a JumpLoaderResult, the cast throws; the
                        // catch then yields null.
                        JumpLoaderResult jumpLoaderResult2 = (JumpLoaderResult) ObjectSerializer.deserialize(jumpResultString);
                        return jumpLoaderResult2;
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block also closes the cursor on the early return taken after a
            // successful deserialize.
            if (cursor != null) cursor.close();
        }
        return jumpLoaderResult;
    }

    private android.database.sqlite.SQLiteDatabase readableDatabase;
    private android.database.sqlite.SQLiteDatabase writableDatabase;

    /**
     * Returns the field as stored without opening a database, so callers can receive null.
     */
    public android.database.sqlite.SQLiteDatabase getReadableDatabase() {
        return readableDatabase;
    }

    public android.database.sqlite.SQLiteDatabase getWritableDatabase() {
        return writableDatabase;
    }
}
