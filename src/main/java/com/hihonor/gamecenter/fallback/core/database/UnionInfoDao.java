/*
 * Stores and reads exit configs, announcements and activities in SQLite through the shared
 * UnionDbManager singleton. Every operation takes a readable or writable database from the manager
 * and releases it as the last step of its try block. Table names, selections, SQL text and column
 * keys are all built at run time by decrypt_string.decrypt, so the schema shows only through the
 * cursor indexes and ContentValues keys used below. The exit-config sync method is the main entry
 * point and combines the private query, insert, update and delete helpers. Announcement and
 * activity writes are wrapped in tasks passed to AppExecutors' cached pool, and failures are
 * logged and turned into null, an empty list or false instead of being thrown.
 */
package com.hihonor.gamecenter.fallback.core.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.bean.UnionActivityInfoEntity;
import com.hihonor.gamecenter.fallback.core.bean.UnionAnnouncementInfoEntity;
import com.hihonor.gamecenter.fallback.core.bean.UnionExitConfigInfoEntity;
import com.hihonor.gamecenter.fallback.core.helper.time.ValidTimeComparator;
import com.hihonor.gamecenter.fallback.core.utils.AppExecutors;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.collections.EmptyLists;
import runtime.jvm.internal.Checks;

/**
 * Keeps no database state of its own: the only field is the log tag, and every method fetches the
 * UnionDbManager instance again, so separate instances of this dao behave the same.
 */
public final class UnionInfoDao {
    /**
     * Log tag for every SDKLog call in the class, including the static helpers, which reach it
     * through the dao instance handed to them.
     */
    @NotNull
    private final String logTag = decrypt_string.decrypt(new int[]{16503, 51, 53, 63, 18, 27, 7, 18, 5});

    /**
     * Returns the first exit config stored for the appGameId/orderId pair, or null when nothing
     * matches or any step throws. The cursor is closed in finally on both paths.
     */
    @Nullable
    public final UnionExitConfigInfoEntity a(@NotNull String appGameId, @NotNull String orderId) {
        UnionExitConfigInfoEntity exitConfigInfo = null;
        // Shared label for every not-null value check below; if a check throws, the catch runs
        // before the entity is assigned, so the method returns null rather than a partly filled
        // object.
        String expressionName = decrypt_string.decrypt(new int[]{22134, 31, 2, 88, 17, 19, 2, 37, 2, 4, 31, 24, 17, 94, 93, 93, 31, 24, 18, 19, 14, 95});
        Checks.checkNotNullParameter(appGameId, decrypt_string.decrypt(new int[]{24206, 233, 239, 227, 235, 222, 239, 237, 229, 239, 233, 235, 192, 239, 227, 235}));
        Checks.checkNotNullParameter(orderId, decrypt_string.decrypt(new int[]{21963, 164, 187, 174, 165, 130, 175}));
        Cursor queryCursor = null;
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getReadableDb();
            String tableName = decrypt_string.decrypt(new int[]{33819, 78, 117, 114, 116, 117, 94, 99, 114, 111, 88, 116, 117, 125, 114, 124, 82, 117, 125, 116});
            String selection = decrypt_string.decrypt(new int[]{50138, 189, 187, 183, 191, 138, 187, 185, 177, 187, 189, 191, 148, 187, 183, 191, 231, 229, 250, 155, 148, 158, 250, 181, 170, 191, 180, 147, 190, 231, 229, 250, 155, 148, 158, 250, 168, 191, 183, 187, 179, 180, 153, 181, 175, 180, 174, 250, 251, 231, 234});
            // The order appGameId then orderId must match the order of the placeholders in the
            // decrypted selection, because SQLite binds them by position.
            String[] selectionArgs = {appGameId, orderId};
            String orderBy = decrypt_string.decrypt(new int[]{53635, 224, 236, 237, 229, 234, 228, 202, 237, 231, 230, 251, 163, 194, 208, 192});
            // Eight-argument query: the null projection returns every column in table order, which
            // the fixed indexes below rely on; groupBy and having are null, the seventh argument
            // orders the rows and the last is the limit clause.
            queryCursor = database.query(tableName, null, selection, selectionArgs, null, null, orderBy, decrypt_string.decrypt(new int[]{47371, 58}));
            // getCount guards the empty case; only the first row is read, so for several matches
            // the order-by clause decides which one is returned.
            if (queryCursor.getCount() > 0 && queryCursor.moveToNext()) {
                UnionExitConfigInfoEntity entity = new UnionExitConfigInfoEntity();
                // Column 0 is never read; fields map from indexes 1 to 12, so adding or reordering
                // table columns means changing all these indexes and the matching ones in both c
                // lookups.
                String id = queryCursor.getString(1);
                Checks.checkNotNullExpressionValue((Object) id, expressionName);
                entity.setId(id);
                entity.setConfigIndex(queryCursor.getInt(2));
                String backgroundImage = queryCursor.getString(3);
                Checks.checkNotNullExpressionValue((Object) backgroundImage, expressionName);
                entity.setBackgroundImage(backgroundImage);
                String link = queryCursor.getString(4);
                Checks.checkNotNullExpressionValue((Object) link, expressionName);
                entity.setLink(link);
                entity.setExposeCount(queryCursor.getInt(5));
                entity.setRemainCount(queryCursor.getInt(6));
                String buttons = queryCursor.getString(7);
                Checks.checkNotNullExpressionValue((Object) buttons, expressionName);
                entity.setButtons(buttons);
                String gamePackageName = queryCursor.getString(8);
                Checks.checkNotNullExpressionValue((Object) gamePackageName, expressionName);
                entity.setGamePackageName(gamePackageName);
                String openId = queryCursor.getString(9);
                Checks.checkNotNullExpressionValue((Object) openId, expressionName);
                entity.setOpenId(openId);
                entity.setValidTime(queryCursor.getLong(10));
                String version = queryCursor.getString(11);
                Checks.checkNotNullExpressionValue((Object) version, expressionName);
                entity.setVersion(version);
                String extendData = queryCursor.getString(12);
                Checks.checkNotNullExpressionValue((Object) extendData, expressionName);
                entity.setExtendData(extendData);
                // Assigned only after every field is set, so an exception partway through leaves
                // the result null.
                exitConfigInfo = entity;
            }
            // Reached only when the query and mapping succeed; the catch path logs and skips this
            // release.
            dbManager.releaseReadableDb();
        } catch (Exception e) {
            SDKLog.INSTANCE.e(this.logTag, decrypt_string.decrypt(new int[]{3452, 27, 25, 8, 63, 9, 14, 14, 25, 18, 8, 57, 4, 21, 8, 63, 19, 18, 26, 21, 27, 92, 26, 29, 21, 16, 25, 24, 70}) + e);
        } finally {
            if (queryCursor != null) {
                queryCursor.close();
            }
        }
        return exitConfigInfo;
    }

    /**
     * Syncs stored exit configs for appGameId/orderId with the incoming list. Example: stored ids
     * [A, B], incoming [B, C]: A is deleted; B exists, so it is either replaced or has its buttons
     * and valid time refreshed; C is new and is inserted; finally B and C both get their config
     * index written. The time argument is only used to compare with and update a stored valid
     * time.
     */
    public final void a(@NotNull List<UnionExitConfigInfoEntity> configInfos, @NotNull String appGameId, @NotNull String orderId, long time) {
        List storedIds;
        Checks.checkNotNullParameter(configInfos, decrypt_string.decrypt(new int[]{16493, 31, 8, 0, 2, 25, 8, 40, 21, 4, 25, 46, 2, 3, 11, 4, 10, 30}));
        Checks.checkNotNullParameter(appGameId, decrypt_string.decrypt(new int[]{37372, 155, 157, 145, 153, 172, 157, 159, 151, 157, 155, 153, 178, 157, 145, 153}));
        Checks.checkNotNullParameter(orderId, decrypt_string.decrypt(new int[]{47292, 211, 204, 217, 210, 245, 216}));
        // Reads the ids already stored for this pair; the first loop deletes from this snapshot
        // and the second loop decides insert or refresh from it.
        List<String> storedIdList = c(appGameId, orderId);
        if (storedIdList == null) {
            storedIds = EmptyLists.emptyList();
        } else {
            storedIds = storedIdList;
        }
        // Incoming ids are gathered first so the deletion pass can test membership with a single
        // contains call per stored id.
        List newIds = new ArrayList();
        Iterator<UnionExitConfigInfoEntity> iterator = configInfos.iterator();
        while (iterator.hasNext()) {
            newIds.add(iterator.next().getId());
        }
        String tag = decrypt_string.decrypt(new int[]{35860, 81, 108, 125, 96});
        // Drop stored configs that are no longer delivered
        for (Object storedId : storedIds) {
            // The delete helper is given appGameId, orderId and id in its gamePackageName, openId
            // and gameActivityInfoId slots, matching how the ids were read in c(appGameId,
            // orderId).
            String id = (String) storedId;
            if (!newIds.contains(id)) {
                b(appGameId, orderId, id);
                SDKLog.INSTANCE.d(tag, decrypt_string.decrypt(new int[]{14387, 87, 86, 95, 86, 71, 86, 9}) + id);
            }
        }
        // Each incoming config takes one of three paths: replace a stored row, refresh buttons and
        // valid time, or insert it as new.
        for (UnionExitConfigInfoEntity configInfo : configInfos) {
            if (storedIds.contains(configInfo.getId())) {
                // Looks for a stored row with this config's id, version, package name and openId;
                // a hit leads to a full replacement.
                UnionExitConfigInfoEntity existingConfig = c(configInfo.getId(), configInfo.getVersion(), configInfo.getGamePackageName(), configInfo.getOpenId());
                if (existingConfig != null) {
                    // Deleting before inserting makes the incoming entity take the place of the
                    // stored row instead of being added beside it; the delete keys come from the
                    // stored row.
                    b(existingConfig.getGamePackageName(), existingConfig.getOpenId(), existingConfig.getId());
                    a(configInfo);
                    SDKLog.INSTANCE.i(tag, decrypt_string.decrypt(new int[]{54285, 123, 104, 127, 126, 100, 98, 99, 45, 120, 125, 105, 108, 121, 104, 55}) + configInfo.getId());
                } else {
                    // Without that hit, only the buttons column is rewritten, leaving the stored
                    // row's other columns, such as its counts, as they were.
                    b(configInfo.getButtons(), configInfo.getId(), appGameId, orderId);
                    // The row is read again after the buttons update so its stored valid time can
                    // be compared with the time argument.
                    UnionExitConfigInfoEntity storedConfig = c(configInfo.getId(), appGameId, orderId);
                    // Any non-zero comparator result, in either direction, triggers the valid-time
                    // update; a missing row skips it.
                    if (storedConfig != null && ValidTimeComparator.INSTANCE.compare(time, storedConfig.getValidTime()) != 0) {
                        // Arguments go to the helper's appGameId, time, openId and orderId slots
                        // as config id, time, appGameId and orderId, which is the order its bind
                        // array expects.
                        a(configInfo.getId(), time, appGameId, orderId);
                        SDKLog.INSTANCE.d(tag, decrypt_string.decrypt(new int[]{37477, 23, 0, 22, 0, 17, 95}) + configInfo.getId() + decrypt_string.decrypt(new int[]{43973, 229, 177, 170, 161, 164, 188}));
                    }
                    SDKLog.INSTANCE.d(tag, decrypt_string.decrypt(new int[]{13205, 224, 229, 241, 244, 225, 240, 175}) + configInfo.getId() + decrypt_string.decrypt(new int[]{47570, 254, 187, 188, 182, 183, 170, 232}) + configInfo.getConfigIndex());
                }
            } else {
                // Ids absent from the stored snapshot are inserted whole, with their counts, valid
                // time and version taken from the incoming entity.
                a(configInfo);
                SDKLog.INSTANCE.d(tag, decrypt_string.decrypt(new int[]{33623, 54, 51, 51, 109}) + configInfo.getId());
            }
            // Runs for every incoming config whatever branch it took, so the stored config index
            // always ends up equal to the incoming one.
            b(configInfo.getConfigIndex(), configInfo.getId(), configInfo.getGamePackageName(), configInfo.getOpenId());
        }
    }

    /**
     * Inserts the announcement in a task handed to AppExecutors' cached pool; the caller gets no
     * result, and failures are only logged by the static helper.
     */
    public final void a(@NotNull UnionAnnouncementInfoEntity info) {
        Checks.checkNotNullParameter(info, decrypt_string.decrypt(new int[]{65395, 6, 29, 26, 28, 29, 50, 29, 29, 28, 6, 29, 16, 22, 30, 22, 29, 7}));
        UnionInfoDao unionInfoDao = this;
        // The dao is passed explicitly so the static helper can check it and use its logTag.
        AppExecutors.instance.runOnCachedPool(() -> {
            a(info, unionInfoDao);
        });
    }

    /**
     * Updates the stored announcement with the same id, package name and country code in a pooled
     * task; nothing is reported back to the caller.
     */
    public final void b(@NotNull UnionAnnouncementInfoEntity info) {
        Checks.checkNotNullParameter(info, decrypt_string.decrypt(new int[]{35842, 119, 108, 107, 109, 108, 67, 108, 108, 109, 119, 108, 97, 103, 111, 103, 108, 118}));
        UnionInfoDao unionInfoDao = this;
        AppExecutors.instance.runOnCachedPool(() -> {
            b(info, unionInfoDao);
        });
    }

    /**
     * Deletes announcement rows by comparison with time in a pooled task; see the static a(long,
     * UnionInfoDao) for how time is bound.
     */
    public final void a(long time) {
        UnionInfoDao unionInfoDao = this;
        AppExecutors.instance.runOnCachedPool(() -> {
            a(time, unionInfoDao);
        });
    }

    /**
     * Same as the announcement delete above but against the activity table used by the activity
     * helpers.
     */
    public final void b(long time) {
        UnionInfoDao unionInfoDao = this;
        AppExecutors.instance.runOnCachedPool(() -> {
            b(time, unionInfoDao);
        });
    }

    /**
     * Inserts the activity in a pooled task; failures are logged at info level by the static
     * helper and never reach the caller.
     */
    public final void a(@NotNull final UnionActivityInfoEntity info) {
        Checks.checkNotNullParameter(info, decrypt_string.decrypt(new int[]{45087, 106, 113, 118, 112, 113, 94, 124, 107, 118, 105, 118, 107, 102}));
        final UnionInfoDao unionInfoDao = this;
        AppExecutors.instance.runOnCachedPool(new Runnable() {
            @Override
            public final void run() {
                a(info, unionInfoDao);
            }
        });
    }

    /**
     * Rewrites the stored activity matching id, openId, package name and country code in a pooled
     * task.
     */
    public final void b(@NotNull final UnionActivityInfoEntity info) {
        Checks.checkNotNullParameter(info, decrypt_string.decrypt(new int[]{27042, 215, 204, 203, 205, 204, 227, 193, 214, 203, 212, 203, 214, 219}));
        final UnionInfoDao unionInfoDao = this;
        AppExecutors.instance.runOnCachedPool(new Runnable() {
            @Override
            public final void run() {
                b(info, unionInfoDao);
            }
        });
    }

    @NotNull
    public final ArrayList<UnionAnnouncementInfoEntity> a(@NotNull String areaCode, @NotNull String defaultGamePackName, @NotNull String nowTime) {
        Checks.checkNotNullParameter(areaCode, decrypt_string.decrypt(new int[]{34122, 35, 46}));
        Checks.checkNotNullParameter(defaultGamePackName, decrypt_string.decrypt(new int[]{9161, 174, 168, 164, 172, 153, 168, 170, 162, 168, 174, 172, 135, 168, 164, 172}));
        Checks.checkNotNullParameter(nowTime, decrypt_string.decrypt(new int[]{61826, 225, 237, 247, 236, 246, 240, 251, 193, 237, 230, 231}));
        try {
            ArrayList<UnionAnnouncementInfoEntity> announcements = new ArrayList<>();
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getReadableDb();
            String tableName = decrypt_string.decrypt(new int[]{65503, 138, 177, 182, 176, 177, 158, 177, 177, 176, 170, 177, 188, 186, 178, 186, 177, 171, 150, 177, 185, 176});
            String selection = decrypt_string.decrypt(new int[]{5336, 177, 188, 229, 231, 248, 153, 150, 156, 248, 191, 185, 181, 189, 136, 185, 187, 179, 185, 191, 189, 150, 185, 181, 189, 229, 231, 248, 153, 150, 156, 248, 187, 183, 173, 182, 172, 170, 161, 155, 183, 188, 189, 229, 231});
            // Seven-argument query with no order-by, so the list comes back in whatever order
            // SQLite returns the rows.
            Cursor queryCursor = database.query(tableName, null, selection, new String[]{areaCode, defaultGamePackName, nowTime}, null, null, null);
            while (queryCursor.moveToNext()) {
                // Only id, shieldLogic, lastCheckDay, gamePackageName, countryCode and endTime are
                // filled from columns 1 to 6; any other field keeps the constructor value.
                UnionAnnouncementInfoEntity announcement = new UnionAnnouncementInfoEntity(0, null, 0, null, null, null, null, 127, null);
                String id = queryCursor.getString(1);
                String idExpression = decrypt_string.decrypt(new int[]{59547, 248, 238, 233, 232, 244, 233, 181, 252, 254, 239, 200, 239, 233, 242, 245, 252, 179, 170, 178});
                Checks.checkNotNullExpressionValue((Object) id, idExpression);
                announcement.setId(id);
                announcement.setShieldLogic(queryCursor.getInt(2));
                String lastCheckDay = queryCursor.getString(3);
                String lastCheckDayExpression = decrypt_string.decrypt(new int[]{21519, 108, 122, 125, 124, 96, 125, 33, 104, 106, 123, 92, 123, 125, 102, 97, 104, 39, 60, 38});
                Checks.checkNotNullExpressionValue((Object) lastCheckDay, lastCheckDayExpression);
                announcement.setLastCheckDay(lastCheckDay);
                String gamePackageName = queryCursor.getString(4);
                String gamePackageNameExpression = decrypt_string.decrypt(new int[]{9701, 134, 144, 151, 150, 138, 151, 203, 130, 128, 145, 182, 145, 151, 140, 139, 130, 205, 209, 204});
                Checks.checkNotNullExpressionValue((Object) gamePackageName, gamePackageNameExpression);
                announcement.setGamePackageName(gamePackageName);
                String countryCode = queryCursor.getString(5);
                String countryCodeExpression = decrypt_string.decrypt(new int[]{28262, 5, 19, 20, 21, 9, 20, 72, 1, 3, 18, 53, 18, 20, 15, 8, 1, 78, 83, 79});
                Checks.checkNotNullExpressionValue((Object) countryCode, countryCodeExpression);
                announcement.setCountryCode(countryCode);
                announcement.setEndTime(queryCursor.getLong(6));
                announcements.add(announcement);
            }
            dbManager.releaseReadableDb();
            return announcements;
        } catch (Exception e) {
            // Logged at info level, unlike the exit-config methods, and a fresh empty list is
            // returned.
            SDKLog.INSTANCE.i(this.logTag, decrypt_string.decrypt(new int[]{40573, 12, 8, 24, 15, 4, 60, 19, 19, 18, 8, 19, 30, 24, 16, 24, 19, 9, 80, 80, 80, 80, 80, 80, 24, 71}) + e);
            return new ArrayList<>();
        }
    }

    @NotNull
    public final ArrayList<UnionActivityInfoEntity> a(@NotNull String id, @NotNull String openId, @NotNull String gamePackageName, @NotNull String countryCode) {
        Checks.checkNotNullParameter(id, decrypt_string.decrypt(new int[]{27251, 26, 23}));
        Checks.checkNotNullParameter(openId, decrypt_string.decrypt(new int[]{30177, 142, 145, 132, 143, 168, 133}));
        Checks.checkNotNullParameter(gamePackageName, decrypt_string.decrypt(new int[]{40459, 108, 106, 102, 110, 91, 106, 104, 96, 106, 108, 110, 69, 106, 102, 110}));
        Checks.checkNotNullParameter(countryCode, decrypt_string.decrypt(new int[]{20604, 31, 19, 9, 18, 8, 14, 5, 63, 19, 24, 25}));
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getReadableDb();
            ArrayList<UnionActivityInfoEntity> activities = new ArrayList<>();
            String tableName = decrypt_string.decrypt(new int[]{19244, 121, 66, 69, 67, 66, 109, 79, 88, 69, 90, 69, 88, 69, 73, 95});
            String selection = decrypt_string.decrypt(new int[]{15565, 164, 169, 240, 242, 237, 140, 131, 137, 237, 162, 189, 168, 163, 132, 169, 240, 242, 237, 140, 131, 137, 237, 170, 172, 160, 168, 157, 172, 174, 166, 172, 170, 168, 131, 172, 160, 168, 240, 242, 237, 140, 131, 137, 237, 174, 162, 184, 163, 185, 191, 180, 142, 162, 169, 168, 240, 242});
            Cursor queryCursor = database.query(tableName, null, selection, new String[]{id, openId, gamePackageName, countryCode}, null, null, null);
            while (queryCursor.moveToNext()) {
                // Placeholder entity whose twelve mapped fields are all overwritten below before
                // it is added to the list.
                UnionActivityInfoEntity activity = new UnionActivityInfoEntity(0, null, 0, null, null, null, null, 0, 0, 0L, null, 0, 0, 8191, null);
                String activityId = queryCursor.getString(1);
                String activityIdExpression = decrypt_string.decrypt(new int[]{16665, 122, 108, 107, 106, 118, 107, 55, 126, 124, 109, 74, 109, 107, 112, 119, 126, 49, 40, 48});
                Checks.checkNotNullExpressionValue((Object) activityId, activityIdExpression);
                activity.setId(activityId);
                activity.setShieldLogic(queryCursor.getInt(2));
                String lastCheckDay = queryCursor.getString(3);
                String lastCheckDayExpression = decrypt_string.decrypt(new int[]{43940, 199, 209, 214, 215, 203, 214, 138, 195, 193, 208, 247, 208, 214, 205, 202, 195, 140, 151, 141});
                Checks.checkNotNullExpressionValue((Object) lastCheckDay, lastCheckDayExpression);
                activity.setLastCheckDay(lastCheckDay);
                String activityGamePackageName = queryCursor.getString(4);
                String gamePackageNameExpression = decrypt_string.decrypt(new int[]{24994, 193, 215, 208, 209, 205, 208, 140, 197, 199, 214, 241, 214, 208, 203, 204, 197, 138, 150, 139});
                Checks.checkNotNullExpressionValue((Object) activityGamePackageName, gamePackageNameExpression);
                activity.setGamePackageName(activityGamePackageName);
                String activityOpenId = queryCursor.getString(5);
                String openIdExpression = decrypt_string.decrypt(new int[]{22171, 248, 238, 233, 232, 244, 233, 181, 252, 254, 239, 200, 239, 233, 242, 245, 252, 179, 174, 178});
                Checks.checkNotNullExpressionValue((Object) activityOpenId, openIdExpression);
                activity.setOpenId(activityOpenId);
                String activityCountryCode = queryCursor.getString(6);
                String countryCodeExpression = decrypt_string.decrypt(new int[]{14490, 249, 239, 232, 233, 245, 232, 180, 253, 255, 238, 201, 238, 232, 243, 244, 253, 178, 172, 179});
                Checks.checkNotNullExpressionValue((Object) activityCountryCode, countryCodeExpression);
                activity.setCountryCode(activityCountryCode);
                // Limits and counters are read as ints and endTime as a long; a non-numeric value
                // stored in these columns is converted by SQLite's own cursor rules rather than
                // rejected here.
                activity.setTotalLimit(queryCursor.getInt(7));
                activity.setDailyLimit(queryCursor.getInt(8));
                activity.setEndTime(queryCursor.getLong(9));
                String lastShowDay = queryCursor.getString(10);
                String lastShowDayExpression = decrypt_string.decrypt(new int[]{56393, 42, 60, 59, 58, 38, 59, 103, 46, 44, 61, 26, 61, 59, 32, 39, 46, 97, 120, 121, 96});
                Checks.checkNotNullExpressionValue((Object) lastShowDay, lastShowDayExpression);
                activity.setLastShowDay(lastShowDay);
                activity.setTotalTimes(queryCursor.getInt(11));
                activity.setDailyTimes(queryCursor.getInt(12));
                activities.add(activity);
            }
            dbManager.releaseReadableDb();
            return activities;
        } catch (Exception e) {
            SDKLog.INSTANCE.i(this.logTag, decrypt_string.decrypt(new int[]{41671, 182, 178, 162, 181, 190, 134, 164, 179, 174, 177, 174, 179, 190, 234, 234, 234, 234, 234, 234, 162, 253}) + e);
            return new ArrayList<>();
        }
    }

    /**
     * Deletes exit-config rows for the appGameId/openId pair and returns true when the delete runs
     * without throwing, even if no row matched, since the deleted-row count is ignored.
     */
    public final boolean b(@NotNull String appGameId, @NotNull String openId) {
        Checks.checkNotNullParameter(appGameId, decrypt_string.decrypt(new int[]{55277, 138, 140, 128, 136, 189, 140, 142, 134, 140, 138, 136, 163, 140, 128, 136}));
        Checks.checkNotNullParameter(openId, decrypt_string.decrypt(new int[]{61678, 129, 158, 139, 128, 167, 138}));
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getWritableDb();
            String tableName = decrypt_string.decrypt(new int[]{40282, 15, 52, 51, 53, 52, 31, 34, 51, 46, 25, 53, 52, 60, 51, 61, 19, 52, 60, 53});
            database.delete(tableName, decrypt_string.decrypt(new int[]{2784, 135, 129, 141, 133, 176, 129, 131, 139, 129, 135, 133, 174, 129, 141, 133, 221, 223, 192, 161, 174, 164, 192, 143, 144, 133, 142, 169, 132, 221, 223}), new String[]{appGameId, openId});
            dbManager.releaseWritableDb();
            return true;
        } catch (Exception e) {
            SDKLog.INSTANCE.e(this.logTag, decrypt_string.decrypt(new int[]{8935, 131, 130, 139, 130, 147, 130, 162, 159, 142, 147, 164, 136, 137, 129, 142, 128, 148, 199, 129, 134, 142, 139, 130, 131, 221}) + e);
            return false;
        }
    }

    /**
     * Runs a raw statement binding time, gamePackageName and openId in that order; execSQL reports
     * no affected-row count, so a statement that matches nothing looks the same as one that does.
     */
    public final void a(long time, @NotNull String gamePackageName, @NotNull String openId) {
        Checks.checkNotNullParameter(gamePackageName, decrypt_string.decrypt(new int[]{14050, 133, 131, 143, 135, 178, 131, 129, 137, 131, 133, 135, 172, 131, 143, 135}));
        Checks.checkNotNullParameter(openId, decrypt_string.decrypt(new int[]{63138, 205, 210, 199, 204, 235, 198}));
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getWritableDb();
            String sql = decrypt_string.decrypt(new int[]{3665, 4, 1, 21, 16, 5, 20, 113, 4, 63, 56, 62, 63, 20, 41, 56, 37, 18, 62, 63, 55, 56, 54, 24, 63, 55, 62, 113, 2, 20, 5, 113, 39, 48, 61, 56, 53, 5, 56, 60, 52, 108, 110, 125, 113, 35, 52, 60, 48, 56, 63, 18, 62, 36, 63, 37, 108, 52, 41, 33, 62, 34, 52, 18, 62, 36, 63, 37, 113, 6, 25, 20, 3, 20, 113, 54, 48, 60, 52, 1, 48, 50, 58, 48, 54, 52, 31, 48, 60, 52, 108, 110, 113, 16, 31, 21, 113, 62, 33, 52, 63, 24, 53, 108, 110});
            database.execSQL(sql, new Object[]{Long.valueOf(time), gamePackageName, openId});
            dbManager.releaseWritableDb();
        } catch (Exception e) {
            SDKLog.INSTANCE.e(this.logTag, decrypt_string.decrypt(new int[]{32406, 228, 243, 229, 243, 226, 196, 243, 251, 247, 255, 248, 213, 249, 227, 248, 226, 182, 240, 247, 255, 250, 243, 242, 172}) + e);
        }
    }

    /**
     * Used by the sync method to store a new valid time; the four values are bound as time,
     * appGameId, openId, orderId, so the callers' argument order decides which placeholder each
     * fills.
     */
    private final void a(String appGameId, long time, String openId, String orderId) {
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getWritableDb();
            String sql = decrypt_string.decrypt(new int[]{1003, 190, 187, 175, 170, 191, 174, 203, 190, 133, 130, 132, 133, 174, 147, 130, 159, 168, 132, 133, 141, 130, 140, 162, 133, 141, 132, 203, 184, 174, 191, 203, 157, 138, 135, 130, 143, 191, 130, 134, 142, 214, 212, 199, 203, 153, 142, 134, 138, 130, 133, 168, 132, 158, 133, 159, 214, 142, 147, 155, 132, 152, 142, 168, 132, 158, 133, 159, 203, 188, 163, 174, 185, 174, 203, 130, 143, 214, 212, 203, 170, 165, 175, 203, 140, 138, 134, 142, 187, 138, 136, 128, 138, 140, 142, 165, 138, 134, 142, 214, 212, 203, 170, 165, 175, 203, 132, 155, 142, 133, 162, 143, 214, 212});
            database.execSQL(sql, new Object[]{Long.valueOf(time), appGameId, openId, orderId});
            dbManager.releaseWritableDb();
        } catch (Exception e) {
            SDKLog.INSTANCE.e(this.logTag, decrypt_string.decrypt(new int[]{31996, 142, 153, 143, 153, 136, 174, 153, 145, 157, 149, 146, 191, 147, 137, 146, 136, 220, 154, 157, 149, 144, 153, 152, 198}) + e);
        }
    }

    /**
     * Writes value into a single column of the exit-config table; the where arguments are bound as
     * openId, businessId, appGameId, which differs from the parameter order and must match the
     * decrypted selection.
     */
    public final void a(int value, @NotNull String appGameId, @NotNull String openId, @NotNull String businessId) {
        Checks.checkNotNullParameter(appGameId, decrypt_string.decrypt(new int[]{29433, 144, 157}));
        Checks.checkNotNullParameter(openId, decrypt_string.decrypt(new int[]{23644, 59, 61, 49, 57, 12, 61, 63, 55, 61, 59, 57, 18, 61, 49, 57}));
        Checks.checkNotNullParameter(businessId, decrypt_string.decrypt(new int[]{5712, 63, 32, 53, 62, 25, 52}));
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getWritableDb();
            // Only one key is put, so the update touches no other column of the matching rows.
            ContentValues contentValues = new ContentValues();
            String valueColumn = decrypt_string.decrypt(new int[]{41500, 110, 121, 113, 125, 117, 114, 95, 115, 105, 114, 104});
            contentValues.put(valueColumn, Integer.valueOf(value));
            String tableName = decrypt_string.decrypt(new int[]{20042, 31, 36, 35, 37, 36, 15, 50, 35, 62, 9, 37, 36, 44, 35, 45, 3, 36, 44, 37});
            String selection = decrypt_string.decrypt(new int[]{21775, 104, 110, 98, 106, 95, 110, 108, 100, 110, 104, 106, 65, 110, 98, 106, 50, 48, 47, 78, 65, 75, 47, 96, 127, 106, 97, 70, 107, 50, 48, 47, 78, 65, 75, 47, 102, 107, 50, 48});
            database.update(tableName, contentValues, selection, new String[]{openId, businessId, appGameId});
            dbManager.releaseWritableDb();
        } catch (Exception e) {
            SDKLog.INSTANCE.e(this.logTag, decrypt_string.decrypt(new int[]{6176, 85, 80, 68, 65, 84, 69, 114, 69, 77, 65, 73, 78, 99, 79, 85, 78, 84, 0, 70, 65, 73, 76, 69, 68, 26}) + e);
        }
    }

    /**
     * Rewrites only the buttons column of rows matching appGameId, orderId and id; used by the
     * sync method when the full-row lookup misses.
     */
    private final void b(String buttons, String id, String appGameId, String orderId) {
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getWritableDb();
            ContentValues contentValues = new ContentValues();
            String buttonsColumn = decrypt_string.decrypt(new int[]{42689, 163, 180, 181, 181, 174, 175, 178});
            contentValues.put(buttonsColumn, buttons);
            String tableName = decrypt_string.decrypt(new int[]{16444, 105, 82, 85, 83, 82, 121, 68, 85, 72, 127, 83, 82, 90, 85, 91, 117, 82, 90, 83});
            String selection = decrypt_string.decrypt(new int[]{55573, 114, 116, 120, 112, 69, 116, 118, 126, 116, 114, 112, 91, 116, 120, 112, 40, 42, 53, 84, 91, 81, 53, 122, 101, 112, 123, 92, 113, 40, 42, 53, 84, 91, 81, 53, 124, 113, 40, 42});
            database.update(tableName, contentValues, selection, new String[]{appGameId, orderId, id});
            dbManager.releaseWritableDb();
        } catch (Exception e) {
            SDKLog.INSTANCE.e(this.logTag, decrypt_string.decrypt(new int[]{2971, 238, 235, 255, 250, 239, 254, 201, 254, 246, 250, 242, 245, 216, 244, 238, 245, 239, 187, 253, 250, 242, 247, 254, 255, 161}) + e);
        }
    }

    /**
     * Deletes exit-config rows matching the three values, bound in parameter order; returns false
     * only on an exception, and the sync method ignores the result.
     */
    private final boolean b(String gamePackageName, String openId, String gameActivityInfoId) {
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getWritableDb();
            String tableName = decrypt_string.decrypt(new int[]{2261, 128, 187, 188, 186, 187, 144, 173, 188, 161, 150, 186, 187, 179, 188, 178, 156, 187, 179, 186});
            database.delete(tableName, decrypt_string.decrypt(new int[]{54427, 252, 250, 246, 254, 203, 250, 248, 240, 250, 252, 254, 213, 250, 246, 254, 166, 164, 187, 218, 213, 223, 187, 244, 235, 254, 245, 210, 255, 166, 164, 187, 218, 213, 223, 187, 242, 255, 166, 164}), new String[]{gamePackageName, openId, gameActivityInfoId});
            dbManager.releaseWritableDb();
            return true;
        } catch (Exception e) {
            SDKLog.INSTANCE.e(this.logTag, decrypt_string.decrypt(new int[]{50662, 130, 131, 138, 131, 146, 131, 163, 158, 143, 146, 165, 137, 136, 128, 143, 129, 164, 159, 175, 130, 198, 128, 135, 143, 138, 131, 130, 220}) + e);
            return false;
        }
    }

    /**
     * Inserts all twelve mapped fields of the entity; returns true when insert does not throw, and
     * insert's own row-id result, which is -1 on failure, is not checked.
     */
    private final boolean a(UnionExitConfigInfoEntity configInfo) {
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getWritableDb();
            ContentValues contentValues = new ContentValues();
            // Column keys are decrypted per call; their order here does not matter because
            // ContentValues is keyed by name, unlike the index-based reads.
            String idColumn = decrypt_string.decrypt(new int[]{60039, 238, 227});
            contentValues.put(idColumn, configInfo.getId());
            String configIndexColumn = decrypt_string.decrypt(new int[]{15372, 111, 99, 98, 106, 101, 107, 69, 98, 104, 105, 116});
            contentValues.put(configIndexColumn, Integer.valueOf(configInfo.getConfigIndex()));
            String backgroundImageColumn = decrypt_string.decrypt(new int[]{58434, 32, 35, 33, 41, 37, 48, 45, 55, 44, 38, 11, 47, 35, 37, 39});
            contentValues.put(backgroundImageColumn, configInfo.getBackgroundImage());
            String linkColumn = decrypt_string.decrypt(new int[]{20876, 224, 229, 226, 231});
            contentValues.put(linkColumn, configInfo.getLink());
            String exposeCountColumn = decrypt_string.decrypt(new int[]{14839, 146, 143, 135, 152, 132, 146, 180, 152, 130, 153, 131});
            contentValues.put(exposeCountColumn, Integer.valueOf(configInfo.getExposeCount()));
            String remainCountColumn = decrypt_string.decrypt(new int[]{51402, 184, 175, 167, 171, 163, 164, 137, 165, 191, 164, 190});
            contentValues.put(remainCountColumn, Integer.valueOf(configInfo.getRemainCount()));
            String buttonsColumn = decrypt_string.decrypt(new int[]{19107, 193, 214, 215, 215, 204, 205, 208});
            contentValues.put(buttonsColumn, configInfo.getButtons());
            String gamePackageNameColumn = decrypt_string.decrypt(new int[]{14070, 145, 151, 155, 147, 166, 151, 149, 157, 151, 145, 147, 184, 151, 155, 147});
            contentValues.put(gamePackageNameColumn, configInfo.getGamePackageName());
            String openIdColumn = decrypt_string.decrypt(new int[]{33779, 156, 131, 150, 157, 186, 151});
            contentValues.put(openIdColumn, configInfo.getOpenId());
            String validTimeColumn = decrypt_string.decrypt(new int[]{18546, 4, 19, 30, 27, 22, 38, 27, 31, 23});
            contentValues.put(validTimeColumn, Long.valueOf(configInfo.getValidTime()));
            String versionColumn = decrypt_string.decrypt(new int[]{42269, 107, 120, 111, 110, 116, 114, 115});
            contentValues.put(versionColumn, configInfo.getVersion());
            String extendDataColumn = decrypt_string.decrypt(new int[]{49917, 152, 133, 137, 152, 147, 153, 185, 156, 137, 156});
            contentValues.put(extendDataColumn, configInfo.getExtendData());
            String tableName = decrypt_string.decrypt(new int[]{11006, 171, 144, 151, 145, 144, 187, 134, 151, 138, 189, 145, 144, 152, 151, 153, 183, 144, 152, 145});
            database.insert(tableName, null, contentValues);
            dbManager.releaseWritableDb();
            return true;
        } catch (Exception e) {
            SDKLog.INSTANCE.e(this.logTag, decrypt_string.decrypt(new int[]{45012, 189, 186, 167, 177, 166, 160, 145, 172, 189, 160, 151, 187, 186, 178, 189, 179, 244, 178, 181, 189, 184, 177, 176, 238}) + e);
            return false;
        }
    }

    /**
     * Sets the config index through a raw statement binding configIndex, gamePackageName, openId,
     * id in that order, which differs from the parameter order.
     */
    private final void b(int configIndex, String id, String gamePackageName, String openId) {
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getWritableDb();
            String sql = decrypt_string.decrypt(new int[]{53132, 217, 220, 200, 205, 216, 201, 172, 217, 226, 229, 227, 226, 201, 244, 229, 248, 207, 227, 226, 234, 229, 235, 197, 226, 234, 227, 172, 223, 201, 216, 172, 239, 227, 226, 234, 229, 235, 197, 226, 232, 233, 244, 177, 179, 172, 219, 196, 201, 222, 201, 172, 235, 237, 225, 233, 220, 237, 239, 231, 237, 235, 233, 194, 237, 225, 233, 177, 179, 172, 205, 194, 200, 172, 227, 252, 233, 226, 197, 232, 177, 179, 172, 205, 194, 200, 172, 229, 232, 177, 179});
            database.execSQL(sql, new Object[]{Integer.valueOf(configIndex), gamePackageName, openId, id});
            dbManager.releaseWritableDb();
        } catch (Exception e) {
            SDKLog.INSTANCE.e(this.logTag, decrypt_string.decrypt(new int[]{54461, 200, 205, 217, 220, 201, 216, 248, 197, 212, 201, 254, 210, 211, 219, 212, 218, 244, 211, 217, 216, 197, 157, 219, 220, 212, 209, 216, 217, 135}) + e);
        }
    }

    /**
     * Looks up one exit-config row by id, version, gamePackageName and openId, bound in that
     * order, and maps it the same way as the public lookup; null means no match or failure.
     */
    private final UnionExitConfigInfoEntity c(String id, String version, String gamePackageName, String openId) {
        Cursor queryCursor = null;
        UnionExitConfigInfoEntity exitConfigInfo = null;
        String expressionName = decrypt_string.decrypt(new int[]{38810, 243, 238, 180, 253, 255, 238, 201, 238, 232, 243, 244, 253, 178, 177, 177, 243, 244, 254, 255, 226, 179});
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getReadableDb();
            String tableName = decrypt_string.decrypt(new int[]{13257, 156, 167, 160, 166, 167, 140, 177, 160, 189, 138, 166, 167, 175, 160, 174, 128, 167, 175, 166});
            String selection = decrypt_string.decrypt(new int[]{23900, 53, 56, 97, 99, 124, 29, 18, 24, 124, 42, 57, 46, 47, 53, 51, 50, 124, 125, 97, 99, 124, 29, 18, 24, 124, 59, 61, 49, 57, 12, 61, 63, 55, 61, 59, 57, 18, 61, 49, 57, 97, 99, 124, 29, 18, 24, 124, 51, 44, 57, 50, 21, 56, 97, 99});
            String[] selectionArgs = {id, version, gamePackageName, openId};
            String limit = decrypt_string.decrypt(new int[]{17431, 38});
            // No order-by is given, so if several rows match, which one the limit returns is left
            // to SQLite.
            queryCursor = database.query(tableName, null, selection, selectionArgs, null, null, null, limit);
            if (queryCursor.getCount() > 0 && queryCursor.moveToNext()) {
                UnionExitConfigInfoEntity entity = new UnionExitConfigInfoEntity();
                String configId = queryCursor.getString(1);
                Checks.checkNotNullExpressionValue((Object) configId, expressionName);
                entity.setId(configId);
                entity.setConfigIndex(queryCursor.getInt(2));
                String backgroundImage = queryCursor.getString(3);
                Checks.checkNotNullExpressionValue((Object) backgroundImage, expressionName);
                entity.setBackgroundImage(backgroundImage);
                String link = queryCursor.getString(4);
                Checks.checkNotNullExpressionValue((Object) link, expressionName);
                entity.setLink(link);
                entity.setExposeCount(queryCursor.getInt(5));
                entity.setRemainCount(queryCursor.getInt(6));
                String buttons = queryCursor.getString(7);
                Checks.checkNotNullExpressionValue((Object) buttons, expressionName);
                entity.setButtons(buttons);
                String configGamePackageName = queryCursor.getString(8);
                Checks.checkNotNullExpressionValue((Object) configGamePackageName, expressionName);
                entity.setGamePackageName(configGamePackageName);
                String configOpenId = queryCursor.getString(9);
                Checks.checkNotNullExpressionValue((Object) configOpenId, expressionName);
                entity.setOpenId(configOpenId);
                entity.setValidTime(queryCursor.getLong(10));
                String configVersion = queryCursor.getString(11);
                Checks.checkNotNullExpressionValue((Object) configVersion, expressionName);
                entity.setVersion(configVersion);
                String extendData = queryCursor.getString(12);
                Checks.checkNotNullExpressionValue((Object) extendData, expressionName);
                entity.setExtendData(extendData);
                exitConfigInfo = entity;
            }
            dbManager.releaseReadableDb();
        } catch (Exception e) {
            SDKLog.INSTANCE.e(this.logTag, decrypt_string.decrypt(new int[]{43117, 10, 8, 25, 46, 2, 3, 11, 4, 10, 47, 20, 36, 9, 44, 3, 9, 59, 8, 31, 30, 4, 2, 3, 77, 11, 12, 4, 1, 8, 9, 87}) + e);
        } finally {
            if (queryCursor != null) {
                queryCursor.close();
            }
        }
        return exitConfigInfo;
    }

    /**
     * Three-value lookup used by the sync method after the buttons update; its callers pass config
     * id, appGameId and orderId into the gamePackageName, orderId and linkId slots.
     */
    private final UnionExitConfigInfoEntity c(String gamePackageName, String orderId, String linkId) {
        Cursor queryCursor = null;
        UnionExitConfigInfoEntity exitConfigInfo = null;
        String expressionName = decrypt_string.decrypt(new int[]{30866, 251, 230, 188, 245, 247, 230, 193, 230, 224, 251, 252, 245, 186, 185, 185, 251, 252, 246, 247, 234, 187});
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getReadableDb();
            String tableName = decrypt_string.decrypt(new int[]{25673, 28, 39, 32, 38, 39, 12, 49, 32, 61, 10, 38, 39, 47, 32, 46, 0, 39, 47, 38});
            String selection = decrypt_string.decrypt(new int[]{29245, 84, 89, 0, 2, 29, 124, 115, 121, 29, 90, 92, 80, 88, 109, 92, 94, 86, 92, 90, 88, 115, 92, 80, 88, 0, 2, 29, 124, 115, 121, 29, 82, 77, 88, 83, 116, 89, 0, 2});
            String[] selectionArgs = {gamePackageName, orderId, linkId};
            String limit = decrypt_string.decrypt(new int[]{12314, 43});
            queryCursor = database.query(tableName, null, selection, selectionArgs, null, null, null, limit);
            if (queryCursor.getCount() > 0 && queryCursor.moveToNext()) {
                UnionExitConfigInfoEntity entity = new UnionExitConfigInfoEntity();
                String configId = queryCursor.getString(1);
                Checks.checkNotNullExpressionValue((Object) configId, expressionName);
                entity.setId(configId);
                entity.setConfigIndex(queryCursor.getInt(2));
                String backgroundImage = queryCursor.getString(3);
                Checks.checkNotNullExpressionValue((Object) backgroundImage, expressionName);
                entity.setBackgroundImage(backgroundImage);
                String link = queryCursor.getString(4);
                Checks.checkNotNullExpressionValue((Object) link, expressionName);
                entity.setLink(link);
                entity.setExposeCount(queryCursor.getInt(5));
                entity.setRemainCount(queryCursor.getInt(6));
                String buttons = queryCursor.getString(7);
                Checks.checkNotNullExpressionValue((Object) buttons, expressionName);
                entity.setButtons(buttons);
                String configGamePackageName = queryCursor.getString(8);
                Checks.checkNotNullExpressionValue((Object) configGamePackageName, expressionName);
                entity.setGamePackageName(configGamePackageName);
                String configOpenId = queryCursor.getString(9);
                Checks.checkNotNullExpressionValue((Object) configOpenId, expressionName);
                entity.setOpenId(configOpenId);
                entity.setValidTime(queryCursor.getLong(10));
                String version = queryCursor.getString(11);
                Checks.checkNotNullExpressionValue((Object) version, expressionName);
                entity.setVersion(version);
                String extendData = queryCursor.getString(12);
                Checks.checkNotNullExpressionValue((Object) extendData, expressionName);
                entity.setExtendData(extendData);
                exitConfigInfo = entity;
            }
            dbManager.releaseReadableDb();
        } catch (Exception e) {
            SDKLog.INSTANCE.e(this.logTag, decrypt_string.decrypt(new int[]{6972, 91, 89, 72, 127, 83, 82, 90, 85, 91, 126, 69, 117, 88, 28, 90, 93, 85, 80, 89, 88, 6}) + e);
        } finally {
            if (queryCursor != null) {
                queryCursor.close();
            }
        }
        return exitConfigInfo;
    }

    /**
     * Collects column 1 of every exit-config row for the appGameId/orderId pair. It always returns
     * a list, empty when nothing matches or the query fails, so the sync method treats a failed
     * read as having no stored configs.
     */
    private final List<String> c(String appGameId, String orderId) {
        Cursor queryCursor = null;
        List<String> configIds = new ArrayList<>();
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getReadableDb();
            String tableName = decrypt_string.decrypt(new int[]{51759, 122, 65, 70, 64, 65, 106, 87, 70, 91, 108, 64, 65, 73, 70, 72, 102, 65, 73, 64});
            String selection = decrypt_string.decrypt(new int[]{26361, 158, 152, 148, 156, 169, 152, 154, 146, 152, 158, 156, 183, 152, 148, 156, 196, 198, 217, 184, 183, 189, 217, 150, 137, 156, 151, 176, 157, 196, 198});
            queryCursor = database.query(tableName, null, selection, new String[]{appGameId, orderId}, null, null, null);
            // Empty cursors skip the loop; with rows, each one adds its id, duplicates included.
            if (queryCursor.getCount() > 0) {
                while (queryCursor.moveToNext()) {
                    String configId = queryCursor.getString(1);
                    Checks.checkNotNullExpressionValue((Object) configId, decrypt_string.decrypt(new int[]{27848, 161, 172}));
                    configIds.add(configId);
                }
            }
            dbManager.releaseReadableDb();
        } catch (Exception e) {
            SDKLog.INSTANCE.e(this.logTag, decrypt_string.decrypt(new int[]{52943, 168, 170, 187, 140, 186, 189, 189, 170, 161, 187, 138, 183, 166, 187, 140, 160, 161, 169, 166, 168, 239, 169, 174, 166, 163, 170, 171, 245}) + e);
        } finally {
            if (queryCursor != null) {
                queryCursor.close();
            }
        }
        return configIds;
    }

    /**
     * Pool task body for the announcement insert; the six columns written match the ones read back
     * by the announcement query.
     */
    private static final void a(final UnionAnnouncementInfoEntity info, final UnionInfoDao unionInfoDao) {
        Checks.checkNotNullParameter(info, decrypt_string.decrypt(new int[]{32717, 233, 184, 163, 164, 162, 163, 140, 163, 163, 162, 184, 163, 174, 168, 160, 168, 163, 185}));
        Checks.checkNotNullParameter(unionInfoDao, decrypt_string.decrypt(new int[]{11303, 83, 79, 78, 84, 3, 23}));
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getWritableDb();
            ContentValues contentValues = new ContentValues();
            String idColumn = decrypt_string.decrypt(new int[]{42544, 89, 84});
            contentValues.put(idColumn, info.getId());
            String countryCodeColumn = decrypt_string.decrypt(new int[]{47497, 234, 230, 252, 231, 253, 251, 240, 202, 230, 237, 236});
            contentValues.put(countryCodeColumn, info.getCountryCode());
            String gamePackageNameColumn = decrypt_string.decrypt(new int[]{53274, 125, 123, 119, 127, 74, 123, 121, 113, 123, 125, 127, 84, 123, 119, 127});
            contentValues.put(gamePackageNameColumn, info.getGamePackageName());
            String endTimeColumn = decrypt_string.decrypt(new int[]{46423, 50, 57, 51, 3, 62, 58, 50});
            contentValues.put(endTimeColumn, info.getEndTime());
            String shieldLogicColumn = decrypt_string.decrypt(new int[]{20886, 229, 254, 255, 243, 250, 242, 218, 249, 241, 255, 245});
            contentValues.put(shieldLogicColumn, Integer.valueOf(info.getShieldLogic()));
            String lastCheckDayColumn = decrypt_string.decrypt(new int[]{58919, 75, 70, 84, 83, 100, 79, 66, 68, 76, 99, 70, 94});
            contentValues.put(lastCheckDayColumn, info.getLastCheckDay());
            String tableName = decrypt_string.decrypt(new int[]{23361, 20, 47, 40, 46, 47, 0, 47, 47, 46, 52, 47, 34, 36, 44, 36, 47, 53, 8, 47, 39, 46});
            database.insert(tableName, null, contentValues);
            dbManager.releaseWritableDb();
        } catch (Exception e) {
            SDKLog.INSTANCE.i(unionInfoDao.logTag, decrypt_string.decrypt(new int[]{17125, 132, 129, 129, 164, 139, 139, 138, 144, 139, 134, 128, 136, 128, 139, 145, 200, 200, 200, 200, 200, 200, 128, 223}) + e);
        }
    }

    /**
     * Deletes announcement rows by comparison with time, which is bound as its decimal text, for
     * example 1000 becomes "1000"; how that text compares with the stored end time depends on the
     * column's type affinity.
     */
    private static final void a(long time, UnionInfoDao unionInfoDao) {
        Checks.checkNotNullParameter(unionInfoDao, decrypt_string.decrypt(new int[]{60557, 249, 229, 228, 254, 169, 189}));
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getWritableDb();
            String tableName = decrypt_string.decrypt(new int[]{65404, 41, 18, 21, 19, 18, 61, 18, 18, 19, 9, 18, 31, 25, 17, 25, 18, 8, 53, 18, 26, 19});
            database.delete(tableName, decrypt_string.decrypt(new int[]{29119, 218, 209, 219, 235, 214, 210, 218, 131, 128, 159, 254, 241, 251, 159, 218, 209, 219, 235, 214, 210, 218, 129, 143}), new String[]{String.valueOf(time)});
            dbManager.releaseWritableDb();
        } catch (Exception e) {
            SDKLog.INSTANCE.i(unionInfoDao.logTag, decrypt_string.decrypt(new int[]{44816, 116, 117, 124, 117, 100, 117, 81, 126, 126, 127, 101, 126, 115, 117, 125, 117, 126, 100, 61, 61, 61, 61, 61, 61, 117, 42}) + e);
        }
    }

    /**
     * Activity counterpart of the delete above, with time bound the same way as text.
     */
    private static final void b(long time, UnionInfoDao unionInfoDao) {
        Checks.checkNotNullParameter(unionInfoDao, decrypt_string.decrypt(new int[]{25908, 64, 92, 93, 71, 16, 4}));
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getWritableDb();
            String tableName = decrypt_string.decrypt(new int[]{56943, 58, 1, 6, 0, 1, 46, 12, 27, 6, 25, 6, 27, 6, 10, 28});
            database.delete(tableName, decrypt_string.decrypt(new int[]{57145, 92, 87, 93, 109, 80, 84, 92, 5, 6, 25, 120, 119, 125, 25, 92, 87, 93, 109, 80, 84, 92, 7, 9}), new String[]{String.valueOf(time)});
            dbManager.releaseWritableDb();
        } catch (Exception e) {
            SDKLog.INSTANCE.i(unionInfoDao.logTag, decrypt_string.decrypt(new int[]{46526, 218, 219, 210, 219, 202, 219, 255, 221, 202, 215, 200, 215, 202, 199, 147, 147, 147, 147, 147, 147, 219, 132}) + e);
        }
    }

    /**
     * Rewrites all six announcement columns, id included, on rows matching the entity's id,
     * package name and country code, so those three values act as the row key.
     */
    private static final void b(final UnionAnnouncementInfoEntity info, final UnionInfoDao unionInfoDao) {
        Checks.checkNotNullParameter(info, decrypt_string.decrypt(new int[]{16504, 92, 13, 22, 17, 23, 22, 57, 22, 22, 23, 13, 22, 27, 29, 21, 29, 22, 12}));
        Checks.checkNotNullParameter(unionInfoDao, decrypt_string.decrypt(new int[]{52078, 26, 6, 7, 29, 74, 94}));
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getWritableDb();
            ContentValues contentValues = new ContentValues();
            String idColumn = decrypt_string.decrypt(new int[]{49305, 240, 253});
            contentValues.put(idColumn, info.getId());
            String countryCodeColumn = decrypt_string.decrypt(new int[]{25733, 230, 234, 240, 235, 241, 247, 252, 198, 234, 225, 224});
            contentValues.put(countryCodeColumn, info.getCountryCode());
            String gamePackageNameColumn = decrypt_string.decrypt(new int[]{42151, 192, 198, 202, 194, 247, 198, 196, 204, 198, 192, 194, 233, 198, 202, 194});
            contentValues.put(gamePackageNameColumn, info.getGamePackageName());
            String endTimeColumn = decrypt_string.decrypt(new int[]{37710, 43, 32, 42, 26, 39, 35, 43});
            contentValues.put(endTimeColumn, info.getEndTime());
            String shieldLogicColumn = decrypt_string.decrypt(new int[]{59230, 45, 54, 55, 59, 50, 58, 18, 49, 57, 55, 61});
            contentValues.put(shieldLogicColumn, Integer.valueOf(info.getShieldLogic()));
            String lastCheckDayColumn = decrypt_string.decrypt(new int[]{31056, 60, 49, 35, 36, 19, 56, 53, 51, 59, 20, 49, 41});
            contentValues.put(lastCheckDayColumn, info.getLastCheckDay());
            String tableName = decrypt_string.decrypt(new int[]{16240, 37, 30, 25, 31, 30, 49, 30, 30, 31, 5, 30, 19, 21, 29, 21, 30, 4, 57, 30, 22, 31});
            String selection = decrypt_string.decrypt(new int[]{21315, 42, 39, 126, 124, 99, 2, 13, 7, 99, 36, 34, 46, 38, 19, 34, 32, 40, 34, 36, 38, 13, 34, 46, 38, 126, 124, 99, 2, 13, 7, 99, 32, 44, 54, 45, 55, 49, 58, 0, 44, 39, 38, 126, 124});
            database.update(tableName, contentValues, selection, new String[]{info.getId(), info.getGamePackageName(), info.getCountryCode()});
            dbManager.releaseWritableDb();
        } catch (Exception e) {
            SDKLog.INSTANCE.i(unionInfoDao.logTag, decrypt_string.decrypt(new int[]{15493, 240, 245, 225, 228, 241, 224, 196, 235, 235, 234, 240, 235, 230, 224, 232, 224, 235, 241, 168, 168, 168, 168, 168, 168, 224, 191}) + e);
        }
    }

    /**
     * Pool task body for the activity insert; it writes the same twelve columns that the activity
     * query reads at indexes 1 to 12.
     */
    private static final void a(final UnionActivityInfoEntity info, final UnionInfoDao unionInfoDao) {
        Checks.checkNotNullParameter(info, decrypt_string.decrypt(new int[]{34978, 134, 215, 204, 203, 205, 204, 227, 193, 214, 203, 212, 203, 214, 219}));
        Checks.checkNotNullParameter(unionInfoDao, decrypt_string.decrypt(new int[]{18899, 167, 187, 186, 160, 247, 227}));
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getWritableDb();
            ContentValues contentValues = new ContentValues();
            String idColumn = decrypt_string.decrypt(new int[]{36619, 98, 111});
            contentValues.put(idColumn, info.getId());
            String shieldLogicColumn = decrypt_string.decrypt(new int[]{8821, 6, 29, 28, 16, 25, 17, 57, 26, 18, 28, 22});
            contentValues.put(shieldLogicColumn, Integer.valueOf(info.getShieldLogic()));
            String lastCheckDayColumn = decrypt_string.decrypt(new int[]{14070, 154, 151, 133, 130, 181, 158, 147, 149, 157, 178, 151, 143});
            contentValues.put(lastCheckDayColumn, info.getLastCheckDay());
            String gamePackageNameColumn = decrypt_string.decrypt(new int[]{56307, 148, 146, 158, 150, 163, 146, 144, 152, 146, 148, 150, 189, 146, 158, 150});
            contentValues.put(gamePackageNameColumn, info.getGamePackageName());
            String openIdColumn = decrypt_string.decrypt(new int[]{61105, 222, 193, 212, 223, 248, 213});
            contentValues.put(openIdColumn, info.getOpenId());
            String countryCodeColumn = decrypt_string.decrypt(new int[]{32478, 189, 177, 171, 176, 170, 172, 167, 157, 177, 186, 187});
            contentValues.put(countryCodeColumn, info.getCountryCode());
            String totalLimitColumn = decrypt_string.decrypt(new int[]{19333, 241, 234, 241, 228, 233, 201, 236, 232, 236, 241});
            contentValues.put(totalLimitColumn, Integer.valueOf(info.getTotalLimit()));
            String dailyLimitColumn = decrypt_string.decrypt(new int[]{2330, 126, 123, 115, 118, 99, 86, 115, 119, 115, 110});
            contentValues.put(dailyLimitColumn, Integer.valueOf(info.getDailyLimit()));
            String endTimeColumn = decrypt_string.decrypt(new int[]{1153, 228, 239, 229, 213, 232, 236, 228});
            contentValues.put(endTimeColumn, Long.valueOf(info.getEndTime()));
            String lastShowDayColumn = decrypt_string.decrypt(new int[]{44052, 120, 117, 103, 96, 71, 124, 123, 99, 80, 117, 109});
            contentValues.put(lastShowDayColumn, info.getLastShowDay());
            String totalTimesColumn = decrypt_string.decrypt(new int[]{26554, 206, 213, 206, 219, 214, 238, 211, 215, 223, 201});
            contentValues.put(totalTimesColumn, Integer.valueOf(info.getTotalTimes()));
            String dailyTimesColumn = decrypt_string.decrypt(new int[]{23822, 106, 111, 103, 98, 119, 90, 103, 99, 107, 125});
            contentValues.put(dailyTimesColumn, Integer.valueOf(info.getDailyTimes()));
            String tableName = decrypt_string.decrypt(new int[]{5841, 132, 191, 184, 190, 191, 144, 178, 165, 184, 167, 184, 165, 184, 180, 162});
            database.insert(tableName, null, contentValues);
            dbManager.releaseWritableDb();
        } catch (Exception e) {
            SDKLog.INSTANCE.i(unionInfoDao.logTag, decrypt_string.decrypt(new int[]{52817, 48, 53, 53, 4, 63, 56, 62, 63, 16, 50, 37, 56, 39, 56, 37, 40, 124, 124, 124, 124, 124, 124, 52, 107}) + e);
        }
    }

    /**
     * Rewrites all twelve activity columns on rows matching id, openId, package name and country
     * code, the same key order the activity query binds.
     */
    private static final void b(final UnionActivityInfoEntity info, final UnionInfoDao unionInfoDao) {
        Checks.checkNotNullParameter(info, decrypt_string.decrypt(new int[]{42771, 55, 102, 125, 122, 124, 125, 82, 112, 103, 122, 101, 122, 103, 106}));
        Checks.checkNotNullParameter(unionInfoDao, decrypt_string.decrypt(new int[]{22216, 188, 160, 161, 187, 236, 248}));
        try {
            UnionDbManager dbManager = UnionDbManager.Companion.getInstance();
            SQLiteDatabase database = dbManager.getWritableDb();
            ContentValues contentValues = new ContentValues();
            String idColumn = decrypt_string.decrypt(new int[]{12828, 117, 120});
            contentValues.put(idColumn, info.getId());
            String shieldLogicColumn = decrypt_string.decrypt(new int[]{10579, 32, 59, 58, 54, 63, 55, 31, 60, 52, 58, 48});
            contentValues.put(shieldLogicColumn, Integer.valueOf(info.getShieldLogic()));
            String lastCheckDayColumn = decrypt_string.decrypt(new int[]{22660, 232, 229, 247, 240, 199, 236, 225, 231, 239, 192, 229, 253});
            contentValues.put(lastCheckDayColumn, info.getLastCheckDay());
            String gamePackageNameColumn = decrypt_string.decrypt(new int[]{13355, 76, 74, 70, 78, 123, 74, 72, 64, 74, 76, 78, 101, 74, 70, 78});
            contentValues.put(gamePackageNameColumn, info.getGamePackageName());
            String openIdColumn = decrypt_string.decrypt(new int[]{18990, 65, 94, 75, 64, 103, 74});
            contentValues.put(openIdColumn, info.getOpenId());
            String countryCodeColumn = decrypt_string.decrypt(new int[]{56988, 255, 243, 233, 242, 232, 238, 229, 223, 243, 248, 249});
            contentValues.put(countryCodeColumn, info.getCountryCode());
            String totalLimitColumn = decrypt_string.decrypt(new int[]{34205, 233, 242, 233, 252, 241, 209, 244, 240, 244, 233});
            contentValues.put(totalLimitColumn, Integer.valueOf(info.getTotalLimit()));
            String dailyLimitColumn = decrypt_string.decrypt(new int[]{36877, 105, 108, 100, 97, 116, 65, 100, 96, 100, 121});
            contentValues.put(dailyLimitColumn, Integer.valueOf(info.getDailyLimit()));
            String endTimeColumn = decrypt_string.decrypt(new int[]{56740, 193, 202, 192, 240, 205, 201, 193});
            contentValues.put(endTimeColumn, Long.valueOf(info.getEndTime()));
            String lastShowDayColumn = decrypt_string.decrypt(new int[]{41409, 173, 160, 178, 181, 146, 169, 174, 182, 133, 160, 184});
            contentValues.put(lastShowDayColumn, info.getLastShowDay());
            String totalTimesColumn = decrypt_string.decrypt(new int[]{59974, 50, 41, 50, 39, 42, 18, 47, 43, 35, 53});
            contentValues.put(totalTimesColumn, Integer.valueOf(info.getTotalTimes()));
            String dailyTimesColumn = decrypt_string.decrypt(new int[]{32248, 156, 153, 145, 148, 129, 172, 145, 149, 157, 139});
            contentValues.put(dailyTimesColumn, Integer.valueOf(info.getDailyTimes()));
            String tableName = decrypt_string.decrypt(new int[]{23395, 54, 13, 10, 12, 13, 34, 0, 23, 10, 21, 10, 23, 10, 6, 16});
            String selection = decrypt_string.decrypt(new int[]{29740, 69, 72, 17, 19, 12, 109, 98, 104, 12, 67, 92, 73, 66, 101, 72, 17, 19, 12, 109, 98, 104, 12, 75, 77, 65, 73, 124, 77, 79, 71, 77, 75, 73, 98, 77, 65, 73, 17, 19, 12, 109, 98, 104, 12, 79, 67, 89, 66, 88, 94, 85, 111, 67, 72, 73, 17, 19});
            database.update(tableName, contentValues, selection, new String[]{info.getId(), info.getOpenId(), info.getGamePackageName(), info.getCountryCode()});
            dbManager.releaseWritableDb();
        } catch (Exception e) {
            SDKLog.INSTANCE.i(unionInfoDao.logTag, decrypt_string.decrypt(new int[]{15828, 161, 164, 176, 181, 160, 177, 149, 183, 160, 189, 162, 189, 160, 173, 249, 249, 249, 249, 249, 249, 177, 238}) + e);
        }
    }
}
