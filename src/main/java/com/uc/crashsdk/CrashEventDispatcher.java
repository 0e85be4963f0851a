package com.uc.crashsdk;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Process;
import android.util.Log;

import com.uc.crashsdk.file.CrashExitHandler;
import com.uc.crashsdk.file.HandlerThreads;
import com.uc.crashsdk.file.SdkUtils;
import com.uc.crashsdk.file.TaskRunnable;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The crash SDK's events: process identity, foreground and crash state, and the tasks that the
 * SDK's TaskRunnable codes route here: 401 hands pending report files on, 451 writes the Java crash
 * log of a thread and throwable, 452 says whether the default handler is called after it.
 */
public final class CrashEventDispatcher {
    private static String processName;
    private static boolean dispatchStarted;
    static String serverSetting;
    static String serverOption;

    private CrashEventDispatcher() {
    }

    public static String getProcessName() {
        if (processName == null) {
            processName = Application.getProcessName();
        }
        return processName;
    }

    /** True while the process is kept in the foreground by a service rather than by activities. */
    public static boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo state = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(state);
        return state.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE;
    }

    /** True once this process has handled a crash: no more state changes or restarts from it. */
    public static boolean isRestartSuppressed() {
        return CrashExitHandler.isHandled(false, "state change");
    }

    /** Only the main process checks the session. */
    public static boolean shouldSkipSessionCheck() {
        return !CrashStateManager.isMainProcess();
    }

    public static String getSessionTag() {
        return SdkState.getSessionId();
    }

    public static String getBuildId() {
        return CrashSdkConfig.getBuildId();
    }

    public static void applyServerSetting(String value) {
        serverSetting = value;
    }

    public static void applyServerOption(String value) {
        serverOption = value;
    }

    /** Once a process: pending report files are handed on a few seconds after the start. */
    public static synchronized void startDispatch() {
        if (!dispatchStarted) {
            dispatchStarted = true;
            HandlerThreads.postDelayed(HandlerThreads.PARALLEL, new TaskRunnable(401), 3000L);
        }
    }

    /** The first foreground of the process: its start is counted. */
    static void notifyStartup() {
        CrashFileRecords.scheduleDelayed();
    }

    /** Back after a long time in the background: pending report files are handed on now. */
    static void notifyForegroundCheck() {
        HandlerThreads.post(HandlerThreads.PARALLEL, new TaskRunnable(401));
    }

    static void notifyForegroundChanged(boolean isForeground) {
        AppInfo.setIdle(!isForeground);
        CrashManager.updateBatteryMonitor(!isForeground);
    }

    public static void handleMessage(int code, Object[] args) {
        if (code == 401) {
            CrashFileRecords.countProcessed();
        }
    }

    public static boolean dispatchMessage(int code, Object[] args) {
        switch (code) {
            case 451:
                return writeJavaCrashLog((Thread) args[0], (Throwable) args[1]);
            case 452:
                return CrashSdkConfig.isCallJavaDefaultHandler();
            default:
                return false;
        }
    }

    /**
     * Writes the crash log into the crash-logs folder and tells the app of it; nothing when Java
     * crashes are omitted. The file is named by the Java crash log name (or "java"), the process
     * tag and the time.
     */
    private static boolean writeJavaCrashLog(Thread thread, Throwable throwable) {
        if (CrashSdkConfig.isOmitJavaCrash()) {
            return false;
        }
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        String name = SdkUtils.isEmpty(CrashSdkConfig.getJavaCrashLogFileName()) ? "java" : CrashSdkConfig.getJavaCrashLogFileName();
        File dir = new File(CrashSdkConfig.getCrashLogsPath());
        dir.mkdirs();
        File log = new File(dir, name + "_" + CrashStateManager.getProcessTag() + "_" + System.currentTimeMillis() + ".log");
        String text = "process: " + getProcessName() + " (" + Process.myPid() + ")\n"
                + "thread: " + thread.getName() + "\n"
                + "version: " + CrashSdkConfig.getVersion() + " build " + getBuildId() + "\n"
                + "session: " + getSessionTag() + "\n\n"
                + trace + "\n" + AppInfo.nativeInfo;
        if (!SdkUtils.writeString(log, text)) {
            Log.w("crashsdk", "java crash log not written: " + log);
            return false;
        }
        CrashCallbackDispatcher.notifyLogGenerated(log.getPath(), getProcessName(), "java");
        return true;
    }
}
