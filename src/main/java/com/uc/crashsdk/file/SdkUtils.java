/*
 * Static file, process and device-information helpers share one set of cached state. Most file
 * helpers catch their own failures, log them through printTrace and return null, false, an empty
 * list or a fallback string instead of throwing; copyFile is the exception and propagates
 * IOException. init must run first to fill the context, data and source directories and extraInfo.
 * mountInfo and propInfo are filled lazily by ensureInitialized, which runs two external commands
 * once, either on first access or from the task posted by scheduleInit, and then hands the results
 * to native code when it is enabled.
 */
package com.uc.crashsdk.file;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.common.decrypt_string;
import com.uc.crashsdk.CrashSdkConfig;
import com.uc.crashsdk.CrashStateManager;
import com.uc.crashsdk.JNIBridge;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.ArrayList;

public class SdkUtils {
    /**
     * Always true, so runTask returns quietly on an unknown task id instead of throwing
     * AssertionError.
     */
    private static final boolean assertionsOff = true;
    private static Context appContext = null;
    private static String extraInfo = null;
    /**
     * Set once ensureInitialized has run, whether or not the commands produced output, so the
     * commands are never retried.
     */
    private static boolean initialized = false;
    private static String mountInfo = null;
    private static String propInfo = null;
    /**
     * Guards the one-time command run in ensureInitialized.
     */
    private static final Object lock = new Object();
    private static String dataDir = null;
    private static String sourceDir = null;
    /**
     * Lookup table for md5; index n gives the lowercase hex digit for the 4-bit value n.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Copies in 512 KiB chunks. Missing parent directories of the target are created first, and if
     * the target is an existing directory the copy goes inside it under the source's name. Unlike
     * the other helpers, I/O errors propagate to the caller; both streams are still closed.
     */
    public static void copyFile(File file, File file2) throws IOException {
        FileInputStream fileInputStream;
        OutputStream fileOutputStream;
        byte[] bArr = new byte[524288];
        File parentFile = file2.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        if (file2.isDirectory()) {
            file2 = new File(file2, file.getName());
        }
        fileInputStream = null;
        fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            fileOutputStream = new FileOutputStream(file2);
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
        } finally {
            closeQuietly(fileInputStream);
            closeQuietly(fileOutputStream);
        }
    }


    /**
     * Deletes depth-first so each directory is empty before its own delete. It stops at the first
     * entry that cannot be deleted and returns false, leaving the rest in place. A null listing is
     * skipped and the delete of the directory itself is still attempted.
     */
    public static boolean deleteDir(File file) {
        if (file.isDirectory()) {
            String[] list = file.list();
            if (list != null) {
                for (String str : list) {
                    if (!deleteDir(new File(file, str))) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }

    public static void resetFile(File file) {
        // writeString truncates, so the file's old content is fully replaced.
        writeString(file, decrypt_string.decrypt(new int[]{8731}));
    }

    /**
     * Missing files and read errors both yield the same fallback string rather than null. Chunks
     * of 256 bytes are decoded with the platform default charset, and reading stops at the first
     * read that returns zero or less.
     */
    public static String readString(File file) {
        if (!file.exists()) {
            return decrypt_string.decrypt(new int[]{31605});
        }
        String fallback = decrypt_string.decrypt(new int[]{31605});
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            byte[] bArr = new byte[256];
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read <= 0) {
                    break;
                }
                stringBuilder.append(new String(bArr, 0, read));
            }
            return stringBuilder.toString();
        } catch (Throwable th) {
            printTrace(th, false);
        } finally {
            closeQuietly(fileInputStream);
        }
        return fallback;
    }

    public static String readHeadString(File file) {
        return readPrefix(file, 64, true);
    }

    /**
     * Does a single read of at most i bytes, so the result may be shorter than i even when the
     * file is longer. Returns null for an empty or missing file or on error; z decides whether the
     * error is logged in debug builds.
     */
    public static String readPrefix(File file, int i, boolean z) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            byte[] bArr = new byte[i];
            int read = fileInputStream.read(bArr);
            if (read > 0) {
                return new String(bArr, 0, read);
            }
        } catch (Throwable th) {
            if (z) {
                printTrace(th, false);
            }
        } finally {
            closeQuietly(fileInputStream);
        }
        return null;
    }

    public static byte[] readBytes(File file) {
        if (!file.exists()) {
            return null;
        }
        FileInputStream fileInputStream = null;
        try {
            // The array is sized from the file length at call time, and only one read fills it.
            byte[] bArr = new byte[((int) file.length())];
            fileInputStream = new FileInputStream(file);
            fileInputStream.read(bArr);
            return bArr;
        } catch (Throwable th) {
            printTrace(th, false);
        } finally {
            closeQuietly(fileInputStream);
        }
        return null;
    }

    /**
     * A limit of i <= 0 reads every line; i = 3 stops after the third line. On an error the lines
     * read so far are still returned.
     */
    public static ArrayList<String> readLines(File file, int i) {
        ArrayList<String> arrayList = new ArrayList<>();
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(file);
            bufferedReader = new BufferedReader(fileReader, 512);
            int i2 = 0;
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                arrayList.add(readLine);
                i2++;
                if (i > 0) {
                    if (i2 >= i) {
                        break;
                    }
                }
            }
        } catch (Throwable th) {
            printTrace(th, false);
        } finally {
            closeQuietly(fileReader);
            closeQuietly(bufferedReader);
        }
        return arrayList;
    }

    public static boolean writeBytes(File file, byte[] bArr) {
        FileOutputStream fileOutputStream = null;
        boolean z = false;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bArr);
            fileOutputStream.flush();
            // Reached only after both write and flush succeed, so true means the bytes were handed
            // to the stream without error.
            z = true;
        } catch (Throwable th) {
            printTrace(th, false);
        } finally {
            closeQuietly(fileOutputStream);
        }
        return z;
    }


    public static boolean writeString(File file, String str) {
        FileWriter fileWriter = null;
        boolean z = false;
        try {
            fileWriter = new FileWriter(file);
            // A null str throws here; it is caught below and the method returns false, although
            // the file has already been opened and truncated.
            fileWriter.write(str, 0, str.length());
            z = true;
        } catch (Throwable th) {
            printTrace(th, false);
        } finally {
            closeQuietly(fileWriter);
        }
        return z;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
                // Close failures are always printed, even outside debug builds.
                printTrace(th, true);
            }
        }
    }

    /**
     * Reads the file through FileCipher and returns d when the file is missing or its text is
     * blank. With check set, the trimmed text must also start, ignoring case, with a fixed prefix,
     * otherwise d is returned. Without check, the text is returned untrimmed.
     */
    public static String readFileOrDefault(String path, String d, boolean check) {
        String txt = null;
        File file = new File(path);
        if(file.exists()) {
            txt = FileCipher.readDecryptedText(path);
            if(isEmpty(txt)) {
                txt = null;
            } else if(check) {
                txt = txt.trim();
                if(txt.toLowerCase().startsWith(decrypt_string.decrypt(new int[]{54442, 194, 222, 222, 218}))) {
                    return txt;
                }
                txt = null;
            }
        }

        return null != txt? txt:d;
    }


    /**
     * Whitespace-only strings count as empty; the StringBuffer overload below does not trim.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEmpty(StringBuffer stringBuffer) {
        return stringBuffer == null || stringBuffer.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Example: " 42 " gives 42, while "-5", "abc", blank input and values beyond the long range
     * all give 0.
     */
    public static long parseNonNegativeLong(String str) {
        if (!isEmpty(str)) {
            try {
                long parseLong = Long.parseLong(str.trim());
                if (parseLong >= 0) {
                    return parseLong;
                }
            } catch (NumberFormatException e) {
            }
        }
        return 0;
    }

    public static void logException(Throwable th) {
        printTrace(th, false);
    }

    public static void logExceptionAlways(Throwable th) {
        printTrace(th, true);
    }

    /**
     * z forces printing; otherwise traces appear only in debug builds. Any failure while printing
     * is swallowed.
     */
    private static void printTrace(Throwable th, boolean z) {
        try {
            if (z || CrashSdkConfig.isDebug()) {
                th.printStackTrace();
            }
        } catch (Throwable th2) {
        }
    }

    /**
     * A repeated call only logs a warning and then overwrites every cached value. extraInfo is
     * read by reflection from an ApplicationInfo field; if that field is absent or not a String,
     * the previous value, possibly null, is kept.
     */
    public static void init(Context context) {
        if (appContext != null) {
            Logger2.logWarn(decrypt_string.decrypt(new int[]{8653, 160, 142, 162, 163, 185, 168, 181, 185, 237, 164, 190, 237, 168, 181, 164, 190, 185, 168, 169}));
        }
        appContext = context;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        dataDir = applicationInfo.dataDir;
        sourceDir = applicationInfo.sourceDir;

        String str = decrypt_string.decrypt(new int[]{1276, 140, 142, 149, 145, 157, 142, 133, 191, 140, 137, 189, 158, 149});
        try {
            Field declaredField = ApplicationInfo.class.getDeclaredField(str);
            declaredField.setAccessible(true);
            Object obj = declaredField.get(applicationInfo);
            if (obj != null && obj instanceof String) {
                extraInfo = (String) obj;
            }
        } catch (Throwable e) {
            printTrace(e, false);
        }
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getDataDir() {
        return dataDir;
    }

    public static String getSourceDir() {
        return sourceDir;
    }

    public static String getExtraInfo() {
        // Never returns null; callers get a fixed fallback when init found nothing.
        return extraInfo != null ? extraInfo : decrypt_string.decrypt(new int[]{25727});
    }

    public static boolean isRooted() {
        // True if either the property text check or the Build.TAGS check matches.
        return hasRootFlag() || hasTestKeys();
    }

    public static boolean hasTestKeys() {
        String str = Build.TAGS;
        return str != null && str.contains(decrypt_string.decrypt(new int[]{40626, 198, 215, 193, 198, 159, 217, 215, 203, 193}));
    }

    public static boolean hasRootFlag() {
        // May trigger ensureInitialized and its external commands on the calling thread.
        String propInfo = getPropInfo();
        if (!isEmpty(propInfo)) {
            int indexOf = propInfo.indexOf(decrypt_string.decrypt(new int[]{11129, 89, 11, 22, 22, 13, 89}));
            // indexOf > 0 ignores a marker at position 0; only the text before the first marker is
            // searched for the two substrings.
            if (indexOf > 0) {
                String substring = propInfo.substring(0, indexOf);
                if (substring.contains(decrypt_string.decrypt(new int[]{33836, 84})) || substring.contains(decrypt_string.decrypt(new int[]{14467, 240}))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getMountInfo() {
        // Blank results are replaced by a fixed fallback, so callers never see null.
        ensureInitialized();
        return !isEmpty(mountInfo) ? mountInfo : decrypt_string.decrypt(new int[]{41419});
    }

    public static String getPropInfo() {
        ensureInitialized();
        return !isEmpty(propInfo) ? propInfo : decrypt_string.decrypt(new int[]{21939});
    }

    public static void scheduleInit() {
        // Runs task 800, the only id runTask acts on, after a 15000 ms delay on handler 0.
        HandlerThreads.postDelayed(0, new TaskRunnable(800), 15000L);
    }

    public static void runTask(int i) {
        if (i != 800) {
            if (!assertionsOff) {
                throw new AssertionError();
            }
            return;
        }
        ensureInitialized();
    }

    /**
     * Uses double-checked locking so concurrent callers run the commands at most once. Only the
     * thread that performs the run reaches pushToNative.
     */
    private static void ensureInitialized() {
        if (initialized) {
            return;
        }
        synchronized (lock) {
            if (initialized) {
                return;
            }
            // The output is trimmed and must have a space after position 0 and contain a fixed
            // marker before a path is taken from it.
            String product = runCommand(new String[]{decrypt_string.decrypt(new int[]{3946, 25, 2}), decrypt_string.decrypt(new int[]{936, 133, 203}), decrypt_string.decrypt(new int[]{35175, 19, 30, 23, 2, 71, 20, 18})});
            if (!isEmpty(product)) {
                product = product.trim();
                int indexOf = product.indexOf(32);
                if (indexOf > 0 && product.contains(decrypt_string.decrypt(new int[]{39606, 153, 197, 195}))) {
                    // the value starts at the first '/' after the first space
                    int pathStart = product.indexOf(47, indexOf + 1);
                    if (pathStart > 0) {
                        mountInfo = product.substring(pathStart);
                        // The extracted path is passed as the last argument of the second command,
                        // whose trimmed output becomes propInfo.
                        String output = runCommand(new String[]{decrypt_string.decrypt(new int[]{47915, 71, 88}), decrypt_string.decrypt(new int[]{48121, 212, 149}), mountInfo});
                        if (!isEmpty(output)) {
                            propInfo = output.trim();
                        }
                    }
                }
            }
            // Set even when a command fails or its output does not match, so the fields may stay
            // null.
            initialized = true;
        }
        pushToNative();
    }

    public static void pushToNative() {
        // Pushes nothing until initialization has happened; the values sent may still be null.
        if (CrashStateManager.useNative && initialized) {
            JNIBridge.set(123, mountInfo);
            JNIBridge.set(124, propInfo);
        }
    }

    /**
     * Only standard output is read, and its lines are joined with no separator, so "a" and "b"
     * become "ab". Returns null if starting or reading the process fails.
     */
    private static String runCommand(String[] strArr) {
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            Process exec = Runtime.getRuntime().exec(strArr);
            inputStreamReader = new InputStreamReader(exec.getInputStream());
            bufferedReader = new BufferedReader(inputStreamReader, 512);
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
            }
            return stringBuilder.toString().trim();
        } catch (Throwable th) {
            printTrace(th, false);
        } finally {
            closeQuietly(bufferedReader);
            closeQuietly(inputStreamReader);
        }
        return null;
    }

    /**
     * Hashes the string's bytes in a fixed charset and hex-encodes the digest, two lowercase
     * characters per byte. On any failure it logs and returns null.
     */
    public static String md5(String str) {
        String charsetName = decrypt_string.decrypt(new int[]{10491, 142, 143, 157, 214, 195});
        try {
            byte[] bytes = str.getBytes(charsetName);
            MessageDigest instance = MessageDigest.getInstance(decrypt_string.decrypt(new int[]{10128, 221, 212, 165}));
            instance.update(bytes);
            byte[] digest = instance.digest();
            StringBuilder stringBuilder = new StringBuilder(digest.length * 2);
            int length = digest.length;
            for (int i = 0; i < length; i++) {
                byte b = digest[i];
                char[] cArr = HEX_DIGITS;
                // The masks keep the signed byte's sign bits out of the index: byte 0xAB (-85)
                // gives (0xAB & 240) >> 4 = 10, which is 'a', and 0xAB & 15 = 11, which is 'b'.
                stringBuilder.append(cArr[(b & 240) >> 4]).append(cArr[b & 15]);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            Logger2.logError(decrypt_string.decrypt(new int[]{45764, 167, 182, 165, 183, 172, 183, 160, 175}), decrypt_string.decrypt(new int[]{3112, 79, 77, 92, 101, 108, 29, 18, 8}), e);
            return null;
        }
    }
}
