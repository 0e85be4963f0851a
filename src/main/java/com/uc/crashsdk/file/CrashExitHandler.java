package com.uc.crashsdk.file;

import com.uc.crashsdk.CrashCallbackDispatcher;
import com.uc.crashsdk.CrashSdkConfig;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * The crash SDK's Java crash handler. install puts it in front of the default uncaught-exception
 * handler; a crash is logged through task 451 and then handed to the handler that was there
 * before when task 452 says so. Also carries the crash statistics on to the app.
 */
public final class CrashExitHandler {
    private static Thread.UncaughtExceptionHandler previous;
    private static volatile boolean installed;
    private static volatile boolean crashed;
    private static byte[] keyBytes;
    static String sessionStatus;
    static String serverSetting;

    private CrashExitHandler() {
    }

    public static synchronized void install(boolean crashing) {
        if (installed) {
            return;
        }
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                crashed = true;
                try {
                    new TaskRunnable(451, new Object[]{t, e}).dispatchResult();
                } catch (Throwable tr) {
                    SdkUtils.logException(tr);
                }
                if (previous != null && new TaskRunnable(452).dispatchResult()) {
                    previous.uncaughtException(t, e);
                }
            }
        });
        installed = true;
    }

    public static boolean isInstalled() {
        return installed;
    }

    /** After a run that found the process crashing, the handler that was there before is back. */
    public static synchronized void release(boolean crashing) {
        if (crashing && installed) {
            Thread.setDefaultUncaughtExceptionHandler(previous);
            installed = false;
        }
    }

    /** True, and the step named by what is skipped, while the process is crashing. */
    public static boolean isHandled(boolean crashing, String what) {
        boolean handled = crashing || crashed;
        if (handled) {
            Logger2.logInfo("crashsdk", "skipped while crashing: " + what);
        }
        return handled;
    }

    /** A new session after a long time in the background. */
    public static void resetState() {
        crashed = false;
    }

    public static synchronized void reloadConfig() {
        keyBytes = null;
    }

    public static void recordCrashStat(String subTag, int key, int value) {
        CrashCallbackDispatcher.notifyAddCrashStats(subTag, key, value);
    }

    public static void onSessionStatus(String status) {
        sessionStatus = status;
    }

    public static void applyServerSetting(String value) {
        serverSetting = value;
    }

    /** The SDK's four bytes of the session key: the start of the app id's MD5. */
    public static synchronized byte[] getKeyBytes() {
        if (keyBytes == null) {
            try {
                keyBytes = Arrays.copyOf(MessageDigest.getInstance("MD5").digest(String.valueOf(CrashSdkConfig.getAppId()).getBytes()), 4);
            } catch (Exception e) {
                keyBytes = new byte[4];
            }
        }
        return keyBytes;
    }

    /** No task of codes 301-303 is queued in this build; each is logged. */
    public static void handleMessage(int code, Object[] args) {
        Logger2.logWarn("unhandled task " + code);
    }

    /** No task of codes 351-354 is queued in this build; each answers false. */
    public static boolean dispatchMessage(int code, Object[] args) {
        Logger2.logWarn("unhandled task " + code);
        return false;
    }
}
