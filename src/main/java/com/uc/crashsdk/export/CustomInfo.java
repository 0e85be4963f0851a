/*
 * Keeps the crash SDK's settings as public, mutable fields whose starting values are set where
 * they are declared; a field without an initializer starts at Java's default of false, 0 or null.
 * The copying constructor walks the class's public fields by reflection. A newly added public
 * field is therefore copied with no change to that constructor, while a non-public one is not
 * copied at all.
 */
package com.uc.crashsdk.export;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The crash SDK's settings. CrashSdkConfig reads the fields directly and merges a Bundle onto them
 * by field name. The two folder names must differ.
 */
public class CustomInfo {
    public boolean mAddPvForNewDay;
    public int mAnrTraceStrategy;
    public String mAppId;
    public boolean mAutoDeleteOldVersionStats;
    public boolean mAutoDetectLifeCycle;
    public boolean mBackupLogs;
    /**
     * Four booleans start true rather than false: this one, mCallNativeDefaultHandler,
     * mEnableStatReport and mZipLog.
     */
    public boolean mCallJavaDefaultHandler = true;
    public boolean mCallNativeDefaultHandler = true;
    public String mChannel;
    public String mCrashLogUploadUrl;
    /**
     * Its default differs from mTagFilesFolderName's "crash_tags", which keeps the two folder
     * names apart.
     */
    public String mCrashLogsFolderName = "crash_logs";
    public String mCrashRateUploadUrl;
    public int mCrashRestartInterval = -1;
    public String mCrashSDKAuthUrl;
    public boolean mDebug;
    public boolean mDisableBackgroundSignals;
    public boolean mDisableSignals;
    public boolean mDumpHprofDataForJavaOOM;
    public boolean mDumpUserSolibBuildId;
    public boolean mEnableCrpStat;
    public boolean mEnableKillProcessAfterCrash;
    public boolean mEnableLibcMallocDetail;
    public boolean mEnableMemoryGroup;
    public boolean mEnableStatReport = true;
    public boolean mEnableStatToWPKDirect;
    public boolean mEncryptLog;
    public int mFdDumpMinLimit = 900;
    public int mInfoSaveFrequency;
    public int mInfoUpdateInterval;
    public boolean mIsInternational;
    public String mJavaCrashLogFileName;
    public int mLibcMallocDetailConfig;
    /**
     * 1048576 is 1024 * 1024, one MiB; mLogMaxUploadBytesLimit has the same default.
     */
    public int mLogMaxBytesLimit = 1048576;
    public int mLogMaxUploadBytesLimit = 1048576;
    public String mLogsBackupPathName;
    public int mMaxAnrLogCountPerProcess = 10;
    public int mMaxAnrLogcatLineCount = 100;
    public int mMaxBuiltinLogFilesCount = 20;
    public int mMaxCustomLogCountPerTypePerDay = 5;
    public int mMaxCustomLogFilesCount = 10;
    public int mMaxJavaLogcatLineCount = 100;
    public int mMaxNativeLogcatLineCount = 100;
    public int mMaxUnexpLogcatLineCount = 100;
    public int mMaxUploadBuiltinLogCountPerDay = 20;
    /**
     * A long, unlike the int limits: 52428800 is 50 * 1048576, or 50 MiB.
     */
    public long mMaxUploadBytesPerDay = 52428800L;
    public int mMaxUploadCustomLogCountPerDay = 20;
    public boolean mMonitorBattery;
    public String mNativeCrashLogFileName;
    public boolean mOmitJavaCrash;
    public boolean mOmitNativeCrash;
    public boolean mPrintStackInfos;
    public boolean mRenameFileToDefaultName;
    public int mReservedJavaFileHandleCount = 3;
    public int mReservedNativeFileHandleCount;
    public long mReservedNativeMemoryBytes;
    public boolean mSyncUploadLogs;
    public boolean mSyncUploadSetupCrashLogs;
    public String mTagFilesFolderName = "crash_tags";
    public int mThreadsDumpMinLimit = 300;
    public String mUnexpCrashLogFileName;
    public int mUnexpDelayMillSeconds;
    public int mUnexpSubTypes;
    public String mUserId;
    public boolean mZipLog = true;
    public String mZippedLogExtension;

    public CustomInfo() {
    }

    /** A copy of every setting of the given object. */
    public CustomInfo(CustomInfo other) {
        // getFields yields only public fields, inherited public ones included; the copy is
        // shallow, so both objects share the same String values.
        for (Field field : CustomInfo.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // field.get throws NullPointerException when other is null. A field made final would
            // make set fail with IllegalAccessException, which surfaces as an unchecked
            // IllegalStateException, so the fields must stay non-final.
            try {
                field.set(this, field.get(other));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
