/*
 * Drops a marker file, named from the current time, into a directory under the app files
 * directory, at most once per process through acquire. acquire flips a shared flag under a lock,
 * and only its first caller goes on to create the file. createMarkerFile can also be called
 * directly any number of times.
 */
package com.ralnevan.insight.marker;

import android.content.Context;

import com.ralnevan.insight.InsightCore;
import com.common.decrypt_string;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class BillingSettings {

    private static AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Later calls return false even when the first attempt failed to create the file, because the
     * flag is never reset.
     */
    public static boolean acquire() {
        boolean isFirstRun;
        synchronized (started) {
            isFirstRun = !started.get();
            if (isFirstRun) {
                started.set(true);
            }
        }
        return isFirstRun && createMarkerFile();
    }

    public static boolean createMarkerFile() {
        if (!com.ralnevan.insight.runtime.AppRuntime.isEnabled()) {
            return false;
        }

        Context ctx;
        try {
            ctx = InsightCore.getApplicationContext();
        } catch (Throwable t) {
            return false;
        }

        try {
            File groupDir = new File(ctx.getFilesDir(), decrypt_string.decrypt(new int[]{59063, 214, 199, 218, 222, 217, 196, 222, 208, 223, 195, 152, 212, 197, 214, 196, 223, 244, 216, 218, 218, 214, 217, 211}));
            groupDir.mkdirs();
            // A fixed prefix plus the current milliseconds, so files made in different
            // milliseconds get different names.
            String uniqueKey = decrypt_string.decrypt(new int[]{60214, 6, 105}) + System.currentTimeMillis();
            // Returns true even if createNewFile reports the file already exists; a missing
            // directory makes it throw, which gives false.
            new File(groupDir, uniqueKey).createNewFile();
            return true;
        } catch (Throwable e) {
            // ignored
        }
        return false;
    }
}
