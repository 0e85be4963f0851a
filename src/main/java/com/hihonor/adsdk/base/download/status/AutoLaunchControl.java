/*
 * Keeps one pending record per download hash for a task whose app should open automatically, and
 * starts that app only after the record is marked handled and then asked to launch. recordLaunch
 * stores a record only when the task is non-null, flagged auto-launch and has one of three
 * accepted status codes. markHandled sets the flag. launchPending removes and launches the record
 * only when the flag is already set, so markHandled must come first. recordLaunch sweeps stale
 * records lazily, and all state lives in one process-wide instance.
 */
package com.hihonor.adsdk.base.download.status;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.SdkConfig;
import com.hihonor.adsdk.base.download.DownloadTask;
import com.hihonor.adsdk.base.launch.AppLauncher;

import java.util.Iterator;
import java.util.Objects;

public class AutoLaunchControl {
    private static final String TAG = "AutoLaunchControl";
    /**
     * Minimum gap between expiry sweeps, read once at construction and compared against
     * elapsedRealtime differences in milliseconds.
     */
    private final long throttleInterval = SdkConfig.AUTO_LAUNCH_CLEAN_INTERVAL.getValue();
    /**
     * Age past which a sweep removes a record, measured from the record's creation.
     */
    private final long recordExpiry = SdkConfig.AUTO_LAUNCH_RECORD_EXPIRY.getValue();
    /**
     * Keyed by task hash; a later recordLaunch for the same hash replaces the record, which resets
     * its handled flag and its age.
     */
    private final com.hihonor.adsdk.common.safe.SafeMap<String, LaunchRecord> launchRecords =
            new com.hihonor.adsdk.common.safe.SafeMap<>();
    /**
     * Set at construction, so the first sweep can happen only one full interval after the instance
     * is created.
     */
    private long lastCleanupTime = SystemClock.elapsedRealtime();

    // Drops records older than recordExpiry, at most once per throttleInterval
    private void cleanExpiredRecords() {
        final long current = SystemClock.elapsedRealtime();
        // Example: with an interval of 60000, a call made 30000 after the last sweep returns here
        // without scanning.
        if (current - lastCleanupTime < throttleInterval) return;
        // The timestamp advances even when the map is empty, so an empty map still waits a full
        // interval before the next sweep.
        lastCleanupTime = current;
        if (launchRecords.isEmpty()) return;

        Iterator<LaunchRecord> it = launchRecords.values().iterator();
        while (it.hasNext()) {
            final LaunchRecord rec = it.next();
            // Strictly older than the expiry: with an expiry of 3600000, a record aged exactly
            // 3600000 survives this sweep.
            if (current - rec.createdAt > recordExpiry) it.remove();
        }
    }

    /**
     * The holder class is initialised on the first getInstance call, so the instance is created
     * lazily and only once.
     */
    private static class Holder {
        private static final AutoLaunchControl INSTANCE = new AutoLaunchControl();
    }

    public static AutoLaunchControl getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns true to skip in three cases: the task is null, the task is not flagged auto-launch,
     * or its status code is not an accepted code. Example: code 2008 returns false and a record is
     * stored, while code 0 returns true.
     */
    private boolean shouldSkipLaunch(DownloadTask task) {
        String tag = decrypt_string.decrypt(new int[]{12636,29,41,40,51,16,61,41,50,63,52,31,51,50,40,46,51,48});
        if (task == null) {
            com.hihonor.adsdk.common.log.AdLogger.debug(tag,
                    decrypt_string.decrypt(new int[]{13853,116,115,105,120,111,111,104,109,105,79,120,122,116,110,105,120,111,49,61,124,121,89,84,84,115,123,114,61,116,110,61,115,104,113,113}));
            return true;
        }

        if (!task.isAutoLaunch()) {
            com.hihonor.adsdk.common.log.AdLogger.debug(tag, decrypt_string.decrypt(new int[]{28157,148,147,137,152,143,143,136,141,137,175,152,154,148,142,137,152,143,209,221,156,153,185,180,180,147,155,146,221,148,142,221,147,146,137,221,156,136,137,146,221,146,141,152,147}));
            return true;
        }

        final int code = task.getStatusCode();
        com.hihonor.adsdk.common.log.AdLogger.debug(tag, decrypt_string.decrypt(new int[]{19162,179,180,174,191,168,168,175,170,174,136,191,189,179,169,174,191,168,246,187,190,158,147,147,180,188,181,250,169,174,187,174,175,169,224,250}) + code);
        return !isRetryErrorCode(code);
    }

    private AutoLaunchControl() {
    }

    public void recordLaunch(DownloadTask task) {
        // The sweep runs before the skip check, so even calls that store nothing can remove stale
        // records.
        cleanExpiredRecords();
        com.hihonor.adsdk.common.log.AdLogger.debug(decrypt_string.decrypt(new int[]{59182,111,91,90,65,98,79,91,64,77,70,109,65,64,90,92,65,66}),
                decrypt_string.decrypt(new int[]{40171,153,142,140,130,152,159,142,153,170,158,159,132,167,138,158,133,136,131,142,153,209}) + describeTask(task));

        if (shouldSkipLaunch(task)) return;

        final String hash = task.getHash();
        final LaunchRecord record = new LaunchRecord(task);
        launchRecords.put(hash, record);
    }

    /**
     * A missing or unhandled record is left in place, so a later call made after markHandled can
     * still launch it.
     */
    public void launchPending(String hash) {
        final LaunchRecord record = launchRecords.get(hash);
        com.hihonor.adsdk.common.log.AdLogger.debug(decrypt_string.decrypt(new int[]{23511,150,162,163,184,155,182,162,185,180,191,148,184,185,163,165,184,187}),
                decrypt_string.decrypt(new int[]{36642,65,77,79,82,78,71,86,71,107,76,81,86,67,78,78,71,70,14,82,67,65,73,67,69,71,108,67,79,71,2,31,2,7,81,2,25,2,75,76,68,77,2,31,2,7,81}), hash, Objects.toString(record));

        if (record != null && record.getHandled()) {
            // The record is removed before launch, so a repeated call for the same hash finds
            // nothing and does not launch twice.
            launchRecords.remove(hash);
            record.launch();
        }
    }

    public void markHandled(String hash) {
        final LaunchRecord record = launchRecords.get(hash);
        com.hihonor.adsdk.common.log.AdLogger.debug(decrypt_string.decrypt(new int[]{33511,166,146,147,136,171,134,146,137,132,143,164,136,137,147,149,136,139}),
                decrypt_string.decrypt(new int[]{37579,166,170,185,160,130,165,184,191,170,167,167,162,165,172,231,187,170,168,160,170,172,174,133,170,166,174,235,246,235,238,184,235,240,235,162,165,173,164,235,246,235,238,184}), hash, Objects.toString(record));

        // Has no effect when no record exists for the hash, for example because it expired or was
        // never stored.
        if (record != null) {
            record.setHandled(true);
        }
    }

    @NonNull
    private String describeTask(DownloadTask task) {
        if (task == null) {
            return decrypt_string.decrypt(new int[]{9721});
        }

        return decrypt_string.decrypt(new int[]{4181,39,48,36,32,48,38,33,28,49,104}) + task.getPackageName()
                + decrypt_string.decrypt(new int[]{26351,195,207,142,139,166,139,210}) + task.getTaskId()
                + decrypt_string.decrypt(new int[]{36686,98,110,62,47,45,37,47,41,43,0,47,35,43,115}) + task.getHash()
                + decrypt_string.decrypt(new int[]{22445,129,141,222,217,204,217,216,222,144}) + task.getStatusCode()
                + decrypt_string.decrypt(new int[]{60635,247,251,186,174,175,180,148,171,190,181,230}) + task.isAutoLaunch();
    }

    /**
     * Type and code are copied from the task at creation, and the launch uses these copies. The
     * creation time drives expiry.
     */
    private static final class LaunchRecord {
        private final int type;
        private final int code;
        @NonNull
        private final DownloadTask task;

        private final long createdAt;
        /**
         * Starts false and becomes true only through markHandled.
         */
        private boolean handled;

        public LaunchRecord(@NonNull DownloadTask task) {
            this.task = task;
            this.handled = false;
            this.createdAt = SystemClock.elapsedRealtime();
            this.type = task.getType();
            this.code = task.getCode();
        }

        public void launch() {
            // Auto-launch is turned on and builder defaults are applied before the recorded type
            // and code are set.
            AppLauncher.of(task)
                    .setAutoLaunch(true)
                    .applyDefaults()
                    .setLaunchType(type)
                    .setLaunchCode(code)
                    .start();
        }

        @NonNull
        @Override
        public String toString() {
            return decrypt_string.decrypt(new int[]{2565,68,112,113,106,74,117,96,107,76,107,99,106,126,37,119,96,116,112,96,118,113,76,97,56}) + task.getPackageName()
                    + decrypt_string.decrypt(new int[]{10051,111,99,34,39,45,10,39,126}) + task.getTaskId()
                    + decrypt_string.decrypt(new int[]{32074,102,106,58,43,41,33,43,45,47,4,43,39,47,119}) + task.getHash()
                    + decrypt_string.decrypt(new int[]{56318,210,222,141,157,155,144,155,195}) + type
                    + decrypt_string.decrypt(new int[]{3470,162,174,237,226,231,237,229,221,251,236,218,247,254,235,179}) + code
                    + decrypt_string.decrypt(new int[]{37005,161,173,228,227,254,249,236,225,225,176}) + handled
                    + decrypt_string.decrypt(new int[]{5515,167,171,254,251,239,234,255,238,223,226,230,238,182}) + createdAt + '}';
        }

        public boolean getHandled() {
            return handled;
        }

        public void setHandled(boolean handled) {
            this.handled = handled;
        }
    }

    /**
     * Drops the record whatever its handled state; when no record exists, Objects.toString logs
     * "null".
     */
    public void removeRecord(String hash) {
        final LaunchRecord removed = launchRecords.remove(hash);
        com.hihonor.adsdk.common.log.AdLogger.debug(decrypt_string.decrypt(new int[]{23416,57,13,12,23,52,25,13,22,27,16,59,23,22,12,10,23,20}),
                decrypt_string.decrypt(new int[]{39598,205,194,203,207,220,239,219,218,193,226,207,219,192,205,198,203,220,130,222,207,205,197,207,201,203,224,207,195,203,142,147,142,139,221,142,149,142,199,192,200,193,142,147,142,139,221}), hash, Objects.toString(removed));
    }

    private boolean isRetryErrorCode(int code) {
        // Accepts only -1, 2008 and 2006; shouldSkipLaunch negates this result.
        return code == -1 || code == 2008 || code == 2006;
    }
}
