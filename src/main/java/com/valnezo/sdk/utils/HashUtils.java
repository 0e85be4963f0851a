/*
 * Hashes the UTF-8 bytes of the text with MD5 and returns the 16-byte digest as 32 lower-case hex
 * characters.
 */
package com.valnezo.sdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The SDK's MD5 digest, as lower-case hex.
 */
public class HashUtils {

    public static String hash(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xff keeps negative bytes positive, so -1 prints as ff rather than
            // ffffffff.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
