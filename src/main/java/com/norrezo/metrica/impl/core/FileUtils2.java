/*
 * Reads and writes whole files under FileChannel locks, deletes an app file by name from two
 * storage locations, and turns byte arrays into Base64-encoded gzip text and back. readFileText
 * holds a shared lock while it reads, and writeFileText holds an exclusive lock while it writes.
 * Both release the lock through releaseLock and then close their stream. compressToBase64 wraps
 * gzipBytes, and decompressFromBase64 undoes it using readAllBytes. Most failures are swallowed
 * and come back as null or an empty array instead of an exception.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * General file utility methods.
 */
@SuppressWarnings("unused") 
public final class FileUtils2 {
    private static final Clock2 sLock = new Clock2();

    /**
     * Read text content from file.
     *
     * @param file file for read.
     * @return String with file content.
     */
    @Nullable
    @SuppressWarnings("WeakerAccess")
    public static String readFileText(@Nullable final File file) {
        // data stays null when the file is null, missing or cannot be read, and a null data makes
        // the method return null.
        byte[] data = null;
        if (file != null && file.exists()) {
            String mode = decrypt_string.decrypt(new int[]{64015,125});
            RandomAccessFile randomAccessFile = null;
            FileLock fileLock = null;
            try {
                randomAccessFile = new RandomAccessFile(file, mode);

                FileChannel channel = randomAccessFile.getChannel();
                // The shared lock covers the whole range from 0 to Long.MAX_VALUE, so readers in
                // other processes can hold it together, while the exclusive lock taken in
                // writeFileText waits for them. An overlapping lock already held in this JVM
                // throws OverlappingFileLockException, which is not an IOException and so reaches
                // the reporting branch below.
                fileLock = channel.lock(0, Long.MAX_VALUE, true);
                // The buffer size is file.length() cast to int at this moment, and data is the
                // whole backing array. For a 10-byte file, data therefore has length 10.
                ByteBuffer buffer = ByteBuffer.allocate((int) file.length());
                channel.read(buffer);


                ((Buffer) buffer).flip();

                // buffer.array() returns the backing array itself, so the flip above has no effect
                // on which bytes are returned.
                data = buffer.array();
            } catch (IOException | SecurityException ignored) {
            } catch (Throwable error) {
                ((ModuleApiImpl) ModuleFacade.getModuleApi()).reportError(decrypt_string.decrypt(new int[]{50212,65,86,86,75,86,123,64,81,86,77,74,67,123,66,77,72,65,123,86,65,69,64,77,74,67}), error);
            } finally {
                file.getAbsolutePath();
                // The lock is released before the file is closed, and both helpers accept null
                // when the open or the lock failed.
                FileUtils2.releaseLock(fileLock);
                CommonUtils.closeQuietly(randomAccessFile);
            }
        }
        String string = null;
        if (data != null) {
            string = null;
            try {
                // The bytes are decoded with the charset named by decrypt_string.decrypt. If that
                // name is unsupported, the platform default charset is used instead and the error
                // is reported.
                string = new String(data, decrypt_string.decrypt(new int[]{29083,206,207,221,182,163}));
            } catch (UnsupportedEncodingException e) {
                string = new String(data);
                ((ModuleApiImpl) ModuleFacade.getModuleApi()).reportError(decrypt_string.decrypt(new int[]{18687,141,154,158,155,160,140,151,158,141,154,160,153,150,147,154,160,136,150,139,151,160,138,145,140,138,143,143,144,141,139,154,155,160,154,145,156,144,155,150,145,152}), e);
            }
        }
        return string;
    }

    /**
     * Returns null on any failure, including a null array, which makes GZIPOutputStream.write
     * throw. Base64.DEFAULT output contains line breaks, which Base64.decode in
     * decompressFromBase64 accepts.
     */
    public static String compressToBase64(byte[] bytes) {
        String compressed = null;
        try {
            compressed = Base64.encodeToString(gzipBytes(bytes), Base64.DEFAULT);
        } catch (Throwable ignored) {
        }

        return compressed;
    }

    /**
     * File deletion method wrapper.
     *
     * @param context  context that owns the file.
     * @param filename name of the file to be deleted.
     */
    public static void deleteFile(Context context, String filename) {
        // On SDK 24 and above, the copy in the no-backup files directory is deleted first. The
        // file from getFileStreamPath is then deleted on every version.
        if (CommonUtils.isSdkAtLeast(24)) {
            try {
                File noBackupFilesDir = context.getNoBackupFilesDir();
                File logsFile = null;
                if (noBackupFilesDir != null) {
                    logsFile = new File(noBackupFilesDir, filename);
                }
                // A file is deleted only when it exists and is writable, and the result of
                // delete() is ignored.
                if (logsFile != null && logsFile.exists() && logsFile.canWrite()) {
                    logsFile.delete();
                }
            } catch (Throwable ignored) {
                // Do nothing
            }
        }
        try {
            File oldFile = context.getFileStreamPath(filename);
            if (oldFile != null) {
                // The File is rebuilt from its absolute path before the existence and write
                // checks.
                oldFile = new File(oldFile.getAbsolutePath());

                if (oldFile.exists() && oldFile.canWrite()) {
                    oldFile.delete();
                }
            }
        } catch (Throwable ignored) {
            // Do nothing
        }
    }

    /**
     * Write string message to file.
     *
     * @param paramString string message.
     * @param filename    not used.
     * @param output      stream where writing.
     */
    @SuppressWarnings("WeakerAccess")
    public static void writeFileText(
            @NonNull final String paramString,
            @SuppressWarnings("UnusedParameters") @NonNull final String filename,
            @NonNull final FileOutputStream output
    ) {
        // channel.lock() takes an exclusive lock on the whole file and blocks until any shared
        // lock from readFileText is gone.
        FileLock fileLock = null;
        try {
            FileChannel channel = output.getChannel();
            fileLock = channel.lock();
            // UnsupportedEncodingException is an IOException, so an unknown charset name makes the
            // method write nothing and return silently.
            byte[] arrayOfByte = paramString.getBytes(decrypt_string.decrypt(new int[]{50658,183,182,164,207,218}));
            ByteBuffer buffer = ByteBuffer.allocate(arrayOfByte.length);
            buffer.put(arrayOfByte);
            ((Buffer) buffer).flip();
            channel.write(buffer);
            // force(true) flushes both the content and the metadata to storage before the lock is
            // released in finally.
            channel.force(true);
        } catch (IOException ignored) {
        } finally {
            FileUtils2.releaseLock(fileLock);
            // The caller's stream is always closed here, so it cannot be reused afterward. The
            // filename argument plays no part in the write.
            CommonUtils.closeQuietly(output);
        }
    }

    /**
     * Null or already-invalid locks are skipped, and an IOException from release is ignored.
     */
    public static void releaseLock(FileLock fileLock) {
        if (fileLock != null && fileLock.isValid()) {
            try {
                fileLock.release();
            } catch (IOException error) {
            }
        }
    }


    /**
     * Reads in 8192-byte chunks until read returns -1 and skips zero-length reads. Only the
     * ByteArrayOutputStream is closed here, so the caller still owns inputStream and must close
     * it. IOException from read propagates to the caller.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        byte[] dataBuffer = new byte[8192];
        ByteArrayOutputStream byteArrayBuffer = new ByteArrayOutputStream();
        int totalReadled = 0;
        try {
            int readed;
            while (-1 != (readed = inputStream.read(dataBuffer))) {
                if (totalReadled > Integer.MAX_VALUE) {
                    break;
                }
                if (readed > 0) {
                    // Skip empty reads
                    byteArrayBuffer.write(dataBuffer, 0, readed);
                    totalReadled += readed;
                }
            }
            return byteArrayBuffer.toByteArray();
        } finally {
            CommonUtils.closeQuietly(byteArrayBuffer);
        }
    }

    /**
     * Returns empty byte array in case of failure.
     *
     * @param compressed base64(gzip(data)) string
     * @return data or empty byte array
     */
    public static byte[] decompressFromBase64(String compressed) {
        // Bad Base64, data that is not gzip, a null input or any other error all lead to the empty
        // array at the end. The gzip stream is closed before the byte stream it wraps.
        GZIPInputStream gzipInputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            byte[] zippedData = Base64.decode(compressed, Base64.DEFAULT);
            byteArrayInputStream = new ByteArrayInputStream(zippedData);
            gzipInputStream = new GZIPInputStream(byteArrayInputStream);
            return readAllBytes(gzipInputStream);
        } catch (Throwable ignored) {
        } finally {
            CommonUtils.closeQuietly(gzipInputStream);
            CommonUtils.closeQuietly(byteArrayInputStream);
        }
        return new byte[]{};
    }

    /**
     * finish() writes the remaining deflated data and the gzip trailer before toByteArray().
     * Without it the output would be incomplete and decompressFromBase64 would fail. Exceptions
     * reach the caller here, and compressToBase64 is the place that swallows them.
     */
    public static byte[] gzipBytes(byte[] bytes) throws IOException {
        GZIPOutputStream gzipOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipOutputStream.write(bytes);
            gzipOutputStream.finish();
            return byteArrayOutputStream.toByteArray();
        } finally {
            CommonUtils.closeQuietly(gzipOutputStream);
            CommonUtils.closeQuietly(byteArrayOutputStream);
        }
    }
}
