// Stand-in for the missing string decoder: it decodes nothing (see shared/PLAN.md, decision 3).
// An array of one element holds no characters and gives "". Any other array gives an opaque
// token of ASCII letters and digits, the same for equal arrays and different for different ones,
// so that keys, names and preferences built from hidden strings stay consistent.
package com.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class decrypt_string {

    private decrypt_string() {
    }

    public static String decrypt(int[] data) {
        if (data.length == 1) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (int value : data) {
                digest.update(new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
            }
            StringBuilder token = new StringBuilder("s");
            for (byte b : digest.digest()) {
                token.append(String.format("%02x", b & 0xff));
            }
            return token.substring(0, 25);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
