package com.hihonor.honorid.util;

import java.util.Locale;

/**
 * Bytes as lower-case hex text, two digits a byte.
 */
public final class ByteFormat {
    private ByteFormat() {
    }

    public static String format(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        return sb.toString();
    }
}
