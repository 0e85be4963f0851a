/*
 * Answers false for every string, null included, so nothing counts as invalid.
 */
package com.meldabex.msdk.foundation.same.bitmap;

public class Validator {
    public static boolean isInvalid(java.lang.String a0) {
        return false;
    }
}
