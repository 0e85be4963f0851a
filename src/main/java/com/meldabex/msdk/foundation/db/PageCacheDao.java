/*
 * Keeps TokenInfo rows in one table by inserting or updating them, and deletes rows older than a
 * day. All database access goes through the getReadableDatabase and getWritableDatabase accessors
 * and is synchronized on the single instance, so save, deleteExpired and hasRecord never overlap.
 * The SQL text, table name and column names are built from decrypt_string results and joined with
 * the caller's values. Every failure is caught, printed and otherwise ignored, so callers get no
 * error signal.
 */
package com.meldabex.msdk.foundation.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.TokenInfo;

public final class PageCacheDao extends BaseDao<TokenInfo> {

    private static PageCacheDao instance;

    private PageCacheDao(AbstractDatabase abstractDatabase) {
        super(abstractDatabase);
    }

    /**
     * Locks on the class object so only one instance is ever built; the argument is used only on
     * the first call and ignored afterwards.
     */
    public static PageCacheDao getInstance(AbstractDatabase abstractDatabase) {
        synchronized (PageCacheDao.class) {
            if (instance == null) {
                instance = new PageCacheDao(abstractDatabase);
            }
            return instance;
        }
    }

    /**
     * Builds a query from decrypted fragments with value and key spliced in as text, and reports
     * whether it returned at least one row. The cursor is closed on both paths. Any exception, or
     * a null cursor, gives false, which makes save insert rather than update.
     */
    private synchronized boolean hasRecord(String value, String key) {
        try {
            StringBuilder f = new StringBuilder();
            f.append(decrypt_string.decrypt(new int[]{56219, 232, 254, 247, 254, 248, 239, 187, 242, 255, 187, 253, 233, 244, 246, 187, 253, 234, 196, 242, 245, 253, 244, 187, 236, 243, 254, 233, 254, 187, 238, 245, 242, 239, 210, 255, 166, 188}));
            f.append(value);
            f.append(decrypt_string.decrypt(new int[]{31223, 208, 215, 150, 153, 147, 215}));
            f.append(decrypt_string.decrypt(new int[]{3612, 117, 120}));
            f.append(decrypt_string.decrypt(new int[]{54910, 67, 89}));
            f.append(key);
            f.append(decrypt_string.decrypt(new int[]{24216, 191}));
            Cursor cursor = getReadableDatabase().rawQuery(f.toString(), null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * Returns silently when there is no writable database or tokenInfo is null.
     */
    public final synchronized void save(TokenInfo tokenInfo) {
        try {
            if (getWritableDatabase() == null) {
                return;
            }
            if (tokenInfo == null) {
                return;
            }
            // Copies four TokenInfo fields into the row; timestamp and count are boxed as Long and
            // Integer for ContentValues.
            ContentValues contentValues = new ContentValues();
            contentValues.put(decrypt_string.decrypt(new int[]{34169, 16, 29}), tokenInfo.getKey());
            contentValues.put(decrypt_string.decrypt(new int[]{21568, 52, 41, 45, 37}), Long.valueOf(tokenInfo.getTimestamp()));
            contentValues.put(decrypt_string.decrypt(new int[]{10835, 38, 61, 58, 39, 26, 55}), tokenInfo.getValue());
            contentValues.put(decrypt_string.decrypt(new int[]{50667, 159, 146, 155, 142}), Integer.valueOf(tokenInfo.getCount()));
            // Arguments go in (value, key) order, the reverse of the puts above. Re-entering
            // hasRecord is allowed because Java monitors are reentrant on the same instance.
            if (!hasRecord(tokenInfo.getValue(), tokenInfo.getKey())) {
                getWritableDatabase().insert(decrypt_string.decrypt(new int[]{5122, 100, 115, 93, 107, 108, 100, 109}), null, contentValues);
            } else {
                // The update's where clause is built from the same key and value that hasRecord
                // checked, so it targets the row found there.
                StringBuilder f = new StringBuilder();
                f.append(decrypt_string.decrypt(new int[]{24354, 75, 70, 2, 31, 2}));
                f.append(tokenInfo.getKey());
                f.append(decrypt_string.decrypt(new int[]{21582, 110, 15, 0, 10, 110}));
                f.append(decrypt_string.decrypt(new int[]{17319, 210, 201, 206, 211, 238, 195}));
                f.append(decrypt_string.decrypt(new int[]{22154, 170, 183, 170}));
                f.append(tokenInfo.getValue());
                getWritableDatabase().update(decrypt_string.decrypt(new int[]{12770, 132, 147, 189, 139, 140, 132, 141}), contentValues, f.toString(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * tableName is passed as the only where argument, not as the table to delete from; the table
     * name is a decrypted constant.
     */
    public final synchronized void deleteExpired(String tableName) {
        try {
            // cut-off: one day before now
            long currentTimeMillis = System.currentTimeMillis() - 86400000L;
            // For example, if now is 100,000,000 ms, the cut-off is 100,000,000 − 86,400,000 =
            // 13,600,000 ms.
            StringBuilder f = new StringBuilder();
            f.append(decrypt_string.decrypt(new int[]{19309, 25, 4, 0, 8, 81}));
            f.append(currentTimeMillis);
            f.append(decrypt_string.decrypt(new int[]{31598, 78, 15, 0, 10, 78}));
            f.append(decrypt_string.decrypt(new int[]{41199, 154, 129, 134, 155, 166, 139}));
            f.append(decrypt_string.decrypt(new int[]{16746, 87, 85}));
            String expiredWhereClause = f.toString();
            // The clause is built before this check, so with no writable database the work is
            // discarded and nothing is deleted.
            if (getWritableDatabase() == null) {
                return;
            }
            getWritableDatabase().delete(decrypt_string.decrypt(new int[]{26335, 185, 174, 128, 182, 177, 185, 176}), expiredWhereClause, new String[]{tableName});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private android.database.sqlite.SQLiteDatabase readableDatabase;
    private android.database.sqlite.SQLiteDatabase writableDatabase;

    /**
     * Returns the field as it stands; hasRecord calls rawQuery on it directly and relies on the
     * catch block if it is null.
     */
    public android.database.sqlite.SQLiteDatabase getReadableDatabase() {
        return readableDatabase;
    }

    public android.database.sqlite.SQLiteDatabase getWritableDatabase() {
        return writableDatabase;
    }
}
