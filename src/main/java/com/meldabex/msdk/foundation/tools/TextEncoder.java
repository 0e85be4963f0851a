/*
 * Its encode ignores the argument and returns null for every input.
 */
package com.meldabex.msdk.foundation.tools;

public class TextEncoder {
    public static String encode(java.lang.String a0) {
        return null;
    }
}
