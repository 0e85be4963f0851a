/*
 * Stand-in for the crash SDK's native side: the native library it binds to is not in this
 * project. Java stands in for each called entry: settings are kept by key, files are opened and
 * locked through java.nio, the state file is written whole, log lines go to the platform log.
 * Commands that only the native crash catcher can answer return 0. The SDK uses this side only
 * when CrashStateManager.useNative is set, which nothing in this build does.
 */
package com.uc.crashsdk;

import android.util.Log;
import android.util.SparseArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

public final class JNIBridge {
    private static final SparseArray<Object> values = new SparseArray<>();
    private static final SparseArray<RandomAccessFile> files = new SparseArray<>();
    private static final SparseArray<FileLock> locks = new SparseArray<>();
    private static int nextFd = 3;
    private static boolean foreground;

    private JNIBridge() {
    }

    public static synchronized void set(int key, String value) {
        values.put(key, value);
    }

    public static synchronized void set(int key, boolean value) {
        values.put(key, value);
    }

    public static synchronized void set(int key, int value) {
        values.put(key, value);
    }

    public static synchronized void set(int key, long value) {
        values.put(key, value);
    }

    public static synchronized void nativeSet(int key, long value, String text, String[] extra) {
        values.put(key, new Object[]{value, text, extra});
    }

    public static long nativeCmd(int cmd, long value, String text, String[] extra) {
        return 0;
    }

    public static long cmd(int cmd) {
        return 0;
    }

    public static synchronized void nativeSetForeground(boolean isForeground) {
        foreground = isForeground;
    }

    public static void nativeLog(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    public static synchronized int nativeOpenFile(String path) {
        try {
            files.put(nextFd, new RandomAccessFile(path, "rw"));
            return nextFd++;
        } catch (Exception e) {
            return -1;
        }
    }

    public static synchronized boolean nativeLockFile(int fd, boolean lock) {
        RandomAccessFile file = files.get(fd);
        try {
            if (file == null) {
                return false;
            }
            if (lock) {
                locks.put(fd, file.getChannel().lock());
            } else if (locks.get(fd) != null) {
                locks.get(fd).release();
                locks.remove(fd);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static synchronized void nativeCloseFile(int fd) {
        RandomAccessFile file = files.get(fd);
        files.remove(fd);
        locks.remove(fd);
        try {
            if (file != null) {
                file.close();
            }
        } catch (Exception ignored) {
        }
    }

    public static boolean nativeChangeState(String path, String state, boolean recreate) {
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            out.write(state.getBytes());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
