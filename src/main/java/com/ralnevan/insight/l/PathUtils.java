/*
 * Gives the SDK's folders under files/insight and the names of files in them; every folder getter
 * creates its folder, so callers can write into it straight away.
 */
package com.ralnevan.insight.l;

import android.content.Context;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Where the insight SDK keeps its files, all under the app's files folder.
 */
public class PathUtils {
    private static final AtomicInteger counter = new AtomicInteger();

    /**
     * mkdirs runs on every call and returns false when the folder already exists, which is not an
     * error here.
     */
    private static File dir(Context context, String name) {
        File dir = new File(new File(context.getFilesDir(), "insight"), name);
        dir.mkdirs();
        return dir;
    }

    public static File getReportDir(Context context) {
        return dir(context, "reports");
    }

    public static File getAnrCacheDir(Context context) {
        return dir(context, "anr");
    }

    public static File getSessionDir(Context context) {
        return dir(context, "sessions");
    }

    /**
     * Log files sit in the logs folder, which is also created if missing.
     */
    public static File getFile(Context context, String name) {
        return new File(dir(context, "logs"), name);
    }

    /**
     * The counter keeps names apart within one process when two reports share a millisecond,
     * giving report_1000_1.json and then report_1000_2.json.
     */
    public static String newReportFileName() {
        return "report_" + System.currentTimeMillis() + "_" + counter.incrementAndGet() + ".json";
    }

    public static String getLaunchFileName(long launchTime) {
        return "launch_" + launchTime + ".json";
    }
}
