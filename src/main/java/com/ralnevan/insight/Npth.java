package com.ralnevan.insight;

import android.content.Context;

import com.ralnevan.insight.j.TaskDispatcher;
import com.ralnevan.insight.k.CrashHandler;
import com.ralnevan.insight.k.UploadScheduler;
import com.ralnevan.insight.marker.BillingSettings;
import com.ralnevan.insight.marker.LogConfig;
import com.ralnevan.insight.runtime.AppRuntime;
import com.ralnevan.insight.runtime.SessionInfo;
import com.ralnevan.insight.runtime.ThreadManager;

/**
 * The insight SDK's entry: its start, and its state of crash and upload.
 */
public class Npth {
    private static Context startedWith;
    private static volatile boolean crashed;

    /**
     * Starts the SDK once for the application: crash handler, session file, old logs cleared, first-run marker, the
     * session sync task and the config upload schedule.
     */
    public static synchronized void init(Context context, InsightConfig config) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (startedWith == app) {
            return;
        }
        startedWith = app;
        InsightCore.init(context, config);
        CrashHandler.install();
        try {
            SessionInfo.write(context);
        } catch (Exception e) {
            EventQueue.getInstance().reportError("session", e);
        }
        LogConfig.clearOldLogs();
        BillingSettings.acquire();
        TaskDispatcher.create(ThreadManager.getWorker().getHandler(), context).runAll();
        UploadScheduler.start();
    }

    public static void onCrash() {
        crashed = true;
    }

    public static boolean hasCrash() {
        return crashed;
    }

    /**
     * Uploads stop while the server's config switches the SDK off.
     */
    public static boolean isStopUpload() {
        return !AppRuntime.isEnabled();
    }
}
