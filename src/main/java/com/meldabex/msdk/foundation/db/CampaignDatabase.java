/*
 * Stores and reads rows of a campaign cache in an SQLite database reached through a shared helper,
 * using one lazily created instance per process. The write methods take the writable database from
 * the BaseDao superclass and build their selection text by joining decrypted fragments with
 * caller-supplied strings. They then call delete, update or insert on that database. The read
 * method runs a raw query built the same way and turns each row into a CacheResult. Failures
 * inside the database calls are caught and become a result of 0, no row written, or an empty list,
 * so callers never receive the exception itself.
 */
package com.meldabex.msdk.foundation.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.CacheResult;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.util.ArrayList;
import java.util.List;

public class CampaignDatabase extends BaseDao {
    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile CampaignDatabase instance = null;

    /**
     * Hands the database helper to BaseDao, which supplies the getWritableDatabase and
     * getReadableDatabase calls used below.
     */
    private CampaignDatabase(AbstractDatabase database) {
        super(database);
    }

    /**
     * The outer check skips locking once the instance exists, and the inner check stops two racing
     * threads from both constructing one. The context matters only on the first call, and later
     * calls return the same object whatever context they pass.
     */
    public static CampaignDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized(CampaignDatabase.class) {
                if (instance == null) {
                    instance = new CampaignDatabase(AdDatabaseHelper.getInstance(context));
                }
            }
        }

        return instance;
    }

    /**
     * Deletes the rows matching a fixed clause and returns the count from SQLiteDatabase.delete.
     * It returns 0 when there is no writable database or an exception occurs.
     */
    public final int deleteAll() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            if (db != null) {
                String table = decrypt_string.decrypt(new int[]{9758, 124, 119, 122, 65, 108, 123, 110, 114, 127, 125, 123, 65, 125, 127, 115, 110, 127, 119, 121, 112});
                String where = decrypt_string.decrypt(new int[]{57201, 24, 2, 46, 3, 20, 1, 29, 16, 18, 20, 81, 76, 81, 65});
                // Passing null selection arguments means the clause text is used exactly as
                // decrypted.
                int deleted = db.delete(table, where, (String[])null);
                return deleted;
            }
        } catch (Exception e) {
            // The exception is only logged at debug level and the method falls through to return
            // 0. A caller therefore cannot tell a failure apart from a delete that matched
            // nothing.
            String message = e.getLocalizedMessage();
            String tag = decrypt_string.decrypt(new int[]{9586, 48, 27, 22, 32, 23, 2, 30, 19, 17, 23, 49, 19, 31, 2, 19, 27, 21, 28, 54, 19, 29});
            Logger2.d(tag, message);
        }

        return 0;
    }

    /**
     * The clause is built in order from a fragment, the raw requestId, a fragment, a column
     * fragment, a fragment and the number 1. The requestId text becomes part of the clause
     * verbatim, and a null requestId is appended as the four letters "null".
     */
    public final int deleteById(String requestId) {
        try {
            StringBuilder where = (new StringBuilder()).append(decrypt_string.decrypt(new int[]{59126, 132, 147, 151, 154, 169, 132, 147, 135, 131, 147, 133, 130, 169, 159, 146, 214, 203, 214, 209})).append(requestId);
            String conjunction = decrypt_string.decrypt(new int[]{1401, 94, 89, 56, 55, 61, 89});
            where = where.append(conjunction);
            String column = decrypt_string.decrypt(new int[]{12446, 247, 237, 193, 236, 251, 238, 242, 255, 253, 251});
            where = where.append(column);
            // StringBuilder.append(int) writes the integer as its decimal text, here "1".
            StringBuilder fullWhere = where.append(decrypt_string.decrypt(new int[]{19628, 140, 145, 140})).append(1);
            SQLiteDatabase db = this.getWritableDatabase();
            if (db != null) {
                String table = decrypt_string.decrypt(new int[]{31979, 137, 130, 143, 180, 153, 142, 155, 135, 138, 136, 142, 180, 136, 138, 134, 155, 138, 130, 140, 133});
                // Returns how many rows were removed; the outer return 0 covers a null database
                // and any exception.
                int deleted = db.delete(table, fullWhere.toString(), (String[])null);
                return deleted;
            }
        } catch (Exception e) {
            String message = e.getLocalizedMessage();
            String tag = decrypt_string.decrypt(new int[]{33701, 231, 204, 193, 247, 192, 213, 201, 196, 198, 192, 230, 196, 200, 213, 196, 204, 194, 203, 225, 196, 202});
            Logger2.d(tag, message);
        }

        return 0;
    }

    /**
     * Sets one integer column to 1 on the rows matching both unitId and key, and returns the
     * number of rows changed. TextUtils.isEmpty treats null as empty, so a null or empty key or
     * unitId returns 0 without opening the database.
     */
    public final int setCampaignFlag(String key, String unitId) {
        String equalsQuote = decrypt_string.decrypt(new int[]{4262, 134, 155, 134, 129});
        boolean keyEmpty = TextUtils.isEmpty(key);
        int updated = 0;
        if (!keyEmpty) {
            boolean unitIdEmpty = TextUtils.isEmpty(unitId);
            if (!unitIdEmpty) {
                SQLiteDatabase db = this.getWritableDatabase();
                // A missing writable database also yields 0 before any clause is built.
                if (db == null) {
                    return 0;
                } else {
                    try {
                        StringBuilder builder = new StringBuilder();
                        String unitIdColumn = decrypt_string.decrypt(new int[]{39112, 170, 161, 172, 151, 189, 166, 161, 188, 151, 161, 172});
                        // Each value is placed between fragments, so the finished clause reads:
                        // fragment, unitId, fragment, fragment, key, closing fragment.
                        builder = builder.append(unitIdColumn).append(equalsQuote).append(unitId);
                        String conjunction = decrypt_string.decrypt(new int[]{14001, 150, 145, 240, 255, 245, 145});
                        builder = builder.append(conjunction);
                        String keyColumn = decrypt_string.decrypt(new int[]{17166, 107, 118, 126, 107, 109, 122, 81, 108, 103, 106, 81, 122, 97, 101, 107, 96});
                        StringBuilder where = builder.append(keyColumn).append(equalsQuote).append(key);
                        String closingQuote = decrypt_string.decrypt(new int[]{61622, 145});
                        where = where.append(closingQuote);
                        ContentValues values = new ContentValues();
                        String flagColumn = decrypt_string.decrypt(new int[]{35377, 88, 66, 110, 67, 84, 65, 93, 80, 82, 84});
                        // The column is given the integer 1 whatever it held before, so repeating
                        // the call leaves the row unchanged apart from the update count.
                        values.put(flagColumn, 1);
                        SQLiteDatabase writableDb = this.getWritableDatabase();
                        String table = decrypt_string.decrypt(new int[]{16048, 210, 217, 212, 239, 194, 213, 192, 220, 209, 211, 213, 239, 211, 209, 221, 192, 209, 217, 215, 222});
                        // update is the last statement in the try, so when an exception occurs,
                        // updated keeps its starting value of 0.
                        updated = writableDb.update(table, values, where.toString(), (String[])null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return updated;
                }
            }
        }

        return 0;
    }

    /**
     * Works like setCampaignFlag but writes the caller's string into one text column. All three
     * arguments must be non-empty, so this method cannot clear the column to an empty string.
     */
    public final int updateCampaignField(String key, String unitId, String value) {
        String equalsQuote = decrypt_string.decrypt(new int[]{53410, 130, 159, 130, 133});
        boolean keyEmpty = TextUtils.isEmpty(key);
        int updated = 0;
        if (!keyEmpty) {
            boolean unitIdEmpty = TextUtils.isEmpty(unitId);
            if (!unitIdEmpty) {
                boolean valueEmpty = TextUtils.isEmpty(value);
                if (!valueEmpty) {
                    SQLiteDatabase db = this.getWritableDatabase();
                    if (db == null) {
                        return 0;
                    } else {
                        try {
                            StringBuilder builder = new StringBuilder();
                            String unitIdColumn = decrypt_string.decrypt(new int[]{57383, 69, 78, 67, 120, 82, 73, 78, 83, 120, 78, 67});
                            builder = builder.append(unitIdColumn).append(equalsQuote).append(unitId);
                            String conjunction = decrypt_string.decrypt(new int[]{31502, 41, 46, 79, 64, 74, 46});
                            builder = builder.append(conjunction);
                            String keyColumn = decrypt_string.decrypt(new int[]{11455, 218, 199, 207, 218, 220, 203, 224, 221, 214, 219, 224, 203, 208, 212, 218, 209});
                            // The clause has the same shape as in setCampaignFlag: unitId and key,
                            // each wrapped by fragments.
                            StringBuilder where = builder.append(keyColumn).append(equalsQuote).append(key);
                            String closingQuote = decrypt_string.decrypt(new int[]{57184, 71});
                            where = where.append(closingQuote);
                            ContentValues values = new ContentValues();
                            String valueColumn = decrypt_string.decrypt(new int[]{14631, 66, 95, 87, 66, 68, 83, 120, 66, 73, 68, 85, 94, 87, 83, 120, 87, 85, 78, 68, 66});
                            values.put(valueColumn, value);
                            SQLiteDatabase writableDb = this.getWritableDatabase();
                            String table = decrypt_string.decrypt(new int[]{5259, 233, 226, 239, 212, 249, 238, 251, 231, 234, 232, 238, 212, 232, 234, 230, 251, 234, 226, 236, 229});
                            // Returns the number of matching rows rewritten, which is 0 when none
                            // match or the update throws.
                            updated = writableDb.update(table, values, where.toString(), (String[])null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return updated;
                    }
                }
            }
        }

        return 0;
    }

    /**
     * Inserts a single row for the whole list. The request id, encrypted price and unit id come
     * from the first element only, and the other elements are never read. A null or empty key, or
     * a null or empty list, writes nothing.
     */
    public final void saveCampaigns(String key, List<CampaignEx> campaigns) {
        if (!TextUtils.isEmpty(key)) {
            if (campaigns != null && campaigns.size() > 0) {
                try {
                    // For example, a list of three campaigns produces one row holding the first
                    // campaign's values alongside the caller's key.
                    String requestId = campaigns.get(0).getRequestId();
                    String encryptPrice = campaigns.get(0).getEncryptPrice();
                    String campaignUnitId = campaigns.get(0).getCampaignUnitId();
                    SQLiteDatabase db = this.getWritableDatabase();
                    if (db != null) {
                        ContentValues values = new ContentValues();
                        String unitIdColumn = decrypt_string.decrypt(new int[]{55541, 151, 156, 145, 170, 128, 155, 156, 129, 170, 156, 145});
                        values.put(unitIdColumn, campaignUnitId);
                        String keyColumn = decrypt_string.decrypt(new int[]{55306, 111, 114, 122, 111, 105, 126, 85, 104, 99, 110, 85, 126, 101, 97, 111, 100});
                        values.put(keyColumn, key);
                        String valueColumn = decrypt_string.decrypt(new int[]{50170, 159, 130, 138, 159, 153, 142, 165, 159, 148, 153, 136, 131, 138, 142, 165, 138, 136, 147, 153, 159});
                        // The text column starts out as a decrypted constant rather than as a
                        // value taken from the campaigns.
                        String initialValue = decrypt_string.decrypt(new int[]{60012});
                        values.put(valueColumn, initialValue);
                        String requestIdColumn = decrypt_string.decrypt(new int[]{27176, 90, 77, 73, 68, 119, 90, 77, 89, 93, 77, 91, 92, 119, 65, 76});
                        values.put(requestIdColumn, requestId);
                        String priceColumn = decrypt_string.decrypt(new int[]{28880, 162, 181, 177, 188, 143, 181, 190, 179, 162, 169, 160, 164, 143, 160, 162, 185, 179, 181});
                        values.put(priceColumn, encryptPrice);
                        String statusColumn = decrypt_string.decrypt(new int[]{17191, 85, 66, 70, 75, 120, 83, 72, 76, 66, 73, 120, 85, 82, 75, 66});
                        // The two integer columns of a new row start at 1 and 0 respectively.
                        values.put(statusColumn, 1);
                        String flagColumn = decrypt_string.decrypt(new int[]{16095, 182, 172, 128, 173, 186, 175, 179, 190, 188, 186});
                        values.put(flagColumn, 0);
                        String table = decrypt_string.decrypt(new int[]{48744, 10, 1, 12, 55, 26, 13, 24, 4, 9, 11, 13, 55, 11, 9, 5, 24, 9, 1, 15, 6});
                        // The row id returned by insert is ignored, and the method returns void. A
                        // failed or conflicting insert is therefore invisible to the caller, apart
                        // from the printed stack trace on an exception.
                        db.insert(table, (String)null, values);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Returns every row whose unit id and request id match the arguments, each as a CacheResult.
     * The returned list is never null: it is empty for empty input, for no matching rows, or for a
     * failure before the first row.
     */
    public final List<CacheResult> queryCampaigns(String unitId, String requestId) {
        List<CacheResult> results = new ArrayList<>();
        if (!TextUtils.isEmpty(unitId)) {
            if (!TextUtils.isEmpty(requestId)) {
                // The whole statement is built as text, with the caller's unitId and requestId
                // spliced in. rawQuery then gets null selection arguments.
                StringBuilder builder = (new StringBuilder()).append(decrypt_string.decrypt(new int[]{21067, 24, 14, 7, 14, 8, 31, 107, 97, 107, 13, 25, 4, 6, 107, 41, 34, 47, 20, 57, 46, 59, 39, 42, 40, 46, 20, 40, 42, 38, 59, 42, 34, 44, 37, 107, 28, 3, 14, 25, 14, 107}));
                String unitIdColumn = decrypt_string.decrypt(new int[]{55954, 240, 251, 246, 205, 231, 252, 251, 230, 205, 251, 246});
                builder = builder.append(unitIdColumn);
                String equalsQuote = decrypt_string.decrypt(new int[]{32014, 46, 51, 46, 41});
                builder = builder.append(equalsQuote).append(unitId);
                String conjunction = decrypt_string.decrypt(new int[]{37264, 183, 176, 209, 222, 212, 176});
                builder = builder.append(conjunction);
                String requestIdColumn = decrypt_string.decrypt(new int[]{62142, 204, 219, 223, 210, 225, 204, 219, 207, 203, 219, 205, 202, 225, 215, 218});
                builder = builder.append(requestIdColumn);
                String secondEqualsQuote = decrypt_string.decrypt(new int[]{60334, 142, 147, 142, 137});
                StringBuilder queryBuilder = builder.append(secondEqualsQuote).append(requestId);
                String closingQuote = decrypt_string.decrypt(new int[]{21307, 28});
                queryBuilder = queryBuilder.append(closingQuote);
                Cursor cursor = null;

                try {
                    synchronized(new Object()) {
                        cursor = this.getReadableDatabase().rawQuery(queryBuilder.toString(), (String[])null);
                    }

                    // The getCount check skips iteration on an empty result. Because a new cursor
                    // sits before the first row, moveToNext visits every row, starting with the
                    // first.
                    if (cursor != null && cursor.getCount() > 0) {
                        while(cursor.moveToNext()) {
                            CacheResult result = new CacheResult();
                            String unitIdKey = decrypt_string.decrypt(new int[]{27897, 155, 144, 157, 166, 140, 151, 144, 141, 166, 144, 157});
                            // Each column is looked up by name with getColumnIndex for every row.
                            // A name missing from the result set makes the read fail and sends
                            // control to the catch block.
                            String rowUnitId = cursor.getString(cursor.getColumnIndex(unitIdKey));
                            String keyKey = decrypt_string.decrypt(new int[]{64371, 22, 11, 3, 22, 16, 7, 44, 17, 26, 23, 44, 7, 28, 24, 22, 29});
                            String rowKey = cursor.getString(cursor.getColumnIndex(keyKey));
                            String valueKey = decrypt_string.decrypt(new int[]{6287, 234, 247, 255, 234, 236, 251, 208, 234, 225, 236, 253, 246, 255, 251, 208, 255, 253, 230, 236, 234});
                            String rowValue = cursor.getString(cursor.getColumnIndex(valueKey));
                            String requestIdKey = decrypt_string.decrypt(new int[]{45915, 41, 62, 58, 55, 4, 41, 62, 42, 46, 62, 40, 47, 4, 50, 63});
                            String rowRequestId = cursor.getString(cursor.getColumnIndex(requestIdKey));
                            String priceKey = decrypt_string.decrypt(new int[]{14287, 189, 170, 174, 163, 144, 170, 161, 172, 189, 182, 191, 187, 144, 191, 189, 166, 172, 170});
                            String rowPrice = cursor.getString(cursor.getColumnIndex(priceKey));
                            String statusKey = decrypt_string.decrypt(new int[]{52447, 173, 186, 190, 179, 128, 171, 176, 180, 186, 177, 128, 173, 170, 179, 186});
                            // The status and flag columns are read as ints, and the other five
                            // columns are read as strings.
                            int rowStatus = cursor.getInt(cursor.getColumnIndex(statusKey));
                            String flagKey = decrypt_string.decrypt(new int[]{49743, 38, 60, 16, 61, 42, 63, 35, 46, 44, 42});
                            int rowFlag = cursor.getInt(cursor.getColumnIndex(flagKey));
                            result.setUnitId(rowUnitId);
                            result.setKey(rowKey);
                            result.setValue(rowValue);
                            result.setRequestId(rowRequestId);
                            result.setEncryptPrice(rowPrice);
                            result.setStatus(rowStatus);
                            result.setFlag(rowFlag);
                            // Results are added row by row, so an exception partway through leaves
                            // the earlier rows in the list.
                            results.add(result);
                        }
                    }
                } catch (Exception e) {
                    // After logging, control passes to finally and the method returns whatever
                    // rows were collected before the failure.
                    String message = e.getLocalizedMessage();
                    String tag = decrypt_string.decrypt(new int[]{61606, 228, 207, 194, 244, 195, 214, 202, 199, 197, 195, 229, 199, 203, 214, 199, 207, 193, 200, 226, 199, 201});
                    Logger2.d(tag, message);
                } finally {
                    // The cursor is closed on every path once the query has returned one,
                    // including after an exception while reading rows.
                    if (cursor != null) {
                        cursor.close();
                    }

                }

                // This return holds the filled, partial or empty list from the query path.
                return results;
            } else {
                // This branch handles an empty requestId and returns the still-empty list without
                // touching the database.
                return results;
            }
        } else {
            // This branch handles an empty unitId and returns the still-empty list; requestId is
            // not checked.
            return results;
        }
    }
}
