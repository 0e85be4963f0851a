package com.hihonor.hianalytics.util;

/** Bytes as lower-case hex. */
public final class ByteFormatter {
    private ByteFormatter() {
    }

    public static String format(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
