/*
 * Streams a file through a MessageDigest of the given algorithm, writes the digest as lowercase
 * hex and compares it with the expected text, ignoring case. Unusable input or any failure gives
 * false instead of an exception.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checks a file against an expected digest (hex, either case).
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static boolean verifyFile(@NotNull HashAlgorithm algorithm, @Nullable String expected, @NotNull File file) {
        // Null or empty expected text, or a path that is not a regular file, fails before the file
        // is opened.
        if (expected == null || expected.isEmpty() || !file.isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance(algorithm.getAlgorithm());
            // The file is read in 8 KB chunks, so a large file is never held in memory whole, and
            // only the n bytes read in each pass are hashed.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two hex digits, so a SHA-256 digest gives 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(expected);
        } catch (IOException | NoSuchAlgorithmException e) {
            // A read error and an unknown algorithm name both count as a mismatch.
            return false;
        }
    }
}
