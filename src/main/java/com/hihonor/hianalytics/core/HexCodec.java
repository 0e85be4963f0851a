package com.hihonor.hianalytics.core;

import com.hihonor.hianalytics.util.ByteFormatter;

import java.security.SecureRandom;

/**
 * Hex text and the random values the id caches are built from: an id and a key part are 16
 * random bytes in hex, a token 32.
 */
public final class HexCodec {
    private static final SecureRandom RANDOM = new SecureRandom();

    private HexCodec() {
    }

    public static String encode(byte[] data) {
        return ByteFormatter.format(data);
    }

    /** No bytes for text that is not hex. */
    public static byte[] decode(String text) {
        if (text == null || text.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] out = new byte[text.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(text.charAt(2 * i), 16);
            int lo = Character.digit(text.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return new byte[0];
            }
            out[i] = (byte) (hi << 4 | lo);
        }
        return out;
    }

    private static String random(int bytes) {
        byte[] data = new byte[bytes];
        RANDOM.nextBytes(data);
        return encode(data);
    }

    public static String generateId() {
        return random(16);
    }

    public static String generateKeyPart() {
        return random(16);
    }

    public static String generateString() {
        return random(32);
    }

    /** The fixed part of the key seed that this build carries. */
    public static String getKeySeedPart() {
        return "a3f1c07e";
    }
}
