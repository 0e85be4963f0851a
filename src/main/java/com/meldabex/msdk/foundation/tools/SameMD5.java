/*
 * Hashes text (as UTF-8) or raw bytes with MD5 and returns the digest as lower-case hex. Null
 * input or a digest failure gives "".
 */
package com.meldabex.msdk.foundation.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 of a value's text as 32 lower-case hex digits; "" for null or when the digest fails.
 */
public final class SameMD5 {
    private SameMD5() {
    }

    public static String getMD5(String value) {
        return value == null ? "" : getMD5(value.getBytes(StandardCharsets.UTF_8));
    }

    public static String getMD5(byte[] value) {
        if (value == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0..255, so byte -1 becomes "ff".
                // The 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
