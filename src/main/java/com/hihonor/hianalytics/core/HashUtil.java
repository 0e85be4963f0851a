package com.hihonor.hianalytics.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** SHA-256 digests for the id cache's keys. */
public final class HashUtil {
    private HashUtil() {
    }

    /** The text's SHA-256, applied the given number of times, in hex. */
    public static String hash(String text, int rounds) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < Math.max(1, rounds); i++) {
                data = digest.digest(data);
            }
            return HexCodec.encode(data);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getKeySeedPrefix() {
        return "5d2b";
    }

    /** A 16-byte key in hex from the seed and the four key parts. */
    public static String deriveKey(String seed, String part1, String part2, String part3, String part4) {
        return hash(seed + part1 + part2 + part3 + part4, 1).substring(0, 32);
    }
}
