/*
 * Provides a reentrant, cross-process exclusive lock backed by a file in the app's files
 * directory. lock() opens the file, takes a FileChannel lock only when the counter is zero, and
 * then increments the counter. unlock() decrements the counter, releases the lock when it reaches
 * zero, and closes the file handles. Both methods synchronize on the instance, and calls must be
 * paired so the counter returns to zero; unlockAndDelete() unlocks and then removes the file.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class FileLocker2 {
    private File lockFile;
    private FileChannel fileChannel;
    private FileLock lock;
    private RandomAccessFile randomAccessFile;
    /**
     * Number of outstanding lock() calls; the OS lock is taken when it is 0 and released when
     * unlock brings it back to 0.
     */
    private int lockCount;
    private final Context context;
    private final String lockName;
    private final Clock2 fileProvider;

    public FileLocker2(Context context, String name) {
        this(context, name, new Clock2());
    }

    FileLocker2(Context context, String name, Clock2 fileProvider) {
        super();
        this.lockCount = 0;
        this.context = context;
        // The lock file name is the caller's name plus a fixed suffix, so each name gets its own
        // file.
        this.lockName = name + decrypt_string.decrypt(new int[]{42030, 0, 66, 65, 77, 69});
        this.fileProvider = fileProvider;
    }

    public void lock() throws Throwable {
        synchronized (this) {
            this.lockFile = this.fileProvider.resolveFile(this.context.getFilesDir(), this.lockName);
            // Fails fast with IllegalStateException if the file provider cannot resolve a file.
            if(this.lockFile == null) {
                String msg = decrypt_string.decrypt(new int[]{38747, 24, 58, 53, 53, 52, 47, 123, 56, 41, 62, 58, 47, 62, 123, 55, 52, 56, 48, 123, 61, 50, 55, 62});
                throw new IllegalStateException(msg);
            }

            this.randomAccessFile = new RandomAccessFile(this.lockFile, decrypt_string.decrypt(new int[]{13634, 48, 53}));
            this.fileChannel = this.randomAccessFile.getChannel();
            if(this.lockCount == 0) {
                FileChannel channel = this.fileChannel;
                // FileChannel.lock() blocks until no other process holds a lock on the file.
                this.lock = channel.lock();
            }

            ++this.lockCount;
        }
    }

    public void unlock() {
        synchronized (this) {
            if(this.lockFile != null) {
                this.lockFile.getAbsolutePath();
            }

            int remaining = this.lockCount - 1;
            this.lockCount = remaining;
            if(remaining == 0) {
                FileUtils2.releaseLock(this.lock);
            }

            // Handles are closed and cleared on every unlock, even while the counter is still
            // above zero.
            CommonUtils.closeQuietly(this.randomAccessFile);
            CommonUtils.closeQuietly(this.fileChannel);
            this.randomAccessFile = null;
            this.lock = null;
            this.fileChannel = null;
        }
    }

    public void unlockAndDelete() {
        synchronized (this) {
            this.unlock();
            if (this.lockFile != null) {
                this.lockFile.delete();
            }
        }
    }

}
