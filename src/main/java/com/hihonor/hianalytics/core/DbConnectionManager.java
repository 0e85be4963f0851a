/*
 * Hands out SQLite databases from a helper and closes that helper after an idle delay. getDatabase
 * cancels any pending close timer. startCloseTimer records the current time and schedules a close
 * after AppInfo's delay. closeIfIdle closes the helper only when the timestamp it receives still
 * equals lastOpenTime. If close throws, a new helper from the provider replaces the old one, and
 * the old one's close is retried after a delay of 2000.
 */
package com.hihonor.hianalytics.core;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.SystemUtils;
import com.hihonor.hianalytics.util.TimeUtils;

public class DbConnectionManager {
    @NonNull
    private BaseDbHelper helper;

    @NonNull
    private final DbProvider dbProvider;

    private final String logTag;

    /**
     * Set when a close timer starts and reset to 0 when a pending timer is cancelled; closeIfIdle
     * compares its argument against it.
     */
    private long lastOpenTime = 0;

    /**
     * The pending close task, or null; kept so that getDatabase and startCloseTimer can cancel it.
     */
    private SafeRunnable closeTimer = null;

    public DbConnectionManager(@NonNull DbProvider provider) {
        this.dbProvider = provider;
        this.helper = provider.getHelper();
        this.logTag = helper.getTableName() + decrypt_string.decrypt(new int[]{26309, 232, 132, 176, 177, 170, 134, 169, 170, 182, 160});
    }

    private void cancelCloseTimer() {
        if (this.closeTimer != null) {
            TaskScheduler.cancel(this.closeTimer);
            this.closeTimer = null;
            // Cleared together with the timer, so an earlier timestamp no longer matches.
            this.lastOpenTime = 0L;
        }
    }

    /**
     * Cancelling first keeps a scheduled close from shutting the helper while the returned
     * database is in use; no close is pending again until startCloseTimer is called.
     */
    public synchronized SQLiteDatabase getDatabase(boolean writable) {
        cancelCloseTimer();
        if (writable) {
            return helper.getWritableDatabase();
        }
        return helper.getReadableDatabase();
    }

    private void closeIfIdle(long openTime) {
        long idleTime;
        synchronized (this) {
            // A mismatch means the timer was reset or replaced after this timestamp was taken, so
            // nothing is closed and both values are logged.
            if (openTime != this.lastOpenTime) {
                Logger2.warn(this.logTag, decrypt_string.decrypt(new int[]{4059, 179, 186, 181, 191, 183, 190, 154, 174, 175, 180, 152, 183, 180, 168, 190, 143, 186, 168, 176, 251,
                        184, 179, 186, 181, 188, 190, 143, 186, 168, 176, 146, 191, 230}) + openTime + decrypt_string.decrypt(new int[]{27713, 109, 47, 46, 54, 8, 37, 124}) + this.lastOpenTime);
            } else {
                // For example, an open time of 1000 and a current time of 4000 give an idle time
                // of 3000, which is logged.
                idleTime = TimeUtils.now(true) - openTime;
                // The local reference keeps the old helper reachable for the retry after
                // this.helper is replaced.
                BaseDbHelper current = this.helper;
                try {
                    current.close();
                    Logger2.info(this.logTag, decrypt_string.decrypt(new int[]{26684, 84, 93, 82, 88, 80, 89, 125, 73, 72, 83, 127, 80, 83, 79, 89, 104, 93, 79, 87, 28,
                            72, 93, 79, 87, 117, 88, 1}) + openTime + decrypt_string.decrypt(new int[]{40387, 239, 170, 173, 183, 166, 177, 181, 162, 175, 254}) + idleTime + decrypt_string.decrypt(new int[]{28153, 217, 154, 149, 150, 138, 156, 217, 138, 140, 154, 154, 156, 138, 138}));
                } catch (Throwable th) {
                    // Switch to a fresh helper and retry closing the old one later
                    this.helper = this.dbProvider.getHelper();
                    Logger2.info(this.logTag, decrypt_string.decrypt(new int[]{28051, 251, 242, 253, 247, 255, 246, 210, 230, 231, 252, 208, 255, 252, 224, 246, 199, 242, 224, 248, 179, 231, 242, 224, 248, 218, 247, 174}) + openTime + decrypt_string.decrypt(new int[]{14981, 169, 236, 235, 241, 224, 247, 243, 228, 233, 184}) + idleTime + decrypt_string.decrypt(new int[]{41573, 69, 6, 9, 10, 22, 0, 69, 3, 4, 12, 9, 32, 88}) + SystemUtils.getDesensitizedException(th));
                    // Retries closing the old helper later; the new helper serves all getDatabase
                    // calls from now on.
                    TaskScheduler.schedule(new SafeRunnable(current::close), 2000L);
                }
            }
        }
    }

    private void onTimerFired() {
        closeIfIdle(lastOpenTime);
    }

    public synchronized void startCloseTimer() {
        cancelCloseTimer();
        long closeAfterMs = AppInfo.getDbCloseDelay();
        // A delay of zero or less schedules no close, so the helper stays open.
        if (closeAfterMs > 0L) {
            this.lastOpenTime = TimeUtils.now(true);
            this.closeTimer = new SafeRunnable(this::onTimerFired);
            TaskScheduler.schedule(this.closeTimer, closeAfterMs);
        }
    }

    /**
     * Supplies the helper at construction and a fresh one whenever a close fails.
     */
    public interface DbProvider {
        @NonNull
        BaseDbHelper getHelper();
    }
}
