package com.uc.crashsdk;

import android.os.Process;

import com.uc.crashsdk.file.SdkUtils;

/**
 * The process state under the name CrashSdkConfig reads it by: CrashStateManager's members, and
 * the two it lacks.
 */
final class SdkState extends CrashStateManager {
    private static String sessionId;

    /** One id for this run of the process: start time and pid, in hex. */
    static synchronized String getSessionId() {
        if (sessionId == null) {
            sessionId = Long.toHexString(System.currentTimeMillis()) + Integer.toHexString(Process.myPid());
        }
        return sessionId;
    }

    /** Setup waits while the SDK has no data directory yet (SdkUtils.init has not run). */
    static boolean isSetupDeferred() {
        return SdkUtils.getDataDir() == null;
    }
}
