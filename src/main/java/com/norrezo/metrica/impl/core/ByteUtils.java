package com.norrezo.metrica.impl.core;

/**
 * Byte helpers.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /**
     * Two lower-case hex digits per byte, in order; an empty array gives "".
     */
    public static String toHexStringEncoding(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return out.toString();
    }
}
