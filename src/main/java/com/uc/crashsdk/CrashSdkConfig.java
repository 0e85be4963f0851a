/*
 * Holds the crash SDK's process-wide settings as static state: a CustomInfo of options and a
 * VersionInfo of version strings. init and updateCustomInfo create them, and updateVersion and the
 * merge helpers change them. Getters read those objects, and the sync and update methods push the
 * same values to the native crash layer through keyed JNIBridge calls, so the Java and native
 * sides hold matching settings. Most getters dereference config with no null check, so they need
 * init or updateCustomInfo to have run first. Directory paths are built from config on first
 * request and then cached. Version updates and settings updates are each serialized on their own
 * lock object.
 */
package com.uc.crashsdk;

import android.os.Build;
import android.os.Bundle;

import com.common.decrypt_string;
import com.uc.crashsdk.file.CrashExitHandler;
import com.uc.crashsdk.file.Logger2;
import com.uc.crashsdk.file.SdkUtils;
import com.uc.crashsdk.file.SessionManager;
import com.uc.crashsdk.export.CustomInfo;
import com.uc.crashsdk.export.VersionInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.zip.ZipFile;

public class CrashSdkConfig {

    /**
     * Because this is fixed at true, the two null checks in checkFolderNames never run, and only
     * the equality test there takes effect.
     */
    private static final boolean assertionsDisabled = true;
    /**
     * Active settings. This is null until init or updateCustomInfo creates it. Only
     * isCrashEnabled, isDebug and isPrintStackInfos handle the null case.
     */
    private static CustomInfo config = null;
    /**
     * Replaced wholesale by init and updateVersion. getVersion, getSubVersion and getBuildId
     * dereference it directly.
     */
    private static VersionInfo versionInfo = null;
    /**
     * Each of these three paths is built on first request and never reset in this class, so later
     * changes to the data dir or folder names do not reach a path already built.
     */
    private static String tagFilesPath = null;
    private static String crashLogsPath = null;
    private static String logsBackupPath = null;

    /**
     * Created by init when zipping is off, and by updateCustomInfo when zipping is switched off.
     * This class only stores the exception and never throws it.
     */
    public static RuntimeException zipLogError;
    /**
     * Created by init when encryption is on, and by updateCustomInfo when encryption is switched
     * on. Like zipLogError, it is stored here and not thrown.
     */
    public static RuntimeException encryptLogError;

    /**
     * Guards only updateVersion. init and the getters read versionInfo without taking it.
     */
    private static final Object versionLock = new Object();
    /**
     * Guards only updateCustomInfo. init assigns config and the getters read it without taking
     * this lock.
     */
    private static final Object infoLock = new Object();

    /**
     * Holds the result of computeBuildId, whether it came from the entry's CRC or from the failure
     * fallback. Once set, the package file is not reopened.
     */
    private static String buildIdCache = null;

    /**
     * Sets up both settings objects, then prepares the log directories unless setup is deferred. A
     * failure in directory setup is logged and swallowed, so init still returns normally.
     */
    public static void init(CustomInfo customInfo, VersionInfo versionInfo2) {
        // Defaults are applied to the SDK's own new CustomInfo, not to the caller's object. If
        // applyDefaults throws, config has already been assigned this undefaulted instance.
        config = new CustomInfo(customInfo);
        applyDefaults(config);
        // The message appends the caller's original flag. applyDefaults never touches mZipLog or
        // mEncryptLog, so that value matches the one stored in config.
        if (!config.mZipLog) zipLogError = new RuntimeException(decrypt_string.decrypt(new int[]{20523, 66, 69, 66, 95, 66, 74, 71, 66, 81, 78, 11, 88, 78, 95, 11, 70, 113, 66, 91, 103, 68, 76, 11, 95, 68, 11, 77, 74, 71, 88, 78, 7, 11, 66, 69, 77, 68, 5, 70, 113, 66, 91, 103, 68, 76, 17, 11}) + customInfo.mZipLog);
        if (config.mEncryptLog) encryptLogError = new RuntimeException(decrypt_string.decrypt(new int[]{50412, 133, 130, 133, 152, 133, 141, 128, 133, 150, 137, 204, 159, 137, 152, 204, 129, 169, 130, 143, 158, 149, 156, 152, 160, 131, 139, 204, 152, 131, 204, 152, 158, 153, 137, 192, 204, 133, 130, 138, 131, 194, 129, 169, 130, 143, 158, 149, 156, 152, 160, 131, 139, 214, 204}) + customInfo.mEncryptLog);
        versionInfo = new VersionInfo(versionInfo2);
        // Directory creation waits when setup is deferred. Otherwise prepareLogDirs also fixes
        // logsBackupPath at this point, from the folder names just stored.
        if (!SdkState.isSetupDeferred()) {
            try {
                prepareLogDirs();
            } catch (Throwable e) {
                SdkUtils.logException(e);
            }
        }
    }

    /**
     * Normalizes a settings object in place. init and updateCustomInfo call it before its values
     * are used. The extension default must be filled before the equals check, or a null extension
     * would throw NullPointerException. The level tiers are cumulative. For example, level 2 gets
     * every level 1 limit plus synchronous uploads, but not backups or debug. Any tier overwrites
     * what the caller set for those fields.
     */
    private static void applyDefaults(CustomInfo customInfo) {
        if (customInfo.mZippedLogExtension == null)
            customInfo.mZippedLogExtension = decrypt_string.decrypt(new int[]{13337});
        // Rejects one reserved extension with IllegalArgumentException. In updateCustomInfo this
        // happens before any stored field changes.
        if (customInfo.mZippedLogExtension.equals(decrypt_string.decrypt(new int[]{21492, 218, 128, 153, 132}))) {
            throw new IllegalArgumentException(decrypt_string.decrypt(new int[]{48154, 119, 64, 115, 106, 106, 127, 126, 86, 117, 125, 95, 98, 110, 127, 116, 105, 115, 117, 116, 58, 121, 123, 116, 58, 116, 117, 110, 58, 120, 127, 58, 61, 52, 110, 119, 106, 61, 59}));
        }
        // A crash type that is omitted is never chained to the platform default handler, whatever
        // the caller requested.
        if (customInfo.mOmitJavaCrash) customInfo.mCallJavaDefaultHandler = false;
        if (customInfo.mOmitNativeCrash) customInfo.mCallNativeDefaultHandler = false;
        // Higher levels raise the limits and turn on synchronous uploads and debugging
        long vipLevel = CrashManager.getVipLevel();
        // 268435456 bytes is 2^28, which is 256 MiB per day. The count limits raise the per-day
        // and per-process caps to fixed values.
        if (vipLevel >= 1) {
            customInfo.mMaxBuiltinLogFilesCount = 200;
            customInfo.mMaxCustomLogFilesCount = 100;
            customInfo.mMaxUploadBytesPerDay = 268435456;
            customInfo.mMaxUploadBuiltinLogCountPerDay = 2000;
            customInfo.mMaxUploadCustomLogCountPerDay = 2000;
            customInfo.mMaxCustomLogCountPerTypePerDay = 100;
            customInfo.mMaxAnrLogCountPerProcess = 100;
            customInfo.mAnrTraceStrategy = 2;
            // The nested checks make higher levels include every lower-level setting. For example,
            // level 3 runs all three blocks.
            if (vipLevel >= 2) {
                customInfo.mSyncUploadSetupCrashLogs = true;
                customInfo.mSyncUploadLogs = true;
                if (vipLevel >= 3) {
                    customInfo.mBackupLogs = true;
                    customInfo.mPrintStackInfos = true;
                    customInfo.mDebug = true;
                }
            }
        }
    }

    /**
     * Both folder names are resolved under the same data dir by getTagFilesPath and
     * getCrashLogsPath, so equal names would point both at one directory. For example, two folders
     * named "logs" would both become dataDir + "/logs/". A null tag folder name throws
     * NullPointerException from equals. A null crash-logs name alongside a non-null tag name
     * passes.
     */
    public static void checkFolderNames(CustomInfo mergedCustomInfo) {
        if (!assertionsDisabled && mergedCustomInfo.mTagFilesFolderName == null)
            throw new AssertionError();
        if (!assertionsDisabled && mergedCustomInfo.mCrashLogsFolderName == null)
            throw new AssertionError();
        if (mergedCustomInfo.mTagFilesFolderName.equals(mergedCustomInfo.mCrashLogsFolderName)) {
            throw new IllegalArgumentException(decrypt_string.decrypt(new int[]{11364, 9, 48, 5, 3, 34, 13, 8, 1, 23, 34, 11, 8, 0, 1, 22, 42, 5, 9, 1, 68, 5, 10, 0, 68, 9, 39, 22, 5, 23, 12, 40, 11, 3, 23, 34, 11, 8, 0, 1, 22, 42, 5, 9, 1, 68, 7, 5, 10, 68, 10, 11, 16, 68, 6, 1, 68, 23, 1, 16, 68, 16, 11, 68, 16, 12, 1, 68, 23, 5, 9, 1, 69}));
        }
    }

    /**
     * Replaces the version info under versionLock and notifies CrashManager. When native is in
     * use, it resends the same four version keys that syncNativeInfo sets. Fallback values from
     * the getters apply here too, so an empty build id may open the package to compute one.
     */
    public static void updateVersion(VersionInfo versionInfo2) {
        synchronized (versionLock) {
            versionInfo = new VersionInfo(versionInfo2);
            CrashManager.onInfoChanged();
            if (SdkState.useNative) {
                JNIBridge.set(109, getVersion());
                JNIBridge.set(110, getSubVersion());
                JNIBridge.set(111, getBuildId());
                JNIBridge.set(112, decrypt_string.decrypt(new int[]{38589, 143, 137, 141, 136, 140, 136, 140, 141, 143, 141, 137, 140}));
                // The same command that updateCustomInfo sends after changing app id or crash log
                // file names.
                JNIBridge.cmd(2);
            }
        }
    }

    /**
     * Needs config to be set. The backup directory is only created when backups are on, and the
     * result of mkdirs is not checked.
     */
    static void prepareLogDirs() {
        SdkState.ensureDumpDir();
        SdkState.ensureCacheDir();
        if (config.mBackupLogs) {
            File logsBackupDir = new File(getLogsBackupPath());
            if (!logsBackupDir.exists()) logsBackupDir.mkdirs();
        }
    }

    /**
     * Pushes identity and location data to native: the data dir, the folder names, the backup,
     * library and session values, the versions, and device details. Needs both config and
     * versionInfo to be set. Calling getLogsBackupPath here also fixes that cached path.
     */
    public static void syncNativeInfo() {
        JNIBridge.set(103, SdkUtils.getDataDir());
        JNIBridge.set(104, config.mTagFilesFolderName);
        JNIBridge.set(105, config.mCrashLogsFolderName);
        JNIBridge.set(106, getLogsBackupPath());
        JNIBridge.set(107, CrashManager.getNativeLibPath());
        JNIBridge.set(108, SdkState.getSessionId());
        JNIBridge.set(109, getVersion());
        JNIBridge.set(110, getSubVersion());
        JNIBridge.set(111, getBuildId());
        JNIBridge.set(112, decrypt_string.decrypt(new int[]{32542, 44, 42, 46, 43, 47, 43, 47, 46, 44, 46, 42, 47}));
        JNIBridge.set(116, Build.MODEL);
        JNIBridge.set(117, Build.VERSION.RELEASE);
        JNIBridge.set(118, CrashManager.getCpuArch());
        JNIBridge.set(5, config.mCallNativeDefaultHandler);
        JNIBridge.set(6, config.mDumpUserSolibBuildId);
        JNIBridge.set(7, config.mReservedNativeMemoryBytes);
        JNIBridge.set(100, config.mNativeCrashLogFileName);
        JNIBridge.set(101, config.mUnexpCrashLogFileName);
        JNIBridge.set(35, config.mEnableMemoryGroup);
        JNIBridge.set(36, config.mEnableLibcMallocDetail);
        JNIBridge.set(131, config.mLibcMallocDetailConfig);
        JNIBridge.set(102, config.mAppId);
        JNIBridge.set(38, config.mCrashRateUploadUrl);
        JNIBridge.set(39, config.mCrashSDKAuthUrl);
    }

    /**
     * Pushes limits and switches to native. Key 3 uses nativeSet with the zip flag as 1 or 0 plus
     * the extension, the same form updateCustomInfo sends when either value changes.
     */
    public static void syncNativeConfig() {
        // Reads these two through their getters, which return true when config is null, rather
        // than reading the fields directly.
        JNIBridge.set(11, isPrintStackInfos());
        JNIBridge.set(12, config.mBackupLogs);
        JNIBridge.set(13, config.mCrashRestartInterval);
        JNIBridge.set(14, config.mMaxBuiltinLogFilesCount);
        JNIBridge.set(15, config.mMaxNativeLogcatLineCount);
        JNIBridge.set(16, config.mMaxUnexpLogcatLineCount);
        JNIBridge.set(31, config.mMaxAnrLogcatLineCount);
        JNIBridge.set(18, isDebug());
        JNIBridge.set(20, Build.VERSION.SDK_INT);
        JNIBridge.set(21, config.mOmitNativeCrash);
        JNIBridge.set(32, config.mMaxAnrLogCountPerProcess);
        JNIBridge.set(8, config.mDisableSignals);
        JNIBridge.set(9, config.mDisableBackgroundSignals);
        JNIBridge.nativeSet(3, config.mZipLog ? 1 : 0, config.mZippedLogExtension, null);
        JNIBridge.set(4, config.mLogMaxBytesLimit);
        JNIBridge.set(119, Build.FINGERPRINT);
    }

    /**
     * Pushes runtime state to native in a fixed order. The AppInfo collectors run before
     * nativeInfo is read for key 113, and command 1 follows that value. Extra info, flags, the
     * custom tag and SdkUtils data are sent last.
     */
    public static void syncNativeRuntime() {
        JNIBridge.set(23, config.mIsInternational);
        // These two flags are only ever set to true here. When the condition is false, nothing is
        // sent for the key.
        if (SdkState.isNativeActive()) {
            JNIBridge.set(34, true);
        }
        if (CrashManager.isNativeFlagEnabled()) {
            JNIBridge.set(1, true);
        }
        JNIBridge.set(10, config.mFdDumpMinLimit);
        // The reserved native file handle count travels as a command argument rather than through
        // a set call.
        JNIBridge.nativeCmd(3, config.mReservedNativeFileHandleCount, null, null);
        JNIBridge.nativeSetForeground(SdkState.isBackground());
        JNIBridge.set(2, SdkState.isMainProcess());
        // The four AppInfo initializers must run before AppInfo.nativeInfo is passed on for key
        // 113.
        AppInfo.initRuntimeInfo();
        AppInfo.initProcessInfo();
        AppInfo.initMemoryInfo();
        AppInfo.initStorageInfo();
        JNIBridge.set(113, AppInfo.nativeInfo);
        JNIBridge.cmd(1);
        JNIBridge.set(22, config.mThreadsDumpMinLimit);
        JNIBridge.set(122, AppInfo.getAppVersion());
        JNIBridge.set(33, AppInfo.getNativeOptions());
        // syncNativeExtra checks useNative itself, so this call sends nothing when native is off.
        syncNativeExtra();
        SdkState.applyFlags();
        SdkState.syncCustomTag();
        SdkUtils.pushToNative();
    }

    /**
     * Like most getters here, this dereferences config with no null check, so it throws
     * NullPointerException before init or updateCustomInfo.
     */
    public static String getAppId() {
        return config.mAppId;
    }

    /**
     * Returns true as soon as any one of the Java, native or unexpected crash log file names is
     * non-empty, checked in that order.
     */
    static boolean hasCrashLogFile() {
        if (SdkUtils.isNotEmpty(config.mJavaCrashLogFileName)) return true;
        if (SdkUtils.isNotEmpty(config.mNativeCrashLogFileName)) return true;
        return SdkUtils.isNotEmpty(config.mUnexpCrashLogFileName);
    }

    static String getJavaCrashLogFileName() {
        return config.mJavaCrashLogFileName;
    }

    static int getCrashRestartInterval() {
        return config.mCrashRestartInterval;
    }

    /** Crash capture runs once init has run, unless CrashStateManager.enabledByDefault is off. */
    static boolean isCrashEnabled() {
        return config != null && CrashStateManager.enabledByDefault;
    }

    static boolean isCallJavaDefaultHandler() {
        return config.mCallJavaDefaultHandler;
    }

    static boolean isEnableKillProcessAfterCrash() {
        return config.mEnableKillProcessAfterCrash;
    }

    static boolean isDumpHprofDataForJavaOOM() {
        return config.mDumpHprofDataForJavaOOM;
    }

    static boolean isRenameFileToDefaultName() {
        return config.mRenameFileToDefaultName;
    }

    static int getMaxBuiltinLogFilesCount() {
        return config.mMaxBuiltinLogFilesCount;
    }

    static int getMaxCustomLogFilesCount() {
        return config.mMaxCustomLogFilesCount;
    }

    static int getMaxJavaLogcatLineCount() {
        return config.mMaxJavaLogcatLineCount;
    }

    static int getUnexpDelayMillSeconds() {
        return config.mUnexpDelayMillSeconds;
    }

    static int getUnexpSubTypes() {
        return config.mUnexpSubTypes;
    }

    static boolean isBackupLogs() {
        return config.mBackupLogs;
    }

    public static boolean isSyncUploadSetupCrashLogs() {
        return config.mSyncUploadSetupCrashLogs;
    }

    static boolean isSyncUploadLogs() {
        return config.mSyncUploadLogs;
    }

    static boolean isOmitJavaCrash() {
        return config.mOmitJavaCrash;
    }

    static boolean isAutoDeleteOldVersionStats() {
        return config.mAutoDeleteOldVersionStats;
    }

    static boolean isZipLog() {
        return config.mZipLog;
    }

    static String getZippedLogExtension() {
        return config.mZippedLogExtension;
    }

    static boolean isEncryptLog() {
        return config.mEncryptLog;
    }

    public static String getCrashLogUploadUrl() {
        return config.mCrashLogUploadUrl;
    }

    public static String getCrashRateUploadUrl() {
        return config.mCrashRateUploadUrl;
    }

    static int getLogMaxBytesLimit() {
        return config.mLogMaxBytesLimit;
    }

    static int getLogMaxUploadBytesLimit() {
        return config.mLogMaxUploadBytesLimit;
    }

    static long getMaxUploadBytesPerDay() {
        return config.mMaxUploadBytesPerDay;
    }

    static int getMaxUploadBuiltinLogCountPerDay() {
        return config.mMaxUploadBuiltinLogCountPerDay;
    }

    static int getMaxUploadCustomLogCountPerDay() {
        return config.mMaxUploadCustomLogCountPerDay;
    }

    static int getMaxCustomLogCountPerTypePerDay() {
        return config.mMaxCustomLogCountPerTypePerDay;
    }

    static int getInfoUpdateInterval() {
        return config.mInfoUpdateInterval;
    }

    static int getInfoSaveFrequency() {
        return config.mInfoSaveFrequency;
    }

    static int getReservedJavaFileHandleCount() {
        return config.mReservedJavaFileHandleCount;
    }

    static int getFdDumpMinLimit() {
        return config.mFdDumpMinLimit;
    }

    static int getThreadsDumpMinLimit() {
        return config.mThreadsDumpMinLimit;
    }

    static boolean isAutoDetectLifeCycle() {
        return config.mAutoDetectLifeCycle;
    }

    static boolean isMonitorBattery() {
        return config.mMonitorBattery;
    }

    static int getAnrTraceStrategy() {
        return config.mAnrTraceStrategy;
    }

    /**
     * With no config yet, this returns true, so debug behaviour is on before init.
     * isPrintStackInfos below follows the same rule.
     */
    public static boolean isDebug() {
        return config == null || config.mDebug;
    }

    static boolean isPrintStackInfos() {
        return config == null || config.mPrintStackInfos;
    }

    public static boolean isEnableStatReport() {
        return config.mEnableStatReport;
    }

    public static boolean isInternational() {
        return config.mIsInternational;
    }

    public static boolean isAddPvForNewDay() {
        return config.mAddPvForNewDay;
    }

    /**
     * An empty version falls back to the app's own version. That fallback is returned without
     * passing through sanitizeVersion.
     */
    public static String getVersion() {
        if (SdkUtils.isEmpty(versionInfo.mVersion)) return AppInfo.getAppVersion();
        return sanitizeVersion(versionInfo.mVersion);
    }

    public static String getSubVersion() {
        // An empty sub-version falls back to a fixed string.
        if (SdkUtils.isEmpty(versionInfo.mSubVersion)) return decrypt_string.decrypt(new int[]{45672, 26, 13, 4, 13, 9, 27, 13});
        return versionInfo.mSubVersion;
    }

    /**
     * An explicit build id is sanitized like the version. An empty one is computed from the
     * installed package.
     */
    public static String getBuildId() {
        if (SdkUtils.isEmpty(versionInfo.mBuildId)) return computeBuildId();
        return sanitizeVersion(versionInfo.mBuildId);
    }

    /**
     * Returns null for null input. The search string is handed to replaceAll, so it is treated as
     * a regular expression and the replacement as a replacement pattern. The contains check skips
     * the regex work when the string is absent.
     */
    private static String sanitizeVersion(String version) {
        if (version != null) {
            String newString = decrypt_string.decrypt(new int[]{14532, 155});
            if (version.contains(newString)) {
                version = version.replaceAll(newString, decrypt_string.decrypt(new int[]{61285, 72}));
            }
        }
        return version;
    }

    // Build id from the CRC of an entry in the installed package, with a fixed fallback on failure
    private static String computeBuildId() {
        // The cache is checked first, so the package file is opened at most once while the cache
        // stays set.
        if (buildIdCache != null) return buildIdCache;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(SdkUtils.getSourceDir());
            // getEntry returns null for a missing entry, and calling getCrc on that throws, which
            // leads to the fallback below. If the CRC is unknown, getCrc returns -1, which
            // Long.toHexString turns into "ffffffffffffffff".
            buildIdCache = Long.toHexString(zipFile.getEntry(decrypt_string.decrypt(new int[]{28244, 55, 56, 53, 39, 39, 49, 39, 122, 48, 49, 44})).getCrc());
            Logger2.logInfo(decrypt_string.decrypt(new int[]{22645, 22, 7, 20, 6, 29, 6, 17, 30}), decrypt_string.decrypt(new int[]{62818, 20, 7, 16, 17, 11, 13, 12, 66, 23, 12, 11, 19, 23, 7, 66, 0, 23, 11, 14, 6, 66, 11, 6, 88, 66}) + buildIdCache);
        } catch (Throwable th) {
            // The fallback is cached as well, so a failure is not retried on later calls.
            buildIdCache = decrypt_string.decrypt(new int[]{63961});
            SdkUtils.logException(th);
        } finally {
            // The zip file is closed whether or not reading it succeeded. Errors from close are
            // ignored, so they cannot replace the computed id.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Throwable th2) {
                }
            }
        }
        return buildIdCache;
    }

    /**
     * Builds data dir, separator, tag folder name, separator. For example, "/d" and "tags" give
     * "/d/tags/". The path is built once and needs config to be set.
     */
    public static String getTagFilesPath() {
        if (tagFilesPath == null) {
            tagFilesPath = SdkUtils.getDataDir() + File.separatorChar + config.mTagFilesFolderName + File.separatorChar;
        }
        return tagFilesPath;
    }

    /**
     * Same shape as getTagFilesPath, but using the crash-logs folder name.
     */
    static String getCrashLogsPath() {
        if (crashLogsPath == null) {
            crashLogsPath = SdkUtils.getDataDir() + File.separatorChar + config.mCrashLogsFolderName + File.separatorChar;
        }
        return crashLogsPath;
    }

    /**
     * A custom backup name is trimmed and gets a trailing separator if it lacks one. For example,
     * " /bk " becomes "/bk/". Without a custom name, the path sits under a fixed subfolder of the
     * data dir, followed by the crash-logs folder name.
     */
    static String getLogsBackupPath() {
        if (logsBackupPath == null) {
            if (!SdkUtils.isEmpty(config.mLogsBackupPathName)) {
                String str = config.mLogsBackupPathName.trim();
                if (!str.endsWith(File.separator)) {
                    str = str + File.separator;
                }
                logsBackupPath = str;
            } else {
                String backuppath = SdkUtils.getDataDir() + File.separatorChar + decrypt_string.decrypt(new int[]{32776, 101, 123, 108, 106}) + File.separatorChar;
                logsBackupPath = backuppath + File.separatorChar + config.mCrashLogsFolderName + File.separatorChar;
            }
        }
        return logsBackupPath;
    }

    /**
     * Fills a CustomInfo from a Bundle by matching each key to a public field of the same name.
     * Keys with no matching field are ignored. With no target given, it starts from a new
     * CustomInfo built from config, or a default one before init, so config itself is not changed
     * here. The result takes effect only when passed to updateCustomInfo or init.
     */
    public static CustomInfo mergeCustomInfo(CustomInfo out, Bundle customSettings) {
        if (out == null) {
            if (config == null) {
                out = new CustomInfo();
            } else {
                out = new CustomInfo(config);
            }
        }
        // getFields returns only public fields, including inherited ones, so non-public fields
        // cannot be set from the Bundle.
        Field[] fields = out.getClass().getFields();
        for (String customKey : customSettings.keySet()) {
            for (Field field : fields) {
                if (field.getName().equals(customKey)) {
                    Object value = customSettings.get(customKey);
                    try {
                        // Field.set unboxes and only widens. For example, an Integer value fits an
                        // int or long field, but a Long value for an int field, or null for a
                        // primitive field, fails. The failure is rethrown as
                        // IllegalArgumentException naming the key, the field type and the value's
                        // class.
                        field.set(out, value);
                    } catch (Exception e) {
                        SdkUtils.logException(e);
                        throw new IllegalArgumentException(decrypt_string.decrypt(new int[]{9817, 31, 48, 60, 53, 61, 121}) + customKey + decrypt_string.decrypt(new int[]{32687, 143, 194, 218, 220, 219, 143, 205, 202, 143, 206, 143}) + field.getType().getName() + decrypt_string.decrypt(new int[]{24907, 103, 107, 41, 62, 63, 107, 44, 34, 61, 46, 107, 42, 107}) + (value != null ? value.getClass().getName() : decrypt_string.decrypt(new int[]{40702, 214, 144, 139, 146, 146, 215})));
                    }
                }
            }
        }
        return out;
    }

    /**
     * Returns a new VersionInfo built from the current one, with the version, sub-version and
     * build id overridden only by non-empty Bundle strings. The result is not stored here;
     * updateVersion applies it. Unlike those three, the extra value is applied at once.
     */
    public static VersionInfo mergeVersionInfo(Bundle customSettings) {
        VersionInfo versionInfo2;
        if (versionInfo == null) {
            versionInfo2 = new VersionInfo();
        } else {
            versionInfo2 = new VersionInfo(versionInfo);
        }
        String _version = customSettings.getString(decrypt_string.decrypt(new int[]{23046, 107, 80, 99, 116, 117, 111, 105, 104}));
        if (!SdkUtils.isEmpty(_version)) {
            versionInfo2.mVersion = _version;
        }
        String _subversion = customSettings.getString(decrypt_string.decrypt(new int[]{41475, 110, 80, 118, 97, 85, 102, 113, 112, 106, 108, 109}));
        if (!SdkUtils.isEmpty(_subversion)) {
            versionInfo2.mSubVersion = _subversion;
        }
        String _buildId = customSettings.getString(decrypt_string.decrypt(new int[]{50894, 163, 140, 187, 167, 162, 170, 135, 170}));
        if (!SdkUtils.isEmpty(_buildId)) {
            versionInfo2.mBuildId = _buildId;
        }
        String extraValue = customSettings.getString(decrypt_string.decrypt(new int[]{64437, 214, 199, 195, 208, 199}));
        // This side effect happens immediately: AppInfo.extraInfo is replaced and sent to native
        // even if the returned VersionInfo is never applied.
        if (!SdkUtils.isEmpty(extraValue)) {
            AppInfo.extraInfo = extraValue;
            syncNativeExtra();
        }
        return versionInfo2;
    }

    /**
     * Sends AppInfo.extraInfo under key 24 with a flag of 1. It does nothing when native is not in
     * use.
     */
    private static void syncNativeExtra() {
        if (SdkState.useNative) JNIBridge.nativeSet(24, 1, AppInfo.extraInfo, null);
    }

    /**
     * Null-safe string equality. Two nulls are equal through the reference check, and exactly one
     * null is unequal.
     */
    private static boolean equalsNullable(String string1, String string2) {
        if (string1 == string2) return true;
        if (string1 == null || string2 == null) return false;
        return string1.equals(string2);
    }

    /**
     * Copies each field that differs from customSettings into config under infoLock, and returns
     * the number of fields changed. It returns 0 for null input or when nothing differs.
     * applyDefaults runs on the caller's own object first, so that object is modified. Each
     * native-visible change is forwarded at once when native is in use. Fields not compared here,
     * such as the folder names, keep their current values.
     */
    public static int updateCustomInfo(CustomInfo customSettings) {
        int count = 0;
        synchronized (infoLock) {
            if (customSettings != null) {
                applyDefaults(customSettings);
                // Before init, a fresh default CustomInfo lets the comparisons below copy every
                // differing field, so the getters work afterwards.
                if (config == null) config = new CustomInfo();
                // Set only by changes to app id, native crash file name or unexpected crash file
                // name. A change to the Java crash file name alone does not trigger the
                // notification below.
                boolean updateInfoToNative = false;
                if (!equalsNullable(customSettings.mAppId, config.mAppId)) {
                    config.mAppId = customSettings.mAppId;
                    if (SdkState.useNative) JNIBridge.set(102, config.mAppId);
                    updateInfoToNative = true;
                    count++;
                }
                if (!equalsNullable(customSettings.mJavaCrashLogFileName, config.mJavaCrashLogFileName)) {
                    config.mJavaCrashLogFileName = customSettings.mJavaCrashLogFileName;
                    count++;
                }
                if (!equalsNullable(customSettings.mNativeCrashLogFileName, config.mNativeCrashLogFileName)) {
                    config.mNativeCrashLogFileName = customSettings.mNativeCrashLogFileName;
                    if (SdkState.useNative)
                        JNIBridge.set(100, config.mNativeCrashLogFileName);
                    count++;
                    updateInfoToNative = true;
                }
                if (!equalsNullable(customSettings.mUnexpCrashLogFileName, config.mUnexpCrashLogFileName)) {
                    config.mUnexpCrashLogFileName = customSettings.mUnexpCrashLogFileName;
                    if (SdkState.useNative)
                        JNIBridge.set(101, config.mUnexpCrashLogFileName);
                    count++;
                    updateInfoToNative = true;
                }
                // One notification and one native command cover all three info fields, however
                // many of them changed.
                if (updateInfoToNative) {
                    CrashManager.onInfoChanged();
                    if (SdkState.useNative) JNIBridge.cmd(2);
                }
                if (config.mPrintStackInfos != customSettings.mPrintStackInfos) {
                    config.mPrintStackInfos = customSettings.mPrintStackInfos;
                    if (SdkState.useNative)
                        JNIBridge.set(11, config.mPrintStackInfos);
                    count++;
                }
                if (config.mDebug != customSettings.mDebug) {
                    config.mDebug = customSettings.mDebug;
                    if (SdkState.useNative) JNIBridge.set(18, config.mDebug);
                    count++;
                }
                if (config.mBackupLogs != customSettings.mBackupLogs) {
                    config.mBackupLogs = customSettings.mBackupLogs;
                    if (SdkState.useNative)
                        JNIBridge.set(12, config.mBackupLogs);
                    count++;
                }
                if (config.mOmitNativeCrash != customSettings.mOmitNativeCrash) {
                    config.mOmitNativeCrash = customSettings.mOmitNativeCrash;
                    if (SdkState.useNative)
                        JNIBridge.set(21, config.mOmitNativeCrash);
                    count++;
                }
                // The new interval goes to native first. Restart scheduling is requested only when
                // the new value is zero or more.
                if (config.mCrashRestartInterval != customSettings.mCrashRestartInterval) {
                    config.mCrashRestartInterval = customSettings.mCrashRestartInterval;
                    if (SdkState.useNative)
                        JNIBridge.set(13, config.mCrashRestartInterval);
                    if (config.mCrashRestartInterval >= 0) SdkState.scheduleRestart();
                    count++;
                }
                if (config.mMaxBuiltinLogFilesCount != customSettings.mMaxBuiltinLogFilesCount) {
                    config.mMaxBuiltinLogFilesCount = customSettings.mMaxBuiltinLogFilesCount;
                    if (SdkState.useNative)
                        JNIBridge.set(14, config.mMaxBuiltinLogFilesCount);
                    count++;
                }
                if (config.mMaxNativeLogcatLineCount != customSettings.mMaxNativeLogcatLineCount) {
                    config.mMaxNativeLogcatLineCount = customSettings.mMaxNativeLogcatLineCount;
                    if (SdkState.useNative)
                        JNIBridge.set(15, config.mMaxNativeLogcatLineCount);
                    count++;
                }
                // Not sent to native. It is read only through getMaxJavaLogcatLineCount.
                if (config.mMaxJavaLogcatLineCount != customSettings.mMaxJavaLogcatLineCount) {
                    config.mMaxJavaLogcatLineCount = customSettings.mMaxJavaLogcatLineCount;
                    count++;
                }
                if (config.mMaxUnexpLogcatLineCount != customSettings.mMaxUnexpLogcatLineCount) {
                    config.mMaxUnexpLogcatLineCount = customSettings.mMaxUnexpLogcatLineCount;
                    if (SdkState.useNative)
                        JNIBridge.set(16, config.mMaxUnexpLogcatLineCount);
                    count++;
                }
                if (config.mMaxAnrLogcatLineCount != customSettings.mMaxAnrLogcatLineCount) {
                    config.mMaxAnrLogcatLineCount = customSettings.mMaxAnrLogcatLineCount;
                    if (SdkState.useNative)
                        JNIBridge.set(31, config.mMaxAnrLogcatLineCount);
                    count++;
                }
                // Collects a change to the zip flag, the extension, or both, into a single
                // nativeSet that carries both current values.
                boolean updateZipLog = false;
                if (config.mZipLog != customSettings.mZipLog) {
                    config.mZipLog = customSettings.mZipLog;
                    // Only switching zipping off records zipLogError. Switching it back on leaves
                    // any earlier exception in place.
                    if (!config.mZipLog) {
                        Logger2.logNativeError(decrypt_string.decrypt(new int[]{43443, 247, 246, 241, 230, 244}), decrypt_string.decrypt(new int[]{113, 4, 1, 21, 16, 5, 20, 50, 4, 2, 5, 30, 28, 56, 31, 23, 30, 56, 28, 1, 29, 81, 2, 20, 5, 81, 28, 43, 24, 1, 61, 30, 22, 81, 5, 30, 81, 23, 16, 29, 2, 20}));
                        zipLogError = new RuntimeException(decrypt_string.decrypt(new int[]{57256, 221, 216, 204, 201, 220, 205, 235, 221, 219, 220, 199, 197, 225, 198, 206, 199, 225, 197, 216, 196, 136, 219, 205, 220, 136, 197, 242, 193, 216, 228, 199, 207, 136, 220, 199, 136, 206, 201, 196, 219, 205}));
                    }
                    count++;
                    updateZipLog = true;
                }
                if (!equalsNullable(customSettings.mZippedLogExtension, config.mZippedLogExtension)) {
                    config.mZippedLogExtension = customSettings.mZippedLogExtension;
                    count++;
                    updateZipLog = true;
                }
                if (updateZipLog && SdkState.useNative) {
                    JNIBridge.nativeSet(3, config.mZipLog ? 1 : 0, config.mZippedLogExtension, null);
                }
                if (config.mLogMaxBytesLimit != customSettings.mLogMaxBytesLimit) {
                    config.mLogMaxBytesLimit = customSettings.mLogMaxBytesLimit;
                    if (SdkState.useNative) {
                        JNIBridge.set(4, config.mLogMaxBytesLimit);
                    }
                    count++;
                }
                if (config.mEncryptLog != customSettings.mEncryptLog) {
                    config.mEncryptLog = customSettings.mEncryptLog;
                    // Only switching encryption on records encryptLogError. Switching it off does
                    // not clear it.
                    if (config.mEncryptLog) {
                        Logger2.logNativeError(decrypt_string.decrypt(new int[]{26963, 23, 22, 17, 6, 20}), decrypt_string.decrypt(new int[]{54007, 130, 135, 147, 150, 131, 146, 180, 130, 132, 131, 152, 154, 190, 153, 145, 152, 190, 154, 135, 155, 215, 132, 146, 131, 215, 154, 178, 153, 148, 133, 142, 135, 131, 187, 152, 144, 215, 131, 152, 215, 131, 133, 130, 146}));
                        encryptLogError = new RuntimeException(decrypt_string.decrypt(new int[]{28905, 156, 153, 141, 136, 157, 140, 170, 156, 154, 157, 134, 132, 160, 135, 143, 134, 160, 132, 153, 133, 201, 154, 140, 157, 201, 132, 172, 135, 138, 155, 144, 153, 157, 165, 134, 142, 201, 157, 134, 201, 157, 155, 156, 140}));
                    }
                    count++;
                }
                if (config.mSyncUploadSetupCrashLogs != customSettings.mSyncUploadSetupCrashLogs) {
                    config.mSyncUploadSetupCrashLogs = customSettings.mSyncUploadSetupCrashLogs;
                    count++;
                }
                if (config.mSyncUploadLogs != customSettings.mSyncUploadLogs) {
                    config.mSyncUploadLogs = customSettings.mSyncUploadLogs;
                    count++;
                }
                if (config.mMaxCustomLogFilesCount != customSettings.mMaxCustomLogFilesCount) {
                    config.mMaxCustomLogFilesCount = customSettings.mMaxCustomLogFilesCount;
                    count++;
                }
                if (config.mOmitJavaCrash != customSettings.mOmitJavaCrash) {
                    config.mOmitJavaCrash = customSettings.mOmitJavaCrash;
                    count++;
                }
                if (config.mLogMaxUploadBytesLimit != customSettings.mLogMaxUploadBytesLimit) {
                    config.mLogMaxUploadBytesLimit = customSettings.mLogMaxUploadBytesLimit;
                    count++;
                }
                if (config.mMaxUploadBytesPerDay != customSettings.mMaxUploadBytesPerDay) {
                    config.mMaxUploadBytesPerDay = customSettings.mMaxUploadBytesPerDay;
                    count++;
                }
                if (config.mMaxUploadBuiltinLogCountPerDay != customSettings.mMaxUploadBuiltinLogCountPerDay) {
                    config.mMaxUploadBuiltinLogCountPerDay = customSettings.mMaxUploadBuiltinLogCountPerDay;
                    count++;
                }
                if (config.mMaxUploadCustomLogCountPerDay != customSettings.mMaxUploadCustomLogCountPerDay) {
                    config.mMaxUploadCustomLogCountPerDay = customSettings.mMaxUploadCustomLogCountPerDay;
                    count++;
                }
                if (config.mMaxCustomLogCountPerTypePerDay != customSettings.mMaxCustomLogCountPerTypePerDay) {
                    config.mMaxCustomLogCountPerTypePerDay = customSettings.mMaxCustomLogCountPerTypePerDay;
                    count++;
                }
                // The per-process limit on one log type, which init's level tiers also raise.
                if (config.mMaxAnrLogCountPerProcess != customSettings.mMaxAnrLogCountPerProcess) {
                    config.mMaxAnrLogCountPerProcess = customSettings.mMaxAnrLogCountPerProcess;
                    if (SdkState.useNative)
                        JNIBridge.set(32, config.mMaxAnrLogCountPerProcess);
                    count++;
                }
                if (config.mCallJavaDefaultHandler != customSettings.mCallJavaDefaultHandler) {
                    config.mCallJavaDefaultHandler = customSettings.mCallJavaDefaultHandler;
                    count++;
                }
                if (config.mEnableKillProcessAfterCrash != customSettings.mEnableKillProcessAfterCrash) {
                    config.mEnableKillProcessAfterCrash = customSettings.mEnableKillProcessAfterCrash;
                    count++;
                }
                if (config.mCallNativeDefaultHandler != customSettings.mCallNativeDefaultHandler) {
                    config.mCallNativeDefaultHandler = customSettings.mCallNativeDefaultHandler;
                    count++;
                    if (SdkState.useNative) {
                        JNIBridge.set(5, config.mCallNativeDefaultHandler);
                    }
                }
                if (config.mDumpUserSolibBuildId != customSettings.mDumpUserSolibBuildId) {
                    config.mDumpUserSolibBuildId = customSettings.mDumpUserSolibBuildId;
                    count++;
                    if (SdkState.useNative) {
                        JNIBridge.set(6, config.mDumpUserSolibBuildId);
                    }
                }
                if (config.mDumpHprofDataForJavaOOM != customSettings.mDumpHprofDataForJavaOOM) {
                    config.mDumpHprofDataForJavaOOM = customSettings.mDumpHprofDataForJavaOOM;
                    count++;
                }
                if (config.mRenameFileToDefaultName != customSettings.mRenameFileToDefaultName) {
                    config.mRenameFileToDefaultName = customSettings.mRenameFileToDefaultName;
                    count++;
                }
                if (config.mAutoDeleteOldVersionStats != customSettings.mAutoDeleteOldVersionStats) {
                    config.mAutoDeleteOldVersionStats = customSettings.mAutoDeleteOldVersionStats;
                    count++;
                }
                if (config.mFdDumpMinLimit != customSettings.mFdDumpMinLimit) {
                    config.mFdDumpMinLimit = customSettings.mFdDumpMinLimit;
                    if (SdkState.useNative)
                        JNIBridge.set(10, config.mFdDumpMinLimit);
                    count++;
                }
                if (config.mThreadsDumpMinLimit != customSettings.mThreadsDumpMinLimit) {
                    config.mThreadsDumpMinLimit = customSettings.mThreadsDumpMinLimit;
                    if (SdkState.useNative)
                        JNIBridge.set(22, config.mThreadsDumpMinLimit);
                    count++;
                }
                if (config.mInfoUpdateInterval != customSettings.mInfoUpdateInterval) {
                    // Info updates are scheduled only when the interval moves from zero or below
                    // to a positive value, checked before the new value is stored. For example, 0
                    // to 30 schedules, but 30 to 60 does not.
                    if (config.mInfoUpdateInterval <= 0 && customSettings.mInfoUpdateInterval > 0)
                        AppInfo.scheduleInfoUpdate(false);
                    config.mInfoUpdateInterval = customSettings.mInfoUpdateInterval;
                    count++;
                }
                if (config.mInfoSaveFrequency != customSettings.mInfoSaveFrequency) {
                    config.mInfoSaveFrequency = customSettings.mInfoSaveFrequency;
                    count++;
                }
                if (config.mDisableBackgroundSignals != customSettings.mDisableBackgroundSignals) {
                    config.mDisableBackgroundSignals = customSettings.mDisableBackgroundSignals;
                    if (SdkState.useNative)
                        JNIBridge.set(9, config.mDisableBackgroundSignals);
                    count++;
                }
                if (config.mEnableStatReport != customSettings.mEnableStatReport) {
                    config.mEnableStatReport = customSettings.mEnableStatReport;
                    if (config.mEnableStatReport)
                        CrashManager.onStatReportEnabled();
                    count++;
                }
                if (config.mEnableCrpStat != customSettings.mEnableCrpStat) {
                    config.mEnableCrpStat = customSettings.mEnableCrpStat;
                    count++;
                }
                if (config.mEnableStatToWPKDirect != customSettings.mEnableStatToWPKDirect) {
                    config.mEnableStatToWPKDirect = customSettings.mEnableStatToWPKDirect;
                    count++;
                }
                // Besides going to native, a change of this flag notifies CrashManager, clears the
                // session and reloads CrashExitHandler's config, in that order.
                if (config.mIsInternational != customSettings.mIsInternational) {
                    config.mIsInternational = customSettings.mIsInternational;
                    if (SdkState.useNative)
                        JNIBridge.set(23, config.mIsInternational);
                    CrashManager.onInternationalChanged();
                    SessionManager.clearSession();
                    CrashExitHandler.reloadConfig();
                    count++;
                }
                // Startup scheduling is requested only when the flag is turned on. Turning it off
                // just stores the value.
                if (config.mAutoDetectLifeCycle != customSettings.mAutoDetectLifeCycle) {
                    config.mAutoDetectLifeCycle = customSettings.mAutoDetectLifeCycle;
                    if (config.mAutoDetectLifeCycle)
                        SdkState.scheduleStartup();
                    count++;
                }
                // The monitor is updated in both directions, using the current background state.
                if (config.mMonitorBattery != customSettings.mMonitorBattery) {
                    config.mMonitorBattery = customSettings.mMonitorBattery;
                    CrashManager.updateBatteryMonitor(SdkState.isBackground());
                    count++;
                }
                if (config.mUnexpSubTypes != customSettings.mUnexpSubTypes) {
                    config.mUnexpSubTypes = customSettings.mUnexpSubTypes;
                    count++;
                }
                if (config.mEnableMemoryGroup != customSettings.mEnableMemoryGroup) {
                    config.mEnableMemoryGroup = customSettings.mEnableMemoryGroup;
                    if (SdkState.useNative) {
                        JNIBridge.set(35, config.mEnableMemoryGroup);
                    }
                    count++;
                }
                if (config.mEnableLibcMallocDetail != customSettings.mEnableLibcMallocDetail) {
                    config.mEnableLibcMallocDetail = customSettings.mEnableLibcMallocDetail;
                    if (SdkState.useNative) {
                        JNIBridge.set(36, config.mEnableLibcMallocDetail);
                    }
                    count++;
                }
                if (config.mLibcMallocDetailConfig != customSettings.mLibcMallocDetailConfig) {
                    config.mLibcMallocDetailConfig = customSettings.mLibcMallocDetailConfig;
                    if (SdkState.useNative) {
                        JNIBridge.set(131, config.mLibcMallocDetailConfig);
                    }
                    count++;
                }
                // User id and channel are stored only on the Java side and are never sent to
                // native here.
                if (!equalsNullable(customSettings.mUserId, config.mUserId)) {
                    config.mUserId = customSettings.mUserId;
                    count++;
                }
                if (!equalsNullable(customSettings.mChannel, config.mChannel)) {
                    config.mChannel = customSettings.mChannel;
                    count++;
                }
                if (!equalsNullable(config.mCrashLogUploadUrl, customSettings.mCrashLogUploadUrl)) {
                    config.mCrashLogUploadUrl = customSettings.mCrashLogUploadUrl;
                    count++;
                }
                if (!equalsNullable(config.mCrashRateUploadUrl, customSettings.mCrashRateUploadUrl)) {
                    config.mCrashRateUploadUrl = customSettings.mCrashRateUploadUrl;
                    count++;
                    // Both URLs that syncNativeInfo sends are forwarded again when they change.
                    // The crash log upload URL above is not forwarded.
                    if (SdkState.useNative) {
                        JNIBridge.set(38, config.mCrashRateUploadUrl);
                    }
                }
                if (!equalsNullable(config.mCrashSDKAuthUrl, customSettings.mCrashSDKAuthUrl)) {
                    config.mCrashSDKAuthUrl = customSettings.mCrashSDKAuthUrl;
                    count++;
                    if (SdkState.useNative) {
                        JNIBridge.set(39, config.mCrashSDKAuthUrl);
                    }
                }
            }
        }
        // The count covers all compared fields, including ones that are stored only on the Java
        // side.
        return count;
    }

    /**
     * Reads config directly, so it needs init or updateCustomInfo to have run first, as do the
     * user id and channel getters below.
     */
    public static boolean isEnableCrpStat() {
        return config.mEnableCrpStat;
    }

    public static boolean isEnableStatToWPKDirect() {
        return config.mEnableStatToWPKDirect;
    }

    public static String getUserId() {
        return config.mUserId;
    }

    public static String getChannel() {
        return config.mChannel;
    }
}
