/*
 * Streams the file through the digest in 8 KB chunks, so a large file is never held in memory
 * whole, then prints each of the 16 digest bytes as two hex digits.
 */
package com.meldabex.msdk.foundation.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * The MD5 of a file's bytes, as lowercase hex; null when the file cannot be read.
 */
public final class FileMd5 {
    private FileMd5() {
    }

    public static String getFileMd5(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // b & 0xff gives 0 to 255, e.g. -1 becomes 255 and prints ff; %02x pads 10 to 0a.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
