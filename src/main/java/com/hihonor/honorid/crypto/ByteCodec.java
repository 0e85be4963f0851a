package com.hihonor.honorid.crypto;

import com.hihonor.honorid.util.ByteFormat;

/**
 * The text form of the cipher's bytes: hex. Text that is not hex decodes to no bytes.
 */
final class ByteCodec {
    private ByteCodec() {
    }

    static String encode(byte[] bytes) {
        return ByteFormat.format(bytes);
    }

    static byte[] decode(String text) {
        if (text == null || text.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] out = new byte[text.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(text.charAt(i * 2), 16);
            int lo = Character.digit(text.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                return new byte[0];
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
