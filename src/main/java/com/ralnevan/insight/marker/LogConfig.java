/*
 * Empties a directory under the app files directory. Each entry's name is split, and entries whose
 * first part is "0" are handed to handleLogEntry. Every entry is then deleted; on a failure the
 * error goes to the EventQueue and the delete is tried again.
 */
package com.ralnevan.insight.marker;

import com.ralnevan.insight.EventQueue;
import com.ralnevan.insight.InsightCore;
import com.common.decrypt_string;

import java.io.File;

public class LogConfig {

    public static void clearOldLogs() {
        // getContext is called outside any try, so a failure there reaches the caller.
        File logRootDir = new File(InsightCore.getContext().getFilesDir(), decrypt_string.decrypt(new int[]{20923, 218, 203, 214, 210, 213, 200, 210, 220, 211, 207, 148, 216, 201, 218, 200, 211, 248, 212, 214, 214, 218, 213, 223}));
        if (logRootDir.exists()) {
            File[] subLogDirs = logRootDir.listFiles();
            if (subLogDirs != null) {
                for (File subLog : subLogDirs) {
                    try {
                        // split treats its argument as a regular expression; a name without the
                        // separator yields one part, the whole name.
                        String[] items = subLog.getName().split(decrypt_string.decrypt(new int[]{12155, 36}));
                        if (items[0].equals(String.valueOf(0))) {
                            handleLogEntry(items);
                        }
                        // Deleted whether or not it matched; a directory that still has content
                        // makes delete return false and is left in place.
                        subLog.delete();
                    } catch (Throwable ignore) {
                        EventQueue.getInstance().reportError(decrypt_string.decrypt(new int[]{61829, 203, 213, 209, 205, 218, 198, 196, 209, 198, 205}), ignore);
                        try {
                            subLog.delete();
                        } catch (Throwable e) {
                            /* ignored */
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the split name parts; its body is empty, so matching entries end up deleted like
     * the rest.
     */
    private static void handleLogEntry(String... items) {
        // Stub.
    }
}
