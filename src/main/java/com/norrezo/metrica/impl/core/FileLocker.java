/*
 * Gives each name one shared lock object that serialises work with a fair single-permit semaphore
 * inside the process and a FileChannel lock on a file in a cache subfolder across processes.
 * Callers obtain the instance through getInstance, call lock, and must call unlock afterwards. The
 * channel and file are opened lazily on the first lock and kept open until unlock finds the
 * semaphore free again.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.concurrent.Semaphore;

public final class FileLocker {
    /**
     * Keyed by the name passed to getInstance, not by the suffixed key, and never cleared, so each
     * name keeps one instance for the life of the process.
     */
    private static final HashMap<String, FileLocker> instances = new HashMap<String, FileLocker>();
    private final String key;
    private final File lockFile;

    private FileChannel channel;
    private FileLock lock;
    private RandomAccessFile randomAccessFile;
    /**
     * One fair permit, so lock callers within the process take turns in arrival order.
     */
    private Semaphore semaphore = new Semaphore(1, true);

    private FileLocker(Context context, String filename) {
        this.key = filename + decrypt_string.decrypt(new int[]{43219, 253, 191, 188, 176, 184});

        File cacheDir = context.getCacheDir();
        File folder = cacheDir == null
                ? null
                : new File(cacheDir, decrypt_string.decrypt(new int[]{51095, 246, 231, 231, 250, 242, 227, 229, 254, 244, 246, 200, 251, 248, 244, 252, 228}));

        if (folder != null) {
            folder.mkdirs();
        }

        // With no cache directory lockFile stays null and every later lock call throws
        // IllegalStateException.
        this.lockFile = folder != null ? new File(folder, key) : null;
    }

    /**
     * Synchronised on the class so concurrent first calls for one name create a single instance;
     * the context is only used by that first call.
     */
    public static FileLocker getInstance(Context context, String name) {
        FileLocker locker;
        synchronized (FileLocker.class) {
            HashMap<String, FileLocker> map = FileLocker.instances;
            locker = map.get(name);
            if (locker == null) {
                locker = new FileLocker(context, name);
                map.put(name, locker);
            }
        }
        return locker;
    }

    /**
     * The semaphore is taken first, so only the permit holder reaches the channel. The channel
     * lock then waits for other processes holding the same file.
     */
    public void lock() throws Throwable {
        synchronized (this) {
            this.semaphore.acquire();
            File file = this.lockFile;
            if (file == null) {
                throw new IllegalStateException(decrypt_string.decrypt(new int[]{2584, 84, 119, 123, 115, 56, 126, 113, 116, 125, 56, 113, 107, 56, 118, 109, 116, 116}));
            }
            // Reuses the open channel while it is set; unlock nulls it once the semaphore is free,
            // so the next lock reopens the file.
            if (this.channel == null) {
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, decrypt_string.decrypt(new int[]{17927, 117, 112}));
                this.randomAccessFile = randomAccessFile;
                this.channel = randomAccessFile.getChannel();
            }
            this.lock = this.channel.lock();
        }
    }

    public void unlock() {
        synchronized (this) {
            this.semaphore.release();
            // After the release a positive permit count means no caller holds the semaphore, so
            // the file lock is dropped and the channel and file are closed.
            if (this.semaphore.availablePermits() > 0) {
                FileUtils2.releaseLock(this.lock);
                CommonUtils.closeQuietly(this.channel);
                CommonUtils.closeQuietly(this.randomAccessFile);
                this.channel = null;
                this.randomAccessFile = null;
            }
        }
    }
}
