/*
 * Gzip-compresses the UTF-8 bytes of a string into an in-memory byte array. compress wraps a
 * ByteArrayOutputStream in a GZIPOutputStream and writes the whole input in one call. It then
 * closes both streams in finally and returns the collected bytes. Null or empty input returns
 * null, and I/O errors are only logged.
 */
package com.hihonor.cloudservice.usm.skit.device.info;

import android.util.Log;

import com.common.decrypt_string;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

public final class GzipCompressor {
    public static byte[] compress(String uncompressStr) {
        String logTag = decrypt_string.decrypt(new int[]{13150, 44, 55, 61});
        String writeErrorPrefix = decrypt_string.decrypt(new int[]{35619, 64, 76, 78, 83, 81, 70, 80, 80, 3, 106, 108, 102, 91, 64, 70, 83, 87, 74, 76, 77});
        String gzipCloseError = decrypt_string.decrypt(new int[]{13156, 7, 11, 9, 20, 22, 1, 23, 23, 68, 35, 62, 45, 52, 43, 17, 16, 20, 17, 16, 55, 16, 22, 1, 5, 9, 68, 45, 43, 33, 28, 7, 1, 20, 16, 13, 11, 10});
        String baosCloseError = decrypt_string.decrypt(new int[]{45100, 79, 67, 65, 92, 94, 73, 95, 95, 12, 110, 85, 88, 73, 109, 94, 94, 77, 85, 99, 89, 88, 92, 89, 88, 127, 88, 94, 73, 77, 65, 12, 101, 99, 105, 84, 79, 73, 92, 88, 69, 67, 66});
        if (uncompressStr == null || uncompressStr.isEmpty()) {
            return null;
        }

        // Declared outside the try so that finally can close them and the return can read the
        // buffer.
        ByteArrayOutputStream byteArrayStream = null;
        OutputStream gzipStream = null;

        try {
            byteArrayStream = new ByteArrayOutputStream();
            gzipStream = new GZIPOutputStream(byteArrayStream);
            byte[] dataBytes = uncompressStr.getBytes(StandardCharsets.UTF_8);
            gzipStream.write(dataBytes);
        } catch (IOException error) {
            Log.i(logTag, writeErrorPrefix + error.getMessage());
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so it still accepts the bytes the
            // gzip close writes next.
            if (byteArrayStream != null) {
                try {
                    byteArrayStream.close();
                } catch (IOException error) {
                    Log.i(logTag, baosCloseError + error.getMessage());
                }
            }
            if (gzipStream != null) {
                try {
                    // close finishes the gzip stream and flushes the remaining compressed data and
                    // trailer into the buffer, so the bytes must be taken after this step or the
                    // output is incomplete.
                    gzipStream.close();
                } catch (IOException error) {
                    Log.i(logTag, gzipCloseError + error.getMessage());
                }
            }
        }

        // After a failed write this returns whatever reached the buffer, which may be only the
        // gzip header.
        return byteArrayStream.toByteArray();
    }
}
