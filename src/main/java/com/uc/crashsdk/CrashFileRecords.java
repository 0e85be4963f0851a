/*
 * Keeps integer event counters in a text report file and later moves them on. A count is added by
 * queuing task 751 through dispatch, and dispatchMessage turns that task back into
 * addToFileCounter. That method reads the whole file, adjusts one entry named through the
 * id-to-name table from initKeyNames, and rewrites the file behind a header holding a session tag.
 * flushRecords reads that tag and every positive counter, reports them to CrashExitHandler, zeroes
 * them and adds them to a deferred file, while flushRecordsAlt reports them to
 * CrashCallbackDispatcher instead. All file tasks pass one shared lock object to
 * CrashStateManager.withFileLock, and initialize records its startup events only once, guarded by
 * a separate lock and flag.
 */
package com.uc.crashsdk;

import android.util.SparseArray;

import com.common.decrypt_string;
import com.uc.crashsdk.file.CrashExitHandler;
import com.uc.crashsdk.file.HandlerThreads;
import com.uc.crashsdk.file.Logger2;
import com.uc.crashsdk.file.SdkUtils;
import com.uc.crashsdk.file.TaskRunnable;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * All members are static, and counters are never held in memory: each update reads the file into a
 * buffer, changes it and writes the whole buffer back.
 */
public class CrashFileRecords {
    /**
     * Shared by every dispatch call, so all file tasks in this class hand the same lock object to
     * CrashStateManager.withFileLock.
     */
    private static final Object sDispatchLock = new Object();
    /**
     * Maps integer event ids to the text names under which their counts are stored in the files;
     * initKeyNames fills it once, and every access synchronizes on the array itself.
     */
    private static final SparseArray<String> sKeyNames = new SparseArray<>();
    /**
     * Guards the one-time event recording in initialize; sInitialized is read outside the lock as
     * a fast exit, read again inside it, and set only after the events are posted.
     */
    private static final Object sInitLock = new Object();
    private static boolean sInitialized = false;

    /** 记录事件，计数累加到记录文件 */
    /*package*/ static void postEvent(int key) {
        // Same as postEventCount with a count of one.
        postEventCount(key, 1);
    }

    /*package*/ static void postEventCount(int key, int count) {
        // A zero count would leave the file unchanged, so it is logged and dropped before any task
        // is queued; negative counts pass through and lower the stored value.
        if (count == 0) {
            Logger2.logWarn(new StringBuilder(decrypt_string.decrypt(new int[]{57676, 13, 40, 40, 108, 63, 56,
                    45, 56, 108, 42, 35, 62, 108, 56, 53, 60, 41, 108})).append(
                    key).append(decrypt_string.decrypt(new int[]{36544, 224, 183, 169, 180, 168, 224, 163, 175, 181,
                    174, 180, 224, 240, 225})).toString());
            return;
        }
        // Task id 751 is the case that dispatchMessage turns into addToFileCounter(key, count);
        // the report path goes to dispatch along with the task.
        dispatch(CrashStateManager.getReportPath(), new TaskRunnable(
                751, new Object[]{key, count}));
    }

    /**
     * Read-modify-write of one counter in the report file. Example: a stored value of 4 and a
     * count of 1 give 5, and the whole file is rewritten. If the sum passes Integer.MAX_VALUE it
     * wraps negative, and a later parseCount reads that back as 0. Returns false for an unknown
     * key or any thrown error.
     */
    private static boolean addToFileCounter(int key, int count) {
        // A failure here is only logged; the steps below still try to create, read and write the
        // file.
        try {
            CrashStateManager.ensureCacheDir(); // 确保缓存路径的文件夹生成
        } catch (Throwable e) {
            SdkUtils.logException(e);
        }
        try {
            // Ids absent from sKeyNames, for example 5 or 6, give null here and take the error
            // branch without touching the file.
            String cacheKey = getKeyName(key);
            if (cacheKey != null) {
                String path = CrashStateManager.getReportPath();
                File file = new File(path);
                try {
                    // A missing file is created empty so that readFile returns an empty buffer
                    // rather than null; a creation failure is logged and reading continues.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                } catch (Throwable e1) {
                    SdkUtils.logException(e1);
                }
                StringBuffer stringBuffer = readFile(file);
                // An empty or unreadable file is started with a header made of a decoded prefix,
                // the current session tag from CrashEventDispatcher and a decoded suffix;
                // parseValue later extracts that tag.
                if (SdkUtils.isEmpty(stringBuffer)) {
                    if (stringBuffer == null) {
                        stringBuffer = new StringBuffer();
                    }
                    stringBuffer.append(decrypt_string.decrypt(new int[]{7712, 123}));
                    stringBuffer.append(CrashEventDispatcher.getSessionTag());
                    stringBuffer.append(decrypt_string.decrypt(new int[]{31691, 150, 193}));
                }
                // A key not yet in the buffer counts as 0, and setCount then appends it; an
                // existing entry is replaced in place.
                int cacheValue = parseCount(stringBuffer, cacheKey);
                cacheValue += count;
                setCount(stringBuffer, cacheKey, cacheValue);
                // The method's result is whether the full rewrite succeeded.
                return writeFile(file, stringBuffer);
            } else {
                String message = new StringBuilder(decrypt_string.decrypt(new int[]{63489, 82, 117, 96, 117, 33,
                        117, 120, 113, 100, 33, 111, 110, 117, 33, 100, 121, 104, 114, 117, 114, 59, 33}))
                        .append(key).toString();
                Logger2.logError(
                        decrypt_string.decrypt(new int[]{64379, 24, 9, 26, 8, 19, 8, 31, 16}),
                        message, null);
                return false;
            }
        } catch (Throwable e) {
            SdkUtils.logException(e);
        }
        return false;
    }

    /**
     * Reads the file into a new buffer through a char array from allocBuffer. Returns null when
     * the file does not exist or no array could be allocated, and an empty buffer when the read
     * throws or returns nothing. One read call is made, so at most the array length in characters
     * is appended.
     */
    private static StringBuffer readFile(File file) {
        if (!file.exists()) {
            return null;
        }
        char[] charBuf = allocBuffer();
        if (charBuf == null) {
            Logger2.logError(decrypt_string.decrypt(new int[]{18882, 161, 176, 163, 177, 170, 177, 166, 169}),
                    decrypt_string.decrypt(new int[]{38836, 198, 209, 213, 208, 247, 198, 213, 199, 220, 231, 192,
                            213, 192, 240, 213, 192, 213, 148, 213, 216, 216, 219, 215, 148, 214, 193, 210, 210, 209,
                            198, 148, 210, 213, 221, 216, 209, 208, 149}), null);
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(file);
            // read returns -1 at end of file, which the size check treats like an empty file.
            int size = fileReader.read(charBuf);
            if (size > 0) {
                stringBuffer.append(charBuf, 0, size);
            }
        } catch (Exception e1) {
            SdkUtils.logException(e1);
        } finally {
            SdkUtils.closeQuietly(fileReader);
        }
        return stringBuffer;
    }

    /**
     * Extracts the session tag from the header: the text between the first begin marker and the
     * next end marker. Returns null, after logging, when either marker is missing or nothing lies
     * between them.
     */
    private static String parseValue(StringBuffer stringBuffer) {
        if (stringBuffer == null) {
            return null;
        }
        int beginIndex = stringBuffer.indexOf(decrypt_string.decrypt(new int[]{21176, 227}));
        String tag = decrypt_string.decrypt(new int[]{11310, 77, 92, 79, 93, 70, 93, 74, 69});
        if (beginIndex < 0) {
            Logger2.logError(
                    tag, decrypt_string.decrypt(new int[]{63865, 30, 28, 13, 41, 11, 22, 26, 28, 10, 10, 55, 24, 20,
                            28, 67, 89, 58, 24, 23, 89, 23, 22, 13, 89, 31, 22, 12, 23, 29, 89, 9, 11, 22, 26, 28, 10,
                            10, 89, 23, 24, 20, 28, 89, 10, 13, 24, 11, 13, 88}), null);
            return null;
        }
        // The search for the end marker starts one character after the begin marker's position,
        // and the value starts there too, so the begin marker is treated as one character wide.
        int endIndex = stringBuffer.indexOf(decrypt_string.decrypt(new int[]{5750, 43}), beginIndex + 1);
        if (endIndex < 0) {
            Logger2.logError(tag,
                    decrypt_string.decrypt(new int[]{19662, 169, 171, 186, 158, 188, 161, 173, 171, 189, 189, 128,
                            175, 163, 171, 244, 238, 141, 175, 160, 238, 160, 161, 186, 238, 168, 161, 187, 160, 170,
                            238, 190, 188, 161, 173, 171, 189, 189, 238, 160, 175, 163, 171, 238, 171, 160, 170, 239}),
                    null);
            return null;
        }
        String value = stringBuffer.substring(beginIndex + 1, endIndex);
        if (value.length() <= 0) {
            Logger2.logError(tag,
                    decrypt_string.decrypt(new int[]{40665, 190, 188, 173, 137, 171, 182, 186, 188, 170, 170, 151,
                            184, 180, 188, 227, 249, 169, 171, 182, 186, 188, 170, 170, 249, 183, 184, 180, 188, 249,
                            176, 170, 249, 188, 180, 169, 173, 160}), null);
            return null;
        }
        return value;
    }

    /**
     * Returns the stored count for key, or 0 when the key is absent, no separator follows it, the
     * number does not parse, or the number is negative. Example: a stored -2 is returned as 0.
     */
    private static int parseCount(StringBuffer stringBuffer, String key) {
        int count = 0;
        int beginIndex = stringBuffer.indexOf(key);
        if (beginIndex < 0) {
            return 0;
        }
        // The separator search starts right after the key name, so the number is taken from the
        // text that follows this key's entry.
        beginIndex += key.length();
        int endIndex = stringBuffer.indexOf(decrypt_string.decrypt(new int[]{61316, 185}), beginIndex);
        if (endIndex < 0) {
            Logger2.logWarn(
                    key + decrypt_string.decrypt(new int[]{35140, 100, 40, 45, 42, 33, 100, 42, 43, 48, 100, 39, 43,
                            42, 48, 37, 45, 42, 100, 99, 121, 99, 101}));
            return 0;
        }
        // Moves one character past the start of the separator; the number runs from there to the
        // next terminator or, when none follows, to the end of the buffer.
        endIndex++;
        int endIndex2 = stringBuffer.indexOf(decrypt_string.decrypt(new int[]{24352, 42}), endIndex);
        if (endIndex2 < 0) {
            endIndex2 = stringBuffer.length();
        }
        String numValue = stringBuffer.substring(endIndex, endIndex2);
        try {
            count = Integer.parseInt(numValue);
            if (count < 0) {
                count = 0;
            }
        } catch (NumberFormatException e) {
            SdkUtils.logException(e);
            count = 0;
        }
        return count;
    }

    /**
     * Writes the key, a separator and the count. A missing key with a count of 0 or less adds
     * nothing, so new zero entries are never created; an existing key is rewritten even for 0,
     * which leaves its entry in the file with a value of 0.
     */
    private static void setCount(StringBuffer sb, String key, int count) {
        int pos = sb.indexOf(key);
        String separator = decrypt_string.decrypt(new int[]{12196, 153});
        String terminator = decrypt_string.decrypt(new int[]{34225, 187});
        if (pos < 0) {
            if (count > 0) {
                sb.append(key);
                sb.append(separator);
                sb.append(count);
                sb.append(terminator);
            }
            return;
        } else {
            // The replaced range runs from the key up to, but not including, the terminator, so
            // the old terminator stays after the new value.
            int endPos = sb.indexOf(terminator, pos);
            if (endPos < 0) {
                endPos = sb.length(); // 如果不存在结束符，就替换到结束
            }
            sb.replace(pos, endPos, key + separator + String.valueOf(count));
        }
    }

    /**
     * FileWriter opened without an append flag truncates the file, so the buffer replaces the
     * whole content. isOk becomes true once write returns, before the writer is closed in the
     * finally block.
     */
    private static boolean writeFile(File file, StringBuffer stringBuffer) {
        boolean isOk = false;
        FileWriter fileWriter = null;
        try {
            try {
                fileWriter = new FileWriter(file);
                final String text = stringBuffer.toString();
                fileWriter.write(text, 0, text.length());
                isOk = true;
            } catch (Exception e) {
                SdkUtils.logException(e);
            }
        } finally {
            SdkUtils.closeQuietly(fileWriter);
        }
        return isOk;
    }

    /**
     * Handles task 752 for one report file. Each known counter above 0 is passed to
     * CrashExitHandler.recordCrashStat with the file's session tag, zeroed in the buffer and
     * collected. Returns false when the file is empty or has no tag; otherwise returns true, even
     * when no counter was above 0.
     */
    private static boolean flushRecords(String reportPath) {
        File resumeFile = new File(reportPath);
        StringBuffer stringBuffer = readFile(resumeFile);
        // An empty or missing file means there is nothing to flush, so false is returned and
        // nothing is written.
        if (SdkUtils.isEmpty(stringBuffer)) {
            return false;
        }
        // A missing or empty tag stops the flush before any counter is read or reset.
        final String subTag = parseValue(stringBuffer);
        if (subTag == null || subTag.length() <= 0) {
            Logger2.logError(decrypt_string.decrypt(new int[]{26081, 130, 147, 128, 146, 137, 146, 133, 138}),
                    decrypt_string.decrypt(new int[]{5501, 15, 24, 13, 18, 15, 9, 62, 15, 28, 14, 21, 46, 9, 28, 9,
                            52, 16, 13, 17, 71, 93, 13, 15, 18, 30, 24, 14, 14, 93, 19, 28, 16, 24, 93, 20, 14, 93, 20,
                            19, 11, 28, 17, 20, 25}), null);
            return false;
        }
        // Iterating a clone lets the loop run without holding the sKeyNames lock.
        final SparseArray<String> currentKeyNames = copyKeyNames();
        HashMap<String, Integer> clearedEvents = new HashMap<String, Integer>();
        // Debug mode only adds a log of the tag and of each flushed counter; it does not change
        // what is written.
        boolean debug = CrashSdkConfig.isDebug();
        String lineEnd = decrypt_string.decrypt(new int[]{14955, 97});
        StringBuffer debugBuffer = null;
        if (debug) {
            debugBuffer = new StringBuffer();
            debugBuffer.append(decrypt_string.decrypt(new int[]{18981, 87, 64, 85, 74, 87, 81, 102, 87, 68, 86,
                    77, 118, 81, 68, 81, 108, 72, 85, 73, 31, 5, 85, 87, 74, 70, 64, 86, 86, 107, 68, 72, 64, 31, 5}));
            debugBuffer.append(subTag + lineEnd);
        }
        boolean callFlush = false;
        try {
            for (int i = 0; i < currentKeyNames.size(); i++) {
                // 检查定义的所有计数
                int key = currentKeyNames.keyAt(i); // 取得key
                String cacheKey = currentKeyNames.get(key);
                int value = parseCount(stringBuffer, cacheKey);
                if (value > 0) {
                    if (debug) {
                        debugBuffer.append(decrypt_string.decrypt(new int[]{57287, 169, 166, 170, 162, 253, 231}));
                        debugBuffer.append(cacheKey);
                        debugBuffer.append(decrypt_string.decrypt(new int[]{15987, 95, 83, 24, 22, 10, 73, 83}));
                        debugBuffer.append(key);
                        debugBuffer.append(decrypt_string.decrypt(new int[]{26578, 254, 242, 177, 189, 167, 188, 166,
                                232, 242}));
                        debugBuffer.append(value);
                        debugBuffer.append(lineEnd);
                    }
                    // 这里通知ExitHandler计数数值
                    CrashExitHandler.recordCrashStat(subTag, key, value);
                    // Recorded before zeroing, so the amount forwarded to the deferred file is the
                    // one just reported.
                    clearedEvents.put(cacheKey, value);
                    // 清空这个key的计数
                    setCount(stringBuffer, cacheKey, 0);
                    callFlush = true;
                }
            }
            if (debug) {
                Logger2.logDebug(debugBuffer.toString());
            }
        } finally {
            // Because this runs in finally, if recordCrashStat throws partway, the counters zeroed
            // before the throw are still written and forwarded while the exception continues to
            // the caller. The report file is rewritten before the cleared amounts are sent to the
            // deferred file named by CrashStateManager.replaceSuffix.
            if (callFlush) {
                writeFile(resumeFile, stringBuffer);
                if (clearedEvents.size() > 0) {
                    reportRecords(subTag, clearedEvents, CrashStateManager.replaceSuffix(reportPath));
                }
            }
        }
        return true;
    }

    /**
     * Queues task 754 so that the cleared amounts are added to the deferred file. Nothing is
     * queued for an empty map, an empty tag or an empty deferred path, and the last two cases are
     * logged.
     */
    private static void reportRecords(String subTag, HashMap<String, Integer> clearedEvents, String defer) {
        if (clearedEvents.size() <= 0) {
            return;
        }
        boolean emptyTag = SdkUtils.isEmpty(subTag);
        String tag = decrypt_string.decrypt(new int[]{58489, 26, 11, 24, 10, 17, 10, 29, 18});
        if (emptyTag) {
            Logger2.logError(tag,
                    decrypt_string.decrypt(new int[]{39925, 150, 148, 150, 157, 144, 167, 144, 133, 154, 135, 129,
                            144, 145, 166, 129, 148, 129, 134, 179, 154, 135, 182, 148, 153, 153, 151, 148, 150, 158,
                            207, 213, 133, 135, 154, 150, 144, 134, 134, 187, 148, 152, 144, 213, 156, 134, 213, 155,
                            128, 153, 153}),
                    null);
            return;
        }
        if (SdkUtils.isEmpty(defer)) {
            Logger2.logError(tag,
                    decrypt_string.decrypt(new int[]{35785, 170, 168, 170, 161, 172, 155, 172, 185, 166, 187, 189,
                            172, 173, 154, 189, 168, 189, 186, 143, 166, 187, 138, 168, 165, 165, 171, 168, 170, 162,
                            243, 233, 170, 168, 165, 165, 171, 168, 170, 162, 138, 168, 170, 161, 172, 143, 160, 165,
                            172, 153, 168, 189, 161, 135, 168, 164, 172, 233, 160, 186, 233, 167, 188, 165, 165}),
                    null);
            return;
        }
        // 把计数交给文件任务累加到延迟上报文件
        dispatch(defer, new TaskRunnable(754, new Object[]{subTag, clearedEvents, defer}));
    }

    /**
     * Adds each positive amount from map to the matching counter in the deferred file. Example: a
     * deferred value of 2 and a map value of 3 give 5. A new deferred file gets a header built
     * from subTag, which is the tag of the report file the amounts came from, not the current
     * session tag. Errors are logged and swallowed.
     */
    private static void appendMapToFile(String subTag, HashMap<String, Integer> map, String defer) {
        try {
            CrashStateManager.ensureCacheDir();
        } catch (Throwable e) {
            SdkUtils.logException(e);
        }
        try {
            File deferReportFile = new File(defer);
            try {
                if (!deferReportFile.exists()) {
                    deferReportFile.createNewFile();
                }
            } catch (Throwable e1) {
                SdkUtils.logException(e1);
            }
            StringBuffer stringBuffer = readFile(deferReportFile);
            if (SdkUtils.isEmpty(stringBuffer)) {
                if (stringBuffer == null) {
                    stringBuffer = new StringBuffer();
                }
                stringBuffer.append(decrypt_string.decrypt(new int[]{34424, 35}));
                stringBuffer.append(subTag);
                stringBuffer.append(decrypt_string.decrypt(new int[]{28302, 211, 132}));
            }
            boolean canWriteBack = false;
            Iterator<Map.Entry<String, Integer>> iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, Integer> entry = iter.next();
                int count = entry.getValue();
                // Entries of 0 or less are skipped, so they neither add a key nor trigger a
                // rewrite.
                if (count > 0) {
                    String key = entry.getKey();
                    int currentCount = parseCount(stringBuffer, key);
                    currentCount += count;
                    setCount(stringBuffer, key, currentCount);
                    canWriteBack = true;
                }
            }
            // The file is rewritten only when at least one amount was added.
            if (canWriteBack) {
                writeFile(deferReportFile, stringBuffer);
            }
        } catch (Throwable e) {
            SdkUtils.logException(e);
        }
    }

    /*package*/ static int countFiles(boolean reportImmediately) {
        // With reportImmediately only the current dump path is handled and the result is 0 or 1.
        // Otherwise every file from CrashStateManager.listDumpFiles is handled and the result
        // counts the dispatches that returned true; a null listing gives 0.
        int count = 0;
        if (reportImmediately) {
            if (processPath(CrashStateManager.getDumpPath())) {
                return 1;
            }
            return 0;
        }
        File[] fileArray = CrashStateManager.listDumpFiles();
        if (fileArray != null) {
            for (File file : fileArray) {
                if (processPath(file.getAbsolutePath())) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Skips empty or missing paths and otherwise queues task 755, which dispatchMessage turns into
     * flushRecordsAlt on that file; returns what dispatch returns.
     */
    private static boolean processPath(final String dumpPath) {
        if (SdkUtils.isEmpty(dumpPath)) {
            return false;
        }
        File dumpFile = new File(dumpPath);
        if (!dumpFile.exists()) {
            return false;
        }
        return dispatch(dumpPath, new TaskRunnable(
                755, new Object[]{dumpPath})); // 汇总计数并通知回调
    }

    /**
     * Like flushRecords, but each positive counter goes to
     * CrashCallbackDispatcher.notifyAddCrashStats and nothing is forwarded to a deferred file.
     * Unlike flushRecords, returns true only when at least one counter was above 0.
     */
    private static boolean flushRecordsAlt(String reportPath) {
        // The assert is checked only when assertions are enabled.
        assert reportPath != null;
        File resumeFile = new File(reportPath);
        StringBuffer stringBuffer = readFile(resumeFile);
        if (SdkUtils.isEmpty(stringBuffer)) {
            return false;
        }
        final String subTag = parseValue(stringBuffer);
        if (subTag == null || subTag.length() <= 0) {
            Logger2.logError(
                    decrypt_string.decrypt(new int[]{25494, 245, 228, 247, 229, 254, 229, 242, 253}),
                    decrypt_string.decrypt(new int[]{27255, 25, 24, 3, 30, 17, 14, 36, 3, 22, 3, 4, 51, 18, 3, 22,
                            30, 27, 62, 26, 7, 27, 77, 87, 7, 5, 24, 20, 18, 4, 4, 87, 25, 22, 26, 18, 87, 30, 4, 87,
                            30, 25, 1, 22, 27, 30, 19}), null);
            return false;
        }
        final SparseArray<String> currentKeyNames = copyKeyNames();
        boolean debug = CrashSdkConfig.isDebug();
        String lineEnd = decrypt_string.decrypt(new int[]{47886, 4});
        boolean callFlush = false;
        StringBuffer debugBuffer = null;
        if (debug) {
            debugBuffer = new StringBuffer();
            debugBuffer.append(decrypt_string.decrypt(new int[]{25311, 177, 176, 171, 182, 185, 166, 140, 171, 190,
                    171, 172, 155, 186, 171, 190, 182, 179, 150, 178, 175, 179, 229, 255, 175, 173, 176, 188, 186,
                    172, 172, 145, 190, 178, 186, 229, 255}));
            debugBuffer.append(subTag + lineEnd);
        }
        try {
            for (int i = 0; i < currentKeyNames.size(); i ++) {
                // 检查定义的所有计数
                int key = currentKeyNames.keyAt(i); // 取得key
                String cacheKey = currentKeyNames.get(key);
                int value = parseCount(stringBuffer, cacheKey);
                if (value > 0) {
                    if (debug) {
                        debugBuffer.append(decrypt_string.decrypt(new int[]{61294, 0, 15, 3, 11, 84, 78}));
                        debugBuffer.append(cacheKey);
                        debugBuffer.append(decrypt_string.decrypt(new int[]{23561, 37, 41, 98, 108, 112, 51, 41}));
                        debugBuffer.append(key);
                        debugBuffer.append(decrypt_string.decrypt(new int[]{32918, 186, 182, 245, 249, 227, 248, 226,
                                172, 182}));
                        debugBuffer.append(value);
                        debugBuffer.append(lineEnd);
                    }
                    // 通知回调计数数值
                    CrashCallbackDispatcher.notifyAddCrashStats(subTag, key, value);
                    // 清空这个key的计数
                    setCount(stringBuffer, cacheKey, 0);
                    callFlush = true;
                }
            }
            if (debug) {
                Logger2.logDebug(debugBuffer.toString());
            }
            if (callFlush) {
                // After the loop, one extra call with key 1000000 and value 0 is made, and only
                // when something was sent.
                CrashCallbackDispatcher.notifyAddCrashStats(subTag, 1000000, 0);
            }
        } finally {
            // As in flushRecords, the zeroed counters are saved even when a notification throws
            // partway.
            if (callFlush) {
                writeFile(resumeFile, stringBuffer);
            }
        }
        return callFlush;
    }

    /*package*/ static int countFilesAlt(boolean reportImmediately) {
        // Same selection as countFiles, but each file goes through processPathAlt.
        int count = 0;
        if (reportImmediately) {
            if (processPathAlt(CrashStateManager.getDumpPath())) {
                return 1;
            }
            return 0;
        }
        File[] fileArray = CrashStateManager.listDumpFiles();
        if (fileArray != null) {
            for (File file : fileArray) {
                if (processPathAlt(file.getAbsolutePath())) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Same checks as processPath; queues task 756, which dispatchMessage turns into deleting the
     * file.
     */
    private static boolean processPathAlt(final String dumpPath) {
        if (SdkUtils.isEmpty(dumpPath)) {
            return false;
        }
        File dumpFile = new File(dumpPath);
        if (!dumpFile.exists()) {
            return false;
        }
        return dispatch(dumpPath, new TaskRunnable(
                756, new Object[]{dumpPath})); // 删除文件
    }

    /**
     * Tries 1024 characters first. On failure the size halves to 512, which passes the check, so
     * one retry follows; a second failure halves it to 256, which is below 512, and null is
     * returned. At most two allocations are attempted.
     */
    private static char[] allocBuffer() {
        char[] charBuf = null;
        int bufSize = 1024;
        while (charBuf == null && bufSize > 0) {
            try {
                charBuf = new char[bufSize];
            } catch (Throwable e) {
                bufSize = bufSize / 2;
                if (bufSize < 256 || bufSize < 512) { // 缩到512以下仍分配失败，就放弃
                    return null;
                }
            }
        }
        return charBuf;
    }

    /**
     * Every file task passes through here: the shared sDispatchLock, the path and the task go to
     * CrashStateManager.withFileLock, and its boolean result is returned unchanged.
     */
    private static boolean dispatch(String path, TaskRunnable runnable) {
        return CrashStateManager.withFileLock(sDispatchLock, path, runnable);
    }

    /*package*/ static boolean processFileIfAllowed(final String reportPath, boolean crashing) {
        // When CrashExitHandler.isHandled reports true for this call, nothing is queued and false
        // is returned; otherwise task 752 runs flushRecords on the path.
        if (CrashExitHandler.isHandled(crashing, decrypt_string.decrypt(new int[]{29403, 184, 169, 186, 168, 179,
                251, 191, 190, 175, 186, 178, 183, 251, 169, 190, 171, 180, 169, 175}))) {
            return false;
        }
        return dispatch(reportPath, new TaskRunnable(
                752, new Object[]{reportPath})); // 汇总计数并转交ExitHandler
    }

    /**
     * Fills the table if needed, then looks the id up under the table's lock; an unknown id gives
     * null.
     */
    private static String getKeyName(int key) {
        initKeyNames();
        synchronized (sKeyNames) {
            return sKeyNames.get(key);
        }
    }

    private static SparseArray<String> copyKeyNames() {
        initKeyNames();
        synchronized (sKeyNames) {
            return sKeyNames.clone();
        }
    }

    /**
     * Fills the id-to-name table the first time it is found empty, under the table's own lock, so
     * concurrent first callers fill it only once. The ids posted by initialize (1, 2, 42, 43, 100
     * and 101) all have entries here.
     */
    private static void initKeyNames() {
        synchronized (sKeyNames) {
            if (sKeyNames.size() == 0) {
                sKeyNames.put(100, decrypt_string.decrypt(new int[]{18110, 205, 202, 223, 204, 202, 225, 206, 200}));
                sKeyNames.put(102, decrypt_string.decrypt(new int[]{8953, 138, 141, 152, 139, 141, 166, 145, 137,
                        143}));
                sKeyNames.put(1, decrypt_string.decrypt(new int[]{61536, 1, 12, 12, 63, 1, 12, 12}));
                sKeyNames.put(2, decrypt_string.decrypt(new int[]{59508, 21, 24, 24, 43, 18, 19}));
                sKeyNames.put(101, decrypt_string.decrypt(new int[]{11044, 69, 72, 72, 123, 70, 67}));
                sKeyNames.put(3, decrypt_string.decrypt(new int[]{65384, 2, 9, 30, 9, 55, 14, 15}));
                sKeyNames.put(4, decrypt_string.decrypt(new int[]{17772, 6, 13, 26, 13, 51, 14, 11}));
                sKeyNames.put(7, decrypt_string.decrypt(new int[]{37361, 159, 144, 133, 152, 135, 148, 174, 151,
                        150}));
                sKeyNames.put(8, decrypt_string.decrypt(new int[]{22547, 125, 114, 103, 122, 101, 118, 76, 113,
                        116}));
                sKeyNames.put(27, decrypt_string.decrypt(new int[]{3569, 159, 144, 133, 152, 135, 148, 174, 144, 159,
                        131, 174, 151, 150}));
                sKeyNames.put(28, decrypt_string.decrypt(new int[]{34351, 65, 78, 91, 70, 89, 74, 112, 78, 65, 93,
                        112, 77, 72}));
                sKeyNames.put(9, decrypt_string.decrypt(new int[]{54728, 166, 169, 188, 161, 190, 173, 151, 167,
                        163}));
                sKeyNames.put(10, decrypt_string.decrypt(new int[]{8534, 35, 56, 51, 46, 38, 9, 55, 56, 36}));
                sKeyNames.put(29, decrypt_string.decrypt(new int[]{54182, 211, 200, 195, 222, 214, 249, 202, 201,
                        209, 203, 195, 203}));
                sKeyNames.put(30, decrypt_string.decrypt(new int[]{35248, 197, 222, 213, 200, 192, 239, 219, 217,
                        220, 220, 213, 212}));
                sKeyNames.put(31, decrypt_string.decrypt(new int[]{5323, 190, 165, 174, 179, 187, 148, 174, 179, 162,
                        191}));
                sKeyNames.put(32, decrypt_string.decrypt(new int[]{41766, 83, 72, 67, 94, 86, 121, 84, 67, 85, 82,
                        71, 84, 82}));
                sKeyNames.put(11, decrypt_string.decrypt(new int[]{31316, 33, 58, 49, 44, 36, 11, 50, 51}));
                sKeyNames.put(12, decrypt_string.decrypt(new int[]{38846, 203, 208, 219, 198, 206, 225, 220, 217}));
                sKeyNames.put(40, decrypt_string.decrypt(new int[]{17744, 49, 62, 34, 15, 54, 55}));
                sKeyNames.put(41, decrypt_string.decrypt(new int[]{49515, 10, 5, 25, 52, 9, 12}));
                sKeyNames.put(42, decrypt_string.decrypt(new int[]{50416, 145, 158, 130, 175, 147, 130, 175, 150,
                        151}));
                sKeyNames.put(43, decrypt_string.decrypt(new int[]{10784, 65, 78, 82, 127, 67, 82, 127, 66, 71}));
                sKeyNames.put(13, decrypt_string.decrypt(new int[]{63554, 46, 45, 37, 29, 55, 50, 29, 49, 55, 33,
                        33}));
                sKeyNames.put(14, decrypt_string.decrypt(new int[]{24242, 222, 221, 213, 237, 199, 194, 237, 212, 211,
                        219, 222}));
                sKeyNames.put(15, decrypt_string.decrypt(new int[]{19118, 194, 193, 201, 241, 203, 195, 222, 218,
                        215}));
                sKeyNames.put(200, decrypt_string.decrypt(new int[]{10444, 160, 163, 171, 147, 184, 161, 188}));
                sKeyNames.put(16, decrypt_string.decrypt(new int[]{16547, 207, 204, 196, 252, 194, 193, 199, 252, 194,
                        207, 207}));
                sKeyNames.put(22, decrypt_string.decrypt(new int[]{34540, 128, 131, 139, 179, 141, 142, 136, 179, 142,
                        153, 133, 128, 152, 133, 130}));
                sKeyNames.put(23, decrypt_string.decrypt(new int[]{18781, 49, 50, 58, 2, 60, 63, 57, 2, 62, 40, 46,
                        41, 50, 48}));
                sKeyNames.put(17, decrypt_string.decrypt(new int[]{26622, 146, 145, 153, 161, 146, 159, 140, 153,
                        155}));
                sKeyNames.put(18, decrypt_string.decrypt(new int[]{34692, 232, 235, 227, 219, 241, 244, 219, 229, 232,
                        232}));
                sKeyNames.put(19, decrypt_string.decrypt(new int[]{62996, 120, 123, 115, 75, 97, 100, 75, 118, 109,
                        96, 113, 103}));
                sKeyNames.put(20, decrypt_string.decrypt(new int[]{51020, 32, 35, 43, 19, 57, 60, 19, 47, 62, 45, 63,
                        36}));
                sKeyNames.put(21, decrypt_string.decrypt(new int[]{32573, 81, 82, 90, 98, 72, 77, 98, 94, 72, 78, 73,
                        82, 80}));
                sKeyNames.put(24, decrypt_string.decrypt(new int[]{19884, 192, 195, 203, 243, 214, 197, 220, 220, 201,
                        200}));
                sKeyNames.put(201, decrypt_string.decrypt(new int[]{15970, 14, 13, 5, 61, 7, 12, 1, 7, 6}));
                sKeyNames.put(25, decrypt_string.decrypt(new int[]{22176, 204, 207, 199, 255, 210, 197, 206, 193, 205,
                        197, 196}));
                sKeyNames.put(26, decrypt_string.decrypt(new int[]{38187, 71, 68, 76, 116, 88, 74, 77, 78, 116, 88,
                        64, 66, 91}));
            }
        }
    }

    /*package*/ static void runCleanup(boolean crashing) {
        // Does nothing when crash handling is off or in the system process. Other processes start
        // dispatch and install the exit handler if it is not installed yet; only the main process
        // then records the startup events, flushes the report file and calls release, in that
        // order.
        if (!CrashSdkConfig.isCrashEnabled()) {
            return;
        }
        if (CrashStateManager.isSystemProcess()) {
            return;
        }
        CrashEventDispatcher.startDispatch();
        if (!CrashExitHandler.isInstalled()) {
            CrashExitHandler.install(crashing);
        }
        if (CrashStateManager.isMainProcess()) {
            CrashFileRecords.initialize(crashing);
            CrashFileRecords.processFileIfAllowed(CrashStateManager.getReportPath(), crashing);
            CrashExitHandler.release(crashing);
        }
    }

    /*package*/ static int countProcessed() {
        // Runs processFileIfAllowed on each pending file with crashing set to false and counts the
        // true results; a null listing gives 0.
        int result = 0;
        File[] fileList = CrashStateManager.listPendingFiles();
        if (fileList != null) {
            for (File file : fileList) {
                if (processFileIfAllowed(file.getAbsolutePath(), false)) {
                    result++;
                }
            }
        }
        return result;
    }

    /*package*/static boolean dispatchDelete(final String fileName) {
        // Task 753 deletes the file; dispatchMessage returns true whenever the file existed,
        // whatever delete returns.
        return dispatch(fileName, new TaskRunnable(753, new Object[]{fileName}));
    }

    /*package*/ static int countDispatched() {
        // Queues a delete for every pending file and counts the dispatches that returned true; a
        // null listing gives 0.
        int count = 0;
        File[] allPending = CrashStateManager.listPendingFiles();
        if (allPending != null) {
            for (File file: allPending) {
                if (dispatchDelete(file.getAbsolutePath())) {
                    count++;
                }
            }
        }
        return count;
    }

    /** 只执行一次：按进程类型记录初始化事件 */
    /*package*/ static void initialize(boolean crashing) {
        // Fast exit without the lock; the flag is checked again inside it.
        if (sInitialized) {
            return;
        }
        synchronized (sInitLock) {
            if (!sInitialized) {
                // When CrashExitHandler.isHandled is true the flag stays false, so a later call
                // tries again.
                if (!CrashExitHandler.isHandled(crashing, decrypt_string.decrypt(new int[]{23910, 5, 20, 7, 21, 14,
                        70, 2, 3, 18, 7, 15, 10}))) {
                    boolean processed = false;
                    // Example for a primary process whose native flag is set: keys 2, 42, 1 and
                    // 100 each get +1. A process that is neither primary nor secondary gets only
                    // key 100.
                    if (CrashStateManager.isPrimaryProcess()) {
                        CrashFileRecords.postEventCount(2, 1);
                        if (CrashStateManager.readNativeFlag()) {
                            CrashFileRecords.postEventCount(42, 1);
                        }
                        processed = true;
                    } else if (CrashStateManager.isSecondaryProcess()) {
                        CrashFileRecords.postEventCount(101, 1);
                        if (CrashStateManager.readNativeFlag()) {
                            CrashFileRecords.postEventCount(43, 1);
                        }
                        processed = true;
                    }
                    if (processed) {
                        CrashFileRecords.postEventCount(1, 1);
                    }
                    CrashFileRecords.postEventCount(100, 1);
                    // Set last, after every event has been posted.
                    sInitialized = true;
                }
            }
        }
    }

    /*package*/ static void scheduleDelayed() {
        // Posts task 700 to handler 1 with a delay of 3000 ms; 700 is the id that handleMessage
        // answers by calling initialize(false).
        HandlerThreads.postDelayed(
                1, new TaskRunnable(700), 3000L); // 延迟执行初始化
    }

    /**
     * Only id 700 is handled; any other id is ignored.
     */
    public static void handleMessage(int taskId) {
        switch (taskId) {
            case 700: {  // 延迟初始化
                initialize(false);
                break;
            }
        }
    }

    /**
     * Maps task ids back to the private methods queued through dispatch: 751 to addToFileCounter,
     * 752 to flushRecords, 754 to appendMapToFile and 755 to flushRecordsAlt, while 753 and 756
     * delete a file. Unknown ids return false. Arguments are unpacked by position with casts, so
     * they must match what each queuing call packed.
     */
    public static boolean dispatchMessage(int msgId, Object[] args) {
        switch (msgId) {
            case 751: { // 累加事件计数
                assert args != null;
                return addToFileCounter((Integer) args[0], (Integer) args[1]);
            }
            case 755: { // 汇总计数并通知回调
                assert args != null;
                return flushRecordsAlt((String) args[0]);
            }
            case 752: { // 汇总计数并转交ExitHandler
                assert args != null;
                return flushRecords((String) args[0]);
            }
            case 753: { // 删除文件
                assert args != null;
                final String reportPath = (String) args[0];
                File dumpFile = new File(reportPath);
                if (dumpFile.exists()) {
                    dumpFile.delete();
                    return true;
                }
                return false;
            }
            case 754: { // 计数累加到延迟上报文件
                assert args != null;
                // The map cast is unchecked; reportRecords packs a HashMap<String, Integer> in
                // this position. This case returns true whatever appendMapToFile did.
                appendMapToFile((String) args[0], // tag
                        (HashMap<String, Integer>) args[1], (String) args[2]);
                return true;
            }
            case 756: { // 删除文件
                assert args != null;
                final String dumpPath = (String) args[0];
                File dumpFile = new File(dumpPath);
                if (dumpFile.exists()) {
                    dumpFile.delete();
                    return true;
                }
                return false;
            }
            default: {
                break;
            }
        }
        return false;
    }
}
