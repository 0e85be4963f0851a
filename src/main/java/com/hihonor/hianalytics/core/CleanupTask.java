/*
 * Reads three previously stored values, two through PrefsHelper and one through FileCleaner, then
 * wipes three preference stores and the stored file value. Unless all three values were empty, it
 * hands them to two cleaners. run() only calls cleanStaleData, so the whole sequence happens each
 * time the task runs. The reads must come before clearAllStorage, because the clearing erases the
 * places the values are read from.
 */
package com.hihonor.hianalytics.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.PrefsHelper;

public class CleanupTask implements ResultStore {
    private String appKey;

    private Context context;

    public CleanupTask(Context context2, String str) {
        this.context = context2;
        this.appKey = str;
    }

    public void cleanStaleData() {
        String primary = PrefsHelper.getString(decrypt_string.decrypt(new int[]{13378, 49, 54, 35, 54, 39}), decrypt_string.decrypt(new int[]{19637, 208, 195, 208, 219, 193, 198}), decrypt_string.decrypt(new int[]{12789}));
        String secondary = PrefsHelper.getString(decrypt_string.decrypt(new int[]{13378, 49, 54, 35, 54, 39}), decrypt_string.decrypt(new int[]{55246, 175, 173, 186, 167, 184, 167, 186, 167, 171, 189}), decrypt_string.decrypt(new int[]{12789}));
        // All three values are captured before clearAllStorage runs; if the clear came first, the
        // cleaners would only ever receive the defaults.
        String stored = readStoredValue(this.context);
        clearAllStorage(this.context);
        // TextUtils.isEmpty treats null and "" alike; when all three are empty, the stores have
        // still been cleared, but no cleaner is created.
        if (TextUtils.isEmpty(primary) && TextUtils.isEmpty(secondary) && TextUtils.isEmpty(stored)) {
            Logger2.info(decrypt_string.decrypt(new int[]{60979, 101, 2, 112, 92, 94, 67, 82, 71, 90, 81, 95, 86, 97, 86, 67, 92, 65, 71, 103, 82, 64, 88}), decrypt_string.decrypt(new int[]{59732, 55, 60, 49, 55, 63, 21, 58, 48, 6, 49, 36, 59, 38, 32, 2, 101, 16, 53, 32, 53, 110, 116, 26, 59, 116, 55, 53, 55, 60, 49, 48, 116, 2, 101, 116, 48, 53, 32, 53, 116, 50, 59, 33, 58, 48, 122}));
            return;
        }
        runCleaners(primary, secondary, stored);
    }

    /**
     * The order is config first, then entries, then flush, each keyed by the same appKey, so flush
     * sees both inputs already delivered.
     */
    private void applyCleaner(Cleaner cleaner, String str, String str2) {
        cleaner.onConfigReceived(str, this.appKey);
        cleaner.onEntriesReceived(str2, this.appKey);
        cleaner.flush(this.appKey);
    }

    private void clearAllStorage(Context context2) {
        clearPrefs(context2, decrypt_string.decrypt(new int[]{1624, 43, 44, 57, 44, 61}));
        clearPrefs(context2, decrypt_string.decrypt(new int[]{46078, 141, 155, 141, 141, 151, 145, 144, 157, 145, 144, 138, 155, 134, 138}));
        clearPrefs(context2, decrypt_string.decrypt(new int[]{25766, 192, 202, 199, 193}));
        // The file-backed value is removed after the three preference stores, completing the wipe
        // of every source that cleanStaleData read.
        removeStoredValue(context2);
    }

    private void clearPrefs(Context context2, String str) {
        SharedPreferences.Editor edit = PrefsHelper.getPreferences(str).edit();
        edit.clear();
        // apply() writes to disk asynchronously and does not block the caller as commit() would;
        // the in-memory clear is visible at once.
        edit.apply();
    }

    private String readStoredValue(Context context2) {
        return FileCleaner.read(context2, decrypt_string.decrypt(new int[]{37736, 11, 9, 11, 0, 13, 12}));
    }

    private void removeStoredValue(Context context2) {
        FileCleaner.remove(context2, decrypt_string.decrypt(new int[]{32626, 17, 19, 17, 26, 23, 22}));
    }

    private void runCleaners(String str, String str2, String str3) {
        // Each cleaner gets its own preference value, primary for EventCacheManager and secondary
        // for PrefCleaner, but both get the same file value as their entries.
        applyCleaner(new EventCacheManager(), str, str3);
        applyCleaner(new PrefCleaner(), str2, str3);
    }

    @Override
    public void run() {
        cleanStaleData();
    }
}
