/*
 * Keeps per-process crash bookkeeping in a shared tag files directory. It derives a process tag
 * from the process name, builds per-process file paths from that tag, and writes a short state
 * string that a later launch reads back to tell how the previous run ended. ensureInitialized
 * reads the previous run's state file and marker files once, and getCrashType and
 * getCrashTypeDetail turn those results into numeric codes. flushPendingState deletes the markers
 * on its first call, then writes the state from buildCurrentState either directly or through the
 * reusable task 101 run by handleMessage; writeState drops entries older than the last one
 * written. onForegroundChanged updates the state on foreground changes, and the remaining methods
 * handle file locking, main and system process checks, and an alarm-based relaunch.
 */
package com.uc.crashsdk;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.common.decrypt_string;
import com.uc.crashsdk.file.CrashExitHandler;
import com.uc.crashsdk.file.HandlerThreads;
import com.uc.crashsdk.file.Logger2;
import com.uc.crashsdk.file.SdkUtils;
import com.uc.crashsdk.file.TaskRunnable;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Unified crash state file manager.
 * Manages the lifecycle of the crash state file and process tag identification.
 */
public class CrashStateManager {
    /**
     * Every guard in this class is written as !$assertionsDisabled, so it can throw only when this
     * field is false; with the value true, those checks are skipped.
     */
    private static final boolean $assertionsDisabled = true;
    /**
     * Bitmask stored by setFlags. hasFlag tests it, and applyFlags passes it to native code.
     */
    private static int enabledFlags = 0;
    /**
     * Cached by the first getProcessTag call and not reset in this class, so the tag and every
     * path built from it stay fixed for the life of the process.
     */
    private static String processTag = null;
    /**
     * Set by initialize and cleared by onForegroundChanged when a foreground event arrives while
     * it is set. buildCurrentState uses it to pick the state string.
     */
    private static boolean initialized = false;
    /**
     * Volatile because ensureInitialized reads it outside stateLock in its first check. Once it is
     * true, the pre-init fields are not recomputed.
     */
    private static volatile boolean loaded = false;
    /**
     * Once cleanupStaleFiles has run, ensureInitialized skips its reads, so the pre-init fields
     * keep the false values that cleanupStaleFiles gave them.
     */
    private static boolean cleanupDone = false;

    // Pre-init state fields
    private static boolean mainProcessMatch = false;
    /**
     * ensureInitialized fills these from the previous run's files, cleanupStaleFiles clears them,
     * and the crash type methods read them.
     */
    private static boolean secondaryProcessMatch = false;
    private static boolean hasCrashFlag = false;
    private static boolean sentinelFileExists = false;
    private static boolean backupFileExists = false;
    private static boolean legacyFlag = false;

    // Cache file paths
    private static String statePath = null;
    /**
     * Each path is built on its first request and then cached, so it keeps the tag files directory
     * that was in effect at that moment.
     */
    private static String tmpPath = null;
    private static String backupPath = null;
    private static String fallbackPath = null;
    private static String reportPath = null;
    private static String dumpPath = null;
    private static String logPath = null;
    private static String sessionPath = null;
    private static String nativeDirPath = null;
    private static String tombstonePath = null;
    private static String anrPath = null;
    private static String traceFilePath = null;
    private static String javaPath = null;
    private static String nativeCrashPath = null;

    /**
     * Open handle used only on the Java write path. It is kept open between writes and closed when
     * native writing is used or when the file must be reopened.
     */
    private static RandomAccessFile stateFile = null;
    /**
     * String from the last completed write. flushPendingState writes directly only when the new
     * string differs from it.
     */
    private static String lastState = null;
    /**
     * Set by task 101 when the state file has disappeared. It makes writeState reopen the file, or
     * tells native code to recreate it, and is cleared after the next write.
     */
    private static boolean needsRecreate = false;
    /**
     * Makes task 101 write the state even if the state file still exists. flushPendingState sets
     * it whenever it defers a write.
     */
    private static boolean pendingRetry = false;
    /**
     * Holds the entry that writeState is working on. It is assigned before pendingLock is taken,
     * so concurrent callers can tell that a write is under way.
     */
    private static volatile Object[] pendingState = null;
    private static final Object pendingLock = new Object();
    private static final Object stateLock = new Object();
    public static final Object initLock = new Object();

    /**
     * A single reusable instance, so that HandlerThreads.isPending and cancel in retryPendingState
     * can find the queued task.
     */
    private static Runnable checkTask = new TaskRunnable(101);

    /**
     * One-shot guard, so the marker files are deleted only on the first flushPendingState call.
     */
    private static boolean cleanedUp = false;
    /**
     * Despite its name, this holds the sequence number of the last entry written, not a time.
     * Entries built with a lower number are dropped.
     */
    private static long lastStateTime = 0;
    private static final Object counterLock = new Object();
    /**
     * Incremented under counterLock on every buildCurrentState call, which gives each entry a
     * strict order.
     */
    private static long sequence = 0;

    /**
     * Only ever set to true in this class. It records that at least one foreground event has been
     * seen.
     */
    private static boolean hasForegrounded = false;
    private static boolean foreground = false;
    private static boolean lifecycleRegistered = false;
    /**
     * Wall-clock milliseconds of the previous onForegroundChanged call that got past the
     * restart-suppression check.
     */
    private static long lastForegroundTime = 0;

    /**
     * Weak keys let activities be garbage-collected. handleMessage case 100 stores 1 for a resumed
     * activity and 2 for a paused or stopped one, writing under this map's monitor.
     */
    static final WeakHashMap<Activity, Integer> activityStates = new WeakHashMap<Activity, Integer>();
    static boolean hooksInstalled = false;

    /** Custom user-defined tag. */
    static String customTag = null;

    public static boolean enabledByDefault = true;
    private static boolean foregroundChecked = false;
    private static boolean foregroundResult = false;
    private static boolean nativeActive = false;
    /**
     * Chooses between JNIBridge calls and plain Java file operations throughout this class.
     */
    public static boolean useNative = false;
    public static boolean forceFlag = false;
    /**
     * Computed once by isSystemProcess, which uses double-checked locking on nativeLock.
     */
    private static boolean systemProcess = false;
    private static boolean systemProcessChecked = false;
    public static boolean dumpEnabled = false;
    public static boolean anrEnabled = false;
    private static final Object nativeLock = new Object();
    public static boolean nativeReady = false;
    public static boolean sessionFlag = false;
    /**
     * Built once by scheduleRestart and passed to AlarmManager by scheduleAlarmRestart. While it
     * is null, no alarm can be set.
     */
    private static PendingIntent restartIntent = null;

    /**
     * Compute the process tag used for per-process file names.
     */
    static String getProcessTag() {
        // The cached tag is returned on later calls, so the name is encoded only once.
        if (processTag != null) {
            return processTag;
        }
        // An empty process name gets a fixed tag instead of an encoded one.
        String processName = CrashEventDispatcher.getProcessName();
        if (SdkUtils.isEmpty(processName)) {
            processTag = decrypt_string.decrypt(new int[]{34315,71,71,94,69});
        } else {
            int truncatedLength = 0;
            // Only the first 48 characters are encoded, and the number of dropped characters is
            // appended. For example, a 60-character name yields 48 encoded characters followed by
            // "12".
            if (processName.length() > 48) {
                truncatedLength = processName.length() - 48;
                processName = processName.substring(0, 48);
            }
            StringBuilder encoded = new StringBuilder();
            // getBytes uses the platform default charset, so a non-ASCII character may become
            // several bytes, and each of those bytes maps to '2'.
            byte[] nameBytes = processName.getBytes();
            // Walks from the last byte to the first, so the tag is the name reversed. For example,
            // "com.app:remote" becomes "ETOMER1PPA0MOC".
            for (int i = nameBytes.length - 1; i >= 0; i--) {
                int c = nameBytes[i];
                // '.' maps to '0' and ':' maps to '1', lowercase letters are upper-cased,
                // uppercase letters and digits are kept, and any other byte becomes '2'. The
                // result therefore contains only uppercase letters and digits.
                if (c == 46) {
                    encoded.append('0');
                } else if (c == 58) {
                    encoded.append('1');
                } else if (c >= 97 && c <= 122) {
                    encoded.append((char)(c + 65 - 97));
                } else if (c >= 65 && c <= 90) {
                    encoded.append((char)c);
                } else if (c >= 48 && c <= 57) {
                    encoded.append((char)c);
                } else {
                    encoded.append('2');
                }
            }
            if (truncatedLength > 0) {
                encoded.append(String.valueOf(truncatedLength));
            }
            processTag = encoded.toString();
        }
        return processTag;
    }

    /**
     * Every per-process path is the tag files directory, then the process tag, then a fixed
     * separator, then the suffix, so each process gets its own set of file names.
     */
    private static String buildPath(String suffix) {
        return CrashSdkConfig.getTagFilesPath() + getProcessTag() + decrypt_string.decrypt(new int[]{10361,87}) + suffix;
    }

    /** Returns the path to the state file. */
    private static String getStatePath() {
        if (statePath == null) {
            statePath = buildPath(decrypt_string.decrypt(new int[]{24849,98,98}));
        }
        return statePath;
    }

    /** Returns the path to the tmp file. */
    static String getTmpFilePath() {
        if (tmpPath == null) {
            tmpPath = buildPath(decrypt_string.decrypt(new int[]{17450,73,94,64}));
        }
        return tmpPath;
    }

    /** Returns the path to the backup state file. */
    private static String getBackupPath() {
        if (backupPath == null) {
            backupPath = buildPath(decrypt_string.decrypt(new int[]{5874,145,134,156}));
        }
        return backupPath;
    }

    /** Returns the path to the fallback flag file. */
    private static String getFallbackPath() {
        if (fallbackPath == null) {
            fallbackPath = buildPath(decrypt_string.decrypt(new int[]{1840,83,68,81}));
        }
        return fallbackPath;
    }

    /** Returns the path to the per-process report file. */
    static String getReportPath() {
        if (reportPath == null) {
            reportPath = buildPath(decrypt_string.decrypt(new int[]{23085,94,89}));
        }
        return reportPath;
    }

    /** Lists the files in the tag files directory whose path ends with the given suffix. */
    private static File[] listFilesWithSuffix(String suffix) {
        if (!$assertionsDisabled && suffix.length() <= 0) {
            throw new AssertionError();
        }
        // listFiles returns null when the directory is missing or unreadable, and this method then
        // returns null as well. A readable directory with no matches gives an empty array.
        File[] files = new File(CrashSdkConfig.getTagFilesPath()).listFiles();
        if (files != null) {
            ArrayList<File> matching = new ArrayList<File>();
            for (File file : files) {
                // Matches on the full path, whereas cleanupStaleFiles matches on the bare file
                // name.
                if (file.getPath().endsWith(suffix)) {
                    matching.add(file);
                }
            }
            return matching.toArray(new File[matching.size()]);
        }
        return null;
    }

    static File[] listPendingFiles() {
        return listFilesWithSuffix(decrypt_string.decrypt(new int[]{31191,249,164,163}));
    }

    /** Replaces the path's extension with another one; returns null if the extension does not match. */
    static String replaceSuffix(String crashPath) {
        // Returns null for a null or empty path, for a path without the expected extension, and
        // when nothing precedes that extension.
        if (crashPath != null && crashPath.length() > 0) {
            String crashExt = decrypt_string.decrypt(new int[]{42818,108,49,54});
            if (!crashPath.endsWith(crashExt)) {
                return null;
            }
            // lastIndexOf cuts at the final occurrence, so only the trailing extension is replaced
            // and earlier matching text in the path is kept.
            int lastDotIdx = crashPath.lastIndexOf(crashExt);
            if (!$assertionsDisabled && lastDotIdx < 0) {
                throw new AssertionError();
            }
            String base = crashPath.substring(0, lastDotIdx);
            if (base.length() <= 0) {
                return null;
            }
            return base + decrypt_string.decrypt(new int[]{14593,47,114,117,98,99});
        }
        return null;
    }

    /** Returns the path to the dump file for the current process. */
    static String getDumpPath() {
        if (dumpPath == null) {
            dumpPath = buildPath(decrypt_string.decrypt(new int[]{14261,198,193,214,215}));
        }
        return dumpPath;
    }

    static File[] listDumpFiles() {
        return listFilesWithSuffix(decrypt_string.decrypt(new int[]{58234,84,9,14,25,24}));
    }

    static String getJavaCrashPath() {
        if (javaPath == null) {
            javaPath = buildPath(decrypt_string.decrypt(new int[]{19623,197,198,211,206}));
        }
        return javaPath;
    }

    static String getNativeCrashPath() {
        if (nativeCrashPath == null) {
            nativeCrashPath = buildPath(decrypt_string.decrypt(new int[]{12640,8,4,18}));
        }
        return nativeCrashPath;
    }

    /**
     * Unlike the buildPath results, this path and the next few are built without the process tag,
     * so every process shares the same file.
     */
    static String getSessionPath() {
        if (sessionPath == null) {
            sessionPath = CrashSdkConfig.getTagFilesPath() + decrypt_string.decrypt(new int[]{11611,46,43});
        }
        return sessionPath;
    }

    public static String getNativeDirPath() {
        if (nativeDirPath == null) {
            nativeDirPath = CrashSdkConfig.getTagFilesPath() + decrypt_string.decrypt(new int[]{2333,124,104,105,117,104});
        }
        return nativeDirPath;
    }

    public static String getTombstonePath() {
        if (tombstonePath == null) {
            tombstonePath = CrashSdkConfig.getTagFilesPath() + decrypt_string.decrypt(new int[]{57598,141,138,159,138,139});
        }
        return tombstonePath;
    }

    static String getAnrPath() {
        if (anrPath == null) {
            anrPath = CrashSdkConfig.getTagFilesPath() + decrypt_string.decrypt(new int[]{45008,160,191,188,185});
        }
        return anrPath;
    }

    static String getTraceFilePath() {
        if (traceFilePath == null) {
            traceFilePath = CrashSdkConfig.getTagFilesPath() + decrypt_string.decrypt(new int[]{53899,253,238,249});
        }
        return traceFilePath;
    }

    /**
     * This method and getRecordPath rebuild the path on every call instead of caching it.
     */
    public static String getLogFilePath() {
        return CrashSdkConfig.getTagFilesPath() + decrypt_string.decrypt(new int[]{18811,25,13,14});
    }

    static String getRecordPath() {
        return CrashSdkConfig.getTagFilesPath() + decrypt_string.decrypt(new int[]{50942,152,154,141});
    }

    /** Reads the stored state string from the state file. */
    static String computeStateDigest() {
        String curState = getStatePath();
        // Reads at most the first 8 characters. ensureInitialized compares them with two fixed
        // values to find which state the previous run last wrote.
        return SdkUtils.readPrefix(new File(curState), 8, false);
    }

    /** Returns whether cleanupStaleFiles has been executed. */
    static boolean isCleanupDone() {
        return cleanupDone;
    }

    /** Boolean cache for the native flag. */
    private static boolean nativeFlag = false;
    private static boolean nativeFlagLoaded = false;

    /** Returns the cached fallback flag, read from native or from the fallback file. */
    static boolean readNativeFlag() {
        // Read only once, so a later change to the native value, or flushPendingState deleting the
        // fallback file, does not change the cached result.
        if (!nativeFlagLoaded) {
            if (useNative) {
                nativeFlag = JNIBridge.cmd(15) == 1;
            } else {
                nativeFlag = new File(getFallbackPath()).exists();
            }
            nativeFlagLoaded = true;
        }
        return nativeFlag;
    }

    public static void setJniEnabled(boolean enabled) {
        // The value is kept so that applyFlags can send it again once native code is in use.
        jniSetting = enabled;
        if (useNative) {
            JNIBridge.set(30, enabled);
        }
    }

    /** Returns whether the stored state matched the first state value. */
    static boolean isPrimaryProcess() {
        ensureInitialized();
        return mainProcessMatch;
    }

    /** Returns whether the stored state matched the second state value. */
    static boolean isSecondaryProcess() {
        ensureInitialized();
        return secondaryProcessMatch;
    }

    /** Returns true if the tmp or backup file, or the fallback flag, was found during pre-init. */
    private static boolean hasCrashFlagSet() {
        ensureInitialized();
        return hasCrashFlag;
    }

    /** Returns true if a tmp file was found during pre-init. */
    private static boolean hasSentinelFile() {
        ensureInitialized();
        return sentinelFileExists;
    }

    /** Returns true if a backup file was found during pre-init. */
    private static boolean hasBackupFile() {
        ensureInitialized();
        return backupFileExists;
    }

    /** Returns true if the fallback flag was read during pre-init. */
    private static boolean hasLegacyFlagSet() {
        ensureInitialized();
        return legacyFlag;
    }

    /** Returns the initialized flag. */
    static boolean isInitialized() {
        return initialized;
    }

    /** Initialize pre-init state. */
    private static void ensureInitialized() {
        // Fast path without the lock. After cleanupStaleFiles has run, nothing is read and the
        // getters return the cleared values.
        if (!loaded && !cleanupDone) {
            synchronized (stateLock) {
                if (!loaded) {
                    ensureDirectory(CrashSdkConfig.getTagFilesPath());
                    // The old state and markers must be read here, before flushPendingState
                    // overwrites the state file and deletes the markers.
                    String digest = computeStateDigest();
                    File tmpFile = new File(getTmpFilePath());
                    File backupFile = new File(getBackupPath());
                    mainProcessMatch = decrypt_string.decrypt(new int[]{16730,60}).equals(digest);
                    secondaryProcessMatch = decrypt_string.decrypt(new int[]{55320,122}).equals(digest);
                    sentinelFileExists = tmpFile.exists();
                    backupFileExists = backupFile.exists();
                    hasCrashFlag = sentinelFileExists || backupFileExists;
                    // The fallback flag is consulted only when neither marker file exists and the
                    // stored state matched one of the two known values.
                    if (!hasCrashFlag && (mainProcessMatch || secondaryProcessMatch)) {
                        legacyFlag = readNativeFlag();
                        hasCrashFlag = legacyFlag;
                    }
                    try {
                        // Writes the new state immediately only when shouldRecordCrash allows it.
                        // A failure is logged, and loaded is still set, so the read is not
                        // retried.
                        if (shouldRecordCrash()) {
                            flushPendingState();
                        }
                    } catch (Throwable t) {
                        SdkUtils.logException(t);
                    }
                    loaded = true;
                }
            }
        }
    }

    /** Deletes matching files from the tag files directory and resets the pre-init state. */
    public static void cleanupStaleFiles() {
        // cleanupDone is set before anything is deleted, so a later ensureInitialized call skips
        // reading and the crash type methods report the cleared state.
        ensureDirectory(CrashSdkConfig.getTagFilesPath());
        cleanupDone = true;
        mainProcessMatch = false;
        secondaryProcessMatch = false;
        hasCrashFlag = false;
        sentinelFileExists = false;
        backupFileExists = false;
        legacyFlag = false;

        // Suffixes of files to delete
        String[] suffixes = {
            decrypt_string.decrypt(new int[]{41630,176,237,234}),
            decrypt_string.decrypt(new int[]{36254,176,233,255}),
            decrypt_string.decrypt(new int[]{3319,217,148,150,155,155,149,150,148,156}),
            decrypt_string.decrypt(new int[]{35384,22,91,76,86}),
            decrypt_string.decrypt(new int[]{39335,137,196,211,205}),
            decrypt_string.decrypt(new int[]{43704,150,219,204,217}),
            decrypt_string.decrypt(new int[]{41528,22,75,81,95,86,89,84})
        };

        // Exact filenames to delete
        String[] names = {
            decrypt_string.decrypt(new int[]{34395,46,43}),
            decrypt_string.decrypt(new int[]{52024,89,77,76,80,77}),
            decrypt_string.decrypt(new int[]{18888,187,188,169,188,189}),
            decrypt_string.decrypt(new int[]{46938,42,53,54,51})
        };

        File[] files = new File(CrashSdkConfig.getTagFilesPath()).listFiles();
        if (files != null) {
            for (File file : files) {
                // Matching uses getName, so suffixes and exact names are compared against the bare
                // file name. deleteDir is used so that a matching directory is removed too.
                String filePath = file.getName();
                boolean shouldDelete = false;

                // Check if the file matches any suffix
                for (String suffix : suffixes) {
                    if (filePath.endsWith(suffix)) {
                        shouldDelete = true;
                        break;
                    }
                }

                // Check if the file matches any exact name
                if (!shouldDelete) {
                    for (String name : names) {
                        if (filePath.equals(name)) {
                            shouldDelete = true;
                            break;
                        }
                    }
                }

                if (shouldDelete) {
                    Logger2.logInfo(decrypt_string.decrypt(new int[]{16545,194,211,192,210,201,210,197,202}), decrypt_string.decrypt(new int[]{31425,165,164,173,164,181,164,225,167,168,173,164,251,225}) + file.getPath());
                    SdkUtils.deleteDir(file);
                }
            }
        }
        // After the directory is cleared, the current state is written again, so the state file
        // exists for the rest of the run.
        flushPendingState();
    }

    /** Marks the manager initialized and writes the current state. */
    public static void initialize() {
        if (initialized) {
            return;
        }
        // The flag is set even when the rest is skipped in a system process or when restart is
        // suppressed, so a second call does nothing either way.
        initialized = true;
        if (!isSystemProcess() && !CrashEventDispatcher.isRestartSuppressed()) {
            ensureDirectory(CrashSdkConfig.getTagFilesPath());
            syncNativeFlag();
            flushPendingState();
        }
    }

    private static void syncNativeFlag() {
        if (useNative) {
            // Sends the current initialized value to native code. It is called after each change
            // so both sides agree.
            JNIBridge.set(26, initialized);
        }
    }

    public static String prefixWithTag(String tag) {
        return decrypt_string.decrypt(new int[]{3660,40,41,46,57,43,98,47,62,63,98}) + tag;
    }

    /** Write pending state changes to persistent storage. */
    private static void flushPendingState() {
        // Only the first call deletes the tmp marker, the backup marker and the fallback flag, so
        // their presence at startup shows that the previous run never got this far.
        if (!cleanedUp) {
            cleanedUp = true;
            try {
                new File(getTmpFilePath()).delete();
            } catch (Throwable t) {
                SdkUtils.logException(t);
            }
            try {
                new File(getBackupPath()).delete();
            } catch (Throwable t) {
                SdkUtils.logException(t);
            }
            try {
                if (useNative) {
                    JNIBridge.cmd(16);
                } else {
                    new File(getFallbackPath()).delete();
                }
            } catch (Throwable t) {
                SdkUtils.logException(t);
            }
        }

        Object[] currentState = buildCurrentState();
        String stateStr = (String) currentState[0];
        // Writes directly only when the string changed and no write is under way. Otherwise it
        // sets pendingRetry and lets task 101 write later on the handler thread.
        if (!stateStr.equals(lastState) && pendingState == null) {
            writeState(currentState);
        } else {
            pendingRetry = true;
            retryPendingState();
        }
    }

    private static void retryPendingState() {
        // If task 101 is not queued, it is posted and nothing else happens.
        if (!HandlerThreads.isPending(checkTask)) {
            HandlerThreads.post(1, checkTask);
            return;
        }
        Object[] pending = pendingState;
        // A queued task is left alone only if a write is under way for the same state string.
        // Otherwise it is cancelled and posted again.
        if (pending == null || !buildCurrentState()[0].equals(pending[0])) {
            HandlerThreads.cancel(checkTask);
            HandlerThreads.post(1, checkTask);
        }
    }

    /** Write a state entry to the persistent state file. */
    private static void writeState(Object[] stateEntry) {
        // Published before pendingLock is taken, so flushPendingState sees a write coming even
        // while another thread holds the lock.
        pendingState = stateEntry;
        synchronized (pendingLock) {
            String stateStr = (String) stateEntry[0];
            long stateSeq = (Long) stateEntry[1];
            // Two threads may build entries in one order and write them in the other. Dropping the
            // lower sequence number keeps an older state from overwriting a newer one.
            if (stateSeq < lastStateTime) {
                Logger2.logNativeWarn(decrypt_string.decrypt(new int[]{38158,109,124,111,125,102,125,106,101}), String.format(Locale.US, decrypt_string.decrypt(new int[]{60799,42,15,27,30,11,26,95,12,11,30,11,26,95,24,26,17,26,13,30,11,22,16,17,95,90,27,83,95,19,30,12,11,95,22,12,69,95,90,27}), stateSeq, lastStateTime));
            } else {
                lastStateTime = stateSeq;
                String statePath = getStatePath();
                if (useNative) {
                    // The Java handle is closed before native code writes, so only one writer has
                    // the file open.
                    if (stateFile != null) {
                        SdkUtils.closeQuietly(stateFile);
                        stateFile = null;
                    }
                    // needsRecreate is handed to native code and then cleared whether or not the
                    // write succeeded. A failure is only logged.
                    boolean success = JNIBridge.nativeChangeState(statePath, stateStr, needsRecreate);
                    needsRecreate = false;
                    if (!success) {
                        Logger2.logWarn(decrypt_string.decrypt(new int[]{39325,234,239,244,233,248,189,238,233,252,233,248,189,251,252,244,241,248,249,167,189}) + stateStr);
                    }
                } else {
                    // Opens the file on first use, or reopens it after task 101 found it missing.
                    if (stateFile == null || needsRecreate) {
                        if (stateFile != null) {
                            SdkUtils.closeQuietly(stateFile);
                            stateFile = null;
                        }
                        try {
                            stateFile = new RandomAccessFile(statePath, decrypt_string.decrypt(new int[]{55746,176,181}));
                            stateFile.seek(0L);
                            needsRecreate = false;
                        } catch (Exception e) {
                            SdkUtils.logException(e);
                        }
                    }
                    try {
                        // Writes from offset 0 and seeks back, so each write overwrites the start
                        // of the same file.
                        stateFile.write(stateStr.getBytes());
                        stateFile.seek(0L);
                    } catch (Exception e) {
                        SdkUtils.logException(e);
                    }
                }
                lastState = stateStr;
                pendingState = null;
            }
        }
    }

    /** Build the current state entry (state string + sequence number). */
    private static Object[] buildCurrentState() {
        synchronized (counterLock) {
            // Incremented on every call, including the comparison-only calls from
            // retryPendingState, so sequence numbers can have gaps.
            sequence++;
            String stateStr;
            if (!initialized) {
                // There are three states. Not initialized and isBackground true (which means
                // foreground) gives one string, not initialized otherwise gives another, and
                // initialized gives a third.
                if (isBackground()) {
                    stateStr = decrypt_string.decrypt(new int[]{49174,112});
                } else {
                    stateStr = decrypt_string.decrypt(new int[]{53357,15});
                }
            } else {
                stateStr = decrypt_string.decrypt(new int[]{2076,121});
            }
            return new Object[]{stateStr, sequence};
        }
    }

    /** Ensure the cache directory exists. */
    static boolean ensureCacheDir() {
        return ensureDirectory(CrashSdkConfig.getTagFilesPath());
    }

    /** Ensure the crash logs directory exists. */
    static boolean ensureDumpDir() {
        return ensureDirectory(CrashSdkConfig.getCrashLogsPath());
    }

    /** Try to create the specified directory. */
    private static boolean ensureDirectory(String dirPath) {
        File dir = new File(dirPath);
        // A missing directory is created. The result of mkdirs is not used, because isDirectory is
        // checked next.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (dir.isDirectory()) {
            return true;
        }
        Logger2.logError(decrypt_string.decrypt(new int[]{61541,6,23,4,22,13,22,1,14}), decrypt_string.decrypt(new int[]{51422,157,172,191,173,182,254,178,177,185,254,186,183,172,187,189,170,177,172,167,254,169,191,173,254,174,178,191,189,187,186,254,188,167,254,191,254,184,183,178,187,255}), null);
        // A plain file sitting at the directory path is deleted and the directory is recreated. It
        // returns false only when that delete fails.
        if (dir.delete()) {
            dir.mkdirs();
            return true;
        }
        return false;
    }

    /** Returns true once the app has been in the foreground, or when hasDebugMarker() finds no marker. */
    static boolean shouldRecordCrash() {
        // ensureInitialized uses this to decide whether to write the new state right after reading
        // the old one.
        return hasForegrounded || !hasDebugMarker();
    }

    /** Returns true while the app is in the foreground, or when hasDebugMarker() finds no marker. */
    public static boolean shouldRecordForeground() {
        return foreground || !hasDebugMarker();
    }

    /** Handle foreground/background state change. */
    public static void onForegroundChanged(boolean isForeground) {
        if (CrashEventDispatcher.isRestartSuppressed()) {
            return;
        }
        // A foreground event while initialized is set clears the flag, which tells native code and
        // changes the state string that buildCurrentState picks.
        if (isForeground && initialized) {
            if (CrashSdkConfig.isDebug()) {
                Log.v(decrypt_string.decrypt(new int[]{21898,233,248,235,249,226,249,238,225}), decrypt_string.decrypt(new int[]{62974,141,155,138,184,145,140,155,153,140,145,139,144,154,210,222,140,155,141,155,138,222,141,187,134,151,138,155,154,222,138,145,222,152,159,146,141,155,223,223,223}));
            }
            initialized = false;
            syncNativeFlag();
        }

        // When this is true, the timing and native updates below still run, but the state flush
        // and notifications are skipped.
        boolean systemEvent = CrashEventDispatcher.isAppInForeground() || isSystemProcess();
        long now = System.currentTimeMillis();
        // Posts task 104 after one second only on a background-to-foreground change that follows a
        // previous change by more than 1,800,000 ms (30 minutes). For example, background at 0 and
        // foreground at 1,900,000 posts it.
        if (hasForegrounded && !foreground && isForeground && lastForegroundTime != 0 && !systemEvent && now - lastForegroundTime > 1800000L) {
            HandlerThreads.postDelayed(1, new TaskRunnable(104), 1000L);
        }
        lastForegroundTime = now;
        foreground = isForeground;
        if (isForeground) {
            hasForegrounded = true;
        }

        if (useNative) {
            JNIBridge.nativeSetForeground(isForeground);
        }

        // Only a background event can still have initialized set at this point, because a
        // foreground event cleared it above.
        if (initialized || systemEvent) {
            return;
        }

        ensureInitialized();
        flushPendingState();
        if (isForeground) {
            AppInfo.setIdle(false);
            // notifyStartup is called at most once, on the first foreground event that reaches
            // this point.
            if (!lifecycleRegistered) {
                CrashEventDispatcher.notifyStartup();
                lifecycleRegistered = true;
            }
        }
        // While task 101 is due to recreate a missing state file, no further retry is queued from
        // here.
        if (!needsRecreate) {
            retryPendingState();
        }
        CrashEventDispatcher.notifyForegroundChanged(isForeground);
    }

    /** Returns true when the app is in the foreground and not initialized. */
    static boolean isBackground() {
        // Despite its name, this returns true when the app is in the foreground and initialize has
        // not taken effect.
        return foreground && !initialized;
    }

    /** Register the lifecycle callback listener on the Application instance. */
    public static boolean registerLifecycle(Context context) {
        // The context must be an Application. Any other type throws ClassCastException before the
        // try block.
        Application application = (Application) context;
        try {
            application.registerActivityLifecycleCallbacks(new CipherUtil());
        } catch (Throwable t) {
            SdkUtils.logException(t);
            return false;
        }
        // Task 100 then reads the current activity records, so an already-visible activity is
        // counted without waiting for a lifecycle callback.
        if (CrashSdkConfig.isAutoDetectLifeCycle()) {
            scheduleStartup();
        }
        return true;
    }

    /** Post the startup detection task. */
    static void scheduleStartup() {
        HandlerThreads.post(2, new TaskRunnable(100));
    }

    /** Pass the custom tag to native. */
    static void syncCustomTag() {
        if (useNative && customTag != null) {
            JNIBridge.set(129, customTag);
        }
    }

    /** Returns the custom tag, or a default value when none is set. */
    static String getCustomTag() {
        return customTag == null ? decrypt_string.decrypt(new int[]{62651}) : customTag;
    }

    /** Handle an internal task event. */
    public static void handleMessage(int event) {
        switch (event) {
            case 100:
                // Use reflection to read the state of the current activities
                Object activityThread = findActivityList();
                boolean resolved = false;
                if (activityThread != null) {
                    // Reads a field of the object returned by findActivityList and treats it as a
                    // Map of activity records.
                    Object activityMap = readField(activityThread, null, decrypt_string.decrypt(new int[]{14956,1,45,15,24,5,26,5,24,5,9,31}));
                    if (activityMap != null) {
                        boolean isAnyResumed = false;
                        try {
                            Set<Map.Entry> entries = ((Map) activityMap).entrySet();
                            Iterator<Map.Entry> iterator = entries.iterator();
                            while (true) {
                                if (!iterator.hasNext()) break;
                                Object entry = iterator.next().getValue();
                                // resolved becomes true as soon as the map has any entry, even a
                                // null one, so onForegroundChanged runs unless the map is empty.
                                resolved = true;
                                if (entry == null) continue;
                                Activity activity = (Activity) readField(entry, null, decrypt_string.decrypt(new int[]{49079,214,212,195,222,193,222,195,206}));
                                if (activity == null) continue;
                                // A missing field gives null, and unboxing it throws. The outer
                                // catch logs the error, and any states already stored are kept.
                                boolean paused = (Boolean) readField(entry, null, decrypt_string.decrypt(new int[]{16892,140,157,137,143,153,152}));
                                boolean stopped = (Boolean) readField(entry, null, decrypt_string.decrypt(new int[]{35518,205,202,209,206,206,219,218}));
                                synchronized (activityStates) {
                                    int hookedState;
                                    // An activity counts as resumed only when it is neither paused
                                    // nor stopped. If any activity is resumed, the app is reported
                                    // as being in the foreground.
                                    if (!paused && !stopped) {
                                        isAnyResumed = true;
                                        hookedState = 1;
                                    } else {
                                        hookedState = 2;
                                    }
                                    activityStates.put(activity, hookedState);
                                }
                            }
                            if (resolved) {
                                onForegroundChanged(isAnyResumed);
                            }
                        } catch (Throwable t) {
                            SdkUtils.logException(t);
                        }
                    }
                }
                break;
            case 101:
                try {
                    // The file is recreated if it has vanished, and the state is written again if
                    // flushPendingState deferred a write. pendingRetry is cleared only after
                    // writeState returns.
                    needsRecreate = !new File(getStatePath()).exists();
                    if (needsRecreate || pendingRetry) {
                        writeState(buildCurrentState());
                        pendingRetry = false;
                    }
                } catch (Throwable t) {
                    SdkUtils.logException(t);
                }
                break;
            case 102:
                // Task 102 only reposts task 103 on the HandlerThreads queue, and task 103 deletes
                // the fallback flag file.
                HandlerThreads.post(1, new TaskRunnable(103));
                break;
            case 103:
                try {
                    SdkUtils.deleteDir(new File(getFallbackPath()));
                } catch (Throwable t) {
                    SdkUtils.logException(t);
                }
                break;
            case 104:
                // Task 104 comes from onForegroundChanged after a long time in the background. It
                // resets the exit handler state and posts event 102, and notifies the dispatcher
                // only in the main process.
                CrashExitHandler.resetState();
                CrashFileRecords.postEvent(102);
                if (isMainProcess()) {
                    CrashEventDispatcher.notifyForegroundCheck();
                }
                break;
            default:
                if (!$assertionsDisabled) {
                    throw new AssertionError();
                }
                break;
        }
    }

    /** Use reflection to find the object that holds the activity records. */
    private static Object findActivityList() {
        // First tries a field declared on Application itself and then a field of that object.
        // Otherwise it calls a static no-argument method of a class looked up by name.
        Object activityThread = readField((Application) SdkUtils.getContext(), Application.class, decrypt_string.decrypt(new int[]{7899,182,151,180,186,191,190,191,154,171,176}));
        if (activityThread != null) {
            Object activityMap = readField(activityThread, null, decrypt_string.decrypt(new int[]{4953,52,24,58,45,48,47,48,45,32,13,49,43,60,56,61}));
            if (activityMap != null) {
                return activityMap;
            }
        }

        // Fall back to a static accessor looked up by reflection
        String className = decrypt_string.decrypt(new int[]{45912,57,54,60,42,55,49,60,118,57,40,40,118,25,59,44,49,46,49,44,33,12,48,42,61,57,60});
        try {
            Class<?> cls = Class.forName(className);
            if (cls != null) {
                String methodName = decrypt_string.decrypt(new int[]{23475,208,198,193,193,214,221,199,242,208,199,218,197,218,199,202,231,219,193,214,210,215});
                Method method = cls.getDeclaredMethod(methodName);
                if (method != null) {
                    // setAccessible is needed because the method is declared but may not be
                    // public. Any reflection failure is logged and the method returns null.
                    method.setAccessible(true);
                    return method.invoke(null);
                }
            }
        } catch (Throwable t) {
            SdkUtils.logException(t);
        }
        return null;
    }

    /** Use reflection to read a field value. */
    private static Object readField(Object target, Class<?> cls, String fieldName) {
        if (target == null) {
            return null;
        }
        // getDeclaredField sees only the fields declared directly on that class, not inherited
        // ones, which is why findActivityList passes Application.class explicitly.
        if (cls == null) {
            cls = target.getClass();
        }
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(target);
        } catch (Throwable t) {
            SdkUtils.logException(t);
            return null;
        }
    }

    /** Detect whether the current process is the main process. */
    public static boolean isMainProcess() {
        // The result is cached on the first call. A call made before AppInfo.packageName is set
        // therefore caches false for the rest of the process.
        if (!foregroundChecked) {
            if (!SdkUtils.isEmpty(AppInfo.packageName) && AppInfo.packageName.equals(CrashEventDispatcher.getProcessName())) {
                foregroundResult = true;
                // Native code is told only about a positive result, and only once.
                if (useNative) {
                    JNIBridge.set(2, true);
                }
            }
            foregroundChecked = true;
        }
        return foregroundResult;
    }

    /** Set the native-active flag and pass it to native. */
    static void markNativeActive() {
        nativeActive = true;
        if (useNative) {
            JNIBridge.set(34, true);
        }
    }

    /** Returns the native-active flag. */
    public static boolean isNativeActive() {
        return nativeActive;
    }

    /** Returns the crash type for the current process. */
    public static int getCrashType() {
        boolean hasCrash = hasCrashFlagSet();
        // The secondary match is checked first. Secondary gives 3 with a crash flag and 6 without,
        // primary gives 2 or 5, and no match gives 4 or 1.
        if (isSecondaryProcess()) {
            return hasCrash ? 3 : 6;
        }
        if (isPrimaryProcess()) {
            return hasCrash ? 2 : 5;
        }
        return hasCrash ? 4 : 1;
    }

    /** Returns detailed crash type information. */
    public static int getCrashTypeDetail() {
        boolean hasSentinel = hasSentinelFile();
        boolean hasBackup = hasBackupFile();
        boolean hasLegacy = hasLegacyFlagSet();
        if (isSecondaryProcess()) {
            // The tmp marker takes precedence over the backup, and the backup over the fallback
            // flag. For example, a primary match with both the tmp and backup files returns 11.
            // With no match the result is always 1.
            return hasSentinel ? 12 : hasBackup ? 14 : hasLegacy ? 16 : 98;
        }
        if (isPrimaryProcess()) {
            return hasSentinel ? 11 : hasBackup ? 13 : hasLegacy ? 15 : 97;
        }
        return 1;
    }

    /** Configure the feature flags bitmask and apply. */
    public static void setFlags(int flags) {
        enabledFlags = flags;
        applyFlags();
    }

    /** Apply the full config state to native via JNIBridge. */
    static void applyFlags() {
        // Does nothing without native code, so it has to run again after useNative becomes true
        // for native code to receive the mask and jniSetting.
        if (useNative) {
            JNIBridge.nativeSet(27, enabledFlags, decrypt_string.decrypt(new int[]{3841,48,51}), null);
            JNIBridge.set(30, jniSetting);
        }
    }

    /** Returns whether the specified flag is enabled. */
    public static boolean hasFlag(int flag) {
        // Returns true if any bit of the argument is set in the mask. For example, flag 6 against
        // mask 2 returns true.
        return (flag & enabledFlags) != 0;
    }

    /**
     * Default is true until setJniEnabled changes it. applyFlags sends it to native code.
     */
    private static boolean jniSetting = true;

    /** Acquire a file lock and run the task. */
    public static boolean withFileLock(Object lockObj, String filePath, TaskRunnable task) {
        // The monitor on lockObj serializes threads in this process, and the file lock serializes
        // processes.
        synchronized (lockObj) {
            if (useNative) {
                int fd = JNIBridge.nativeOpenFile(filePath);
                if (fd < 0) {
                    Logger2.logError(decrypt_string.decrypt(new int[]{64380,31,14,29,15,20,15,24,23}), decrypt_string.decrypt(new int[]{55148,47,13,2,76,2,3,24,76,3,28,9,2,76,10,5,0,9,86,76}) + filePath, null);
                    return false;
                }
                boolean locked = false;
                boolean success = false;
                try {
                    // The task runs even if the lock was not obtained. The unlock call is made
                    // only when locking succeeded, and the descriptor is always closed.
                    locked = JNIBridge.nativeLockFile(fd, true);
                    success = task.dispatchResult();
                    return success;
                } finally {
                    if (locked) {
                        JNIBridge.nativeLockFile(fd, false);
                    }
                    JNIBridge.nativeCloseFile(fd);
                }
            }

            // Fallback without native
            File file = new File(filePath);
            // The file is created first so that it can be opened for locking. A failure here is
            // only logged.
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (Exception e) {
                    SdkUtils.logException(e);
                }
            }
            FileChannel channel = null;
            try {
                channel = new RandomAccessFile(file, decrypt_string.decrypt(new int[]{58791,213,208})).getChannel();
            } catch (Exception e) {
                SdkUtils.logException(e);
                channel = null;
            }
            FileLock fileLock = null;
            boolean success = false;
            try {
                if (channel != null) {
                    try {
                        // channel.lock() blocks until the lock is granted. If the channel or the
                        // lock is unavailable, the task still runs without a lock.
                        fileLock = channel.lock();
                    } catch (Exception e) {
                        SdkUtils.logException(e);
                    }
                }
                try {
                    success = task.dispatchResult();
                } finally {
                    if (fileLock != null) {
                        try {
                            fileLock.release();
                        } catch (Exception e) {
                            SdkUtils.logException(e);
                        }
                    }
                }
            } catch (Exception e) {
                SdkUtils.logException(e);
            } finally {
                SdkUtils.closeQuietly(channel);
            }
            // Returns the task's result, or false when an exception escaped the task.
            return success;
        }
    }

    /** Reads the start of a file and checks it for either of two markers. */
    private static boolean hasDebugMarker() {
        String markerPath = decrypt_string.decrypt(new int[]{19678,241,174,172,177,189,241,173,187,178,184,241,189,185,172,177,171,174});
        // Reads at most 512 characters. A missing or empty file counts as no marker, which makes
        // both shouldRecord methods return true.
        String markerContent = SdkUtils.readPrefix(new File(markerPath), 512, false);
        if (SdkUtils.isEmpty(markerContent)) {
            return false;
        }
        return markerContent.contains(decrypt_string.decrypt(new int[]{15808,239,162,167,159,174,175,174,159,169,174,180,165,178,161,163,180,169,182,165})) || markerContent.contains(decrypt_string.decrypt(new int[]{39671,216,149,150,148,156,144,133,152,130,153,147}));
    }

    public static boolean isSystemProcess() {
        if (!systemProcessChecked) {
            // Double-checked, so the reflection probe runs at most once per process.
            synchronized (nativeLock) {
                if (!systemProcessChecked) {
                    systemProcess = checkSystemProcess();
                    systemProcessChecked = true;
                }
            }
        }
        return systemProcess;
    }

    private static boolean checkSystemProcess() {
        try {
            // First tries a non-public static no-argument method of android.os.Process and uses
            // its result only if it is a Boolean.
            Method method = android.os.Process.class.getDeclaredMethod(decrypt_string.decrypt(new int[]{5495,30,4,62,4,24,27,22,3,18,19}));
            if (method != null) {
                method.setAccessible(true);
                Object result = method.invoke(null);
                if (result != null && result instanceof Boolean) {
                    return (Boolean) result;
                }
            }
        } catch (Throwable t) {
            SdkUtils.logException(t);
        }
        // The remainder after dividing by 100000 removes the Android per-user part of the UID. For
        // example, 1099005 becomes 99005, which falls inside the range checked next.
        int uid = android.os.Process.myUid() % 100000;
        return uid >= 99000 && uid <= 99999;
    }

    /** Prepare the pending intent used to relaunch the app. */
    public static void scheduleRestart() {
        // Nothing is built when the foreground or system-process check passes, when an intent
        // already exists, or when a negative restart interval disables restart.
        if (CrashEventDispatcher.isAppInForeground() || isSystemProcess()) {
            return;
        }
        if (restartIntent != null) {
            return;
        }
        if (CrashSdkConfig.getCrashRestartInterval() < 0) {
            return;
        }
        try {
            Context context = SdkUtils.getContext();
            // If the package has no launch intent, addFlags throws on null. The error is logged
            // and restartIntent stays null.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            intent.addFlags(268435456 | 67108864);
            restartIntent = PendingIntent.getActivity(context, 0, intent, 0);
        } catch (Throwable t) {
            SdkUtils.logException(t);
        }
    }

    /** Report startup event and handle crash restart. */
    static void reportStartup(Context context) {
        Logger2.logDebug(decrypt_string.decrypt(new int[]{13408,50,5,19,20,1,18,20,64,33,48,48}));

        if (context == null) {
            return;
        }
        if (logPath == null) {
            logPath = buildPath(decrypt_string.decrypt(new int[]{42375,245,243}));
        }
        File file = new File(logPath);
        // Stays -1 if the file is missing or does not parse, and that counts as no previous
        // launch.
        long lastLaunchTime = -1;
        try {
            lastLaunchTime = Long.parseLong(SdkUtils.readHeadString(file));
        } catch (Throwable t) {
            SdkUtils.logException(t);
        }
        long currentLaunchTime = System.currentTimeMillis() / 1000;
        boolean shouldRestart = false;
        // With interval 60 and a stored time of 1000 seconds, a launch at 1050 does not restart
        // and a launch at 1100 does. A restart stores the new time, so two quick crashes do not
        // both relaunch the app.
        if (CrashSdkConfig.getCrashRestartInterval() >= 0 && (lastLaunchTime <= 0 || currentLaunchTime - lastLaunchTime > CrashSdkConfig.getCrashRestartInterval())) {
            shouldRestart = true;
            ensureDirectory(CrashSdkConfig.getTagFilesPath());
            SdkUtils.writeString(file, String.valueOf(currentLaunchTime));
        }
        Logger2.logDebug(new StringBuilder(decrypt_string.decrypt(new int[]{50369,173,160,178,181,149,168,172,164,251,225})).append(lastLaunchTime).append(decrypt_string.decrypt(new int[]{55548,208,220,159,137,142,142,153,146,136,168,149,145,153,198,220})).append(currentLaunchTime).append(decrypt_string.decrypt(new int[]{61351,139,135,201,194,194,195,245,194,212,211,198,213,211,157,135})).append(shouldRestart).toString());
        if (shouldRestart) {
            try {
                CrashCallbackDispatcher.notifyCrashRestarting(true);
            } catch (Throwable t) {
                SdkUtils.logException(t);
            }
            // This only sets an alarm if scheduleRestart built restartIntent earlier. Otherwise
            // scheduleAlarmRestart logs a warning.
            scheduleAlarmRestart();
        }
    }

    static boolean scheduleAlarmRestart() {
        // Returns false when scheduleRestart has not built the intent.
        if (restartIntent == null) {
            Logger2.logWarn(decrypt_string.decrypt(new int[]{49775,61,10,28,27,14,29,27,79,6,1,27,10,1,27,79,6,28,79,1,26,3,3,78}));
            return false;
        }
        try {
            Logger2.logInfo(decrypt_string.decrypt(new int[]{56435,16,1,18,0,27,0,23,24}), decrypt_string.decrypt(new int[]{15012,214,193,215,208,197,214,208,205,202,195,132,138,138,138}));
            // The alarm is set 200 ms after the current wall-clock time, using restartIntent. Any
            // failure is logged and the method returns false.
            Context context = SdkUtils.getContext();
            ((AlarmManager) context.getSystemService(decrypt_string.decrypt(new int[]{1077,84,89,84,71,88}))).set(1, System.currentTimeMillis() + 200L, restartIntent);
            return true;
        } catch (Throwable t) {
            SdkUtils.logException(t);
            return false;
        }
    }
}
