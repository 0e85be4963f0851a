package com.tencent.mm.opensdk.utils;

/**
 * Text checks: b is true for null or empty text.
 */
public final class d_2 {
    private d_2() {
    }

    public static boolean b(String text) {
        return text == null || text.length() <= 0;
    }
}
