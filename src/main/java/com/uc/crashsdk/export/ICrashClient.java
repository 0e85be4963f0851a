package com.uc.crashsdk.export;

import java.io.File;

/**
 * The app's side of the crash SDK: told of each crash log and statistic, asked for extra
 * information and for the file to upload.
 */
public interface ICrashClient {
    void onLogGenerated(File logFile, String logType);

    void onClientProcessLogGenerated(String processName, File logFile, String logType);

    File onBeforeUploadLog(File logFile);

    void onCrashRestarting(boolean isRestarting);

    void onAddCrashStats(String processName, int key, int count);

    String onGetCallbackInfo(String category, boolean isCrashing);
}
