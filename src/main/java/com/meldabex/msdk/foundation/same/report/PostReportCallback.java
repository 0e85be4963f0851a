/*
 * Handles the server reply to a cached POST report and does all database work on the I/O executor.
 * A failure hands the whole CachedPage to insertPage. Success hands its body, URL and creation
 * time to saveRecord. When trimAfter is set, success also asks SdkInitController to send pending
 * reports if queryFirstInt returns a positive value. ReportSender3.sendRequest builds this
 * callback only for POST entries with a non-empty body, and the sender's context is read when the
 * reply arrives.
 */
package com.meldabex.msdk.foundation.same.report;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkInitController;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.PageCacheDatabase;
import com.meldabex.msdk.foundation.entity.CachedPage;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.same.report.request.ReportCallback;
import com.meldabex.msdk.foundation.tools.Logger2;

/**
 * Callback for POST-based report responses.
 * On failure: asynchronously stores the entry in the page cache.
 * On success: passes the entry's body, URL and time to the page cache and,
 * when asked, sends pending reports if the cache query returns above zero.
 */
final class PostReportCallback extends ReportCallback {
    /**
     * Owning sender; its context is read at reply time, and a null context turns both replies into
     * no-ops.
     */
    final ReportSender3 outer;
    final CachedPage entity;
    /**
     * Boxed flag; in onSuccess a null value unboxes into a NullPointerException, which the catch
     * there absorbs after saveRecord has run.
     */
    final Boolean trimAfter;

    PostReportCallback(ReportSender3 outer, CachedPage entity, Boolean trimAfter) {
        this.outer = outer;
        this.entity = entity;
        this.trimAfter = trimAfter;
    }

    /**
     * The failure path has no try block, so an exception from the database helpers ends only that
     * pool task and is not logged here.
     */
    @Override public final void onFailed(String message) {
        ExecutorPools.getIoPool().execute(new Runnable() {
            final PostReportCallback callback;

            {
                this.callback = PostReportCallback.this;
            }

            @Override public void run() {
                // Both guards return before any database access, so with a null context or entity
                // the failed entry is not stored.
                if (callback.outer.context == null) return;
                if (callback.entity == null) return;

                AdDatabaseHelper dbHelper = AdDatabaseHelper.getInstance(callback.outer.context);
                PageCacheDatabase pageDb = PageCacheDatabase.getInstance(dbHelper);
                pageDb.insertPage(callback.entity);
            }
        });
    }

    @Override public final void onSuccess(String result) {
        ExecutorPools.getIoPool().execute(new Runnable() {
            final PostReportCallback callback;

            {
                this.callback = PostReportCallback.this;
            }

            @Override public void run() {
                if (callback.outer.context == null) return;
                if (callback.entity == null) return;

                try {
                    AdDatabaseHelper dbHelper = AdDatabaseHelper.getInstance(callback.outer.context);
                    PageCacheDatabase pageDb = PageCacheDatabase.getInstance(dbHelper);
                    pageDb.saveRecord(callback.entity.getBody(), callback.entity.getUrl(), callback.entity.getCreatedAt());

                    // GetReportCallback counts entries and needs more than 20; this path only
                    // needs queryFirstInt to return at least 1.
                    if (callback.trimAfter) {
                        AdDatabaseHelper dbHelper2 = AdDatabaseHelper.getInstance(callback.outer.context);
                        PageCacheDatabase pageDb2 = PageCacheDatabase.getInstance(dbHelper2);
                        int firstId = pageDb2.queryFirstInt();
                        if (firstId > 0) {
                            SdkInitController.getInstance().sendPendingReports();
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are logged only when MBridgeConstans.DEBUG is set; otherwise they
                    // are dropped.
                    if (MBridgeConstans.DEBUG) {
                        Logger2.warning(ReportSender3.LOG_TAG, decrypt_string.decrypt(new int[]{55811,113,102,115,108,113,119,77,102,119,70,113,113,108,113}), e);
                    }
                }
            }
        });
    }
}
