/*
 * Handles the server reply to a cached GET report. A failed reply is ignored. A successful one
 * moves to the I/O executor, where the entry's URL is handed to deleteByName on the page-cache
 * database. If trimAfter is set, the cached count then decides whether SdkInitController should
 * send pending reports. ReportSender3.sendRequest creates this callback, and the sender's context
 * is read only when the reply arrives.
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
 * Callback for GET-based reports. On success, passes the entry's URL to the
 * page cache and, when asked, sends pending reports once the cache count
 * exceeds 20. Failure is a no-op.
 */
final class GetReportCallback extends ReportCallback {
    /**
     * Owning sender; only its context is read, at reply time, and a null context makes the reply
     * do nothing.
     */
    final ReportSender3 outer;
    final CachedPage entity;
    final Boolean trimAfter;

    GetReportCallback(ReportSender3 outer, CachedPage entity, Boolean trimAfter) {
        this.outer = outer;
        this.entity = entity;
        this.trimAfter = trimAfter;
    }

    /**
     * Nothing is done on failure, so the page cache is not touched for this entry.
     */
    @Override public final void onFailed(String message) {}

    @Override public final void onSuccess(String result) {
        // Database work is moved to the I/O pool so the reply callback does not wait on the
        // database calls.
        ExecutorPools.getIoPool().execute(new Runnable() {
            final GetReportCallback callback;

            {
                this.callback = GetReportCallback.this;
            }

            @Override public void run() {
                try {
                    if (callback.outer.context == null) return;
                    if (callback.entity == null) return;

                    AdDatabaseHelper dbHelper = AdDatabaseHelper.getInstance(callback.outer.context);
                    PageCacheDatabase pageDb = PageCacheDatabase.getInstance(dbHelper);
                    pageDb.deleteByName(callback.entity.getUrl());

                    // trimAfter is unboxed here; a null value throws NullPointerException, which
                    // the catch below swallows after deleteByName has already run.
                    if (callback.trimAfter) {
                        AdDatabaseHelper dbHelper2 = AdDatabaseHelper.getInstance(callback.outer.context);
                        PageCacheDatabase pageDb2 = PageCacheDatabase.getInstance(dbHelper2);
                        int count = pageDb2.countAll();
                        // Strictly greater than 20: with 20 cached entries nothing is sent, with
                        // 21 pending reports are sent.
                        if (count > 20) {
                            SdkInitController.getInstance().sendPendingReports();
                        }
                    }
                } catch (Exception e) {
                    // The exception is logged only in debug builds; otherwise the reply ends
                    // silently.
                    if (MBridgeConstans.DEBUG) {
                        Logger2.warning(ReportSender3.LOG_TAG, decrypt_string.decrypt(new int[]{13917,47,56,45,50,47,41,19,56,41,24,47,47,50,47}), e);
                    }
                }
            }
        });
    }
}
