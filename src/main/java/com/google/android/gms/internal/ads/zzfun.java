/*
 * Static helpers, backed by Guava, that turn a null string into an empty one and test for null or
 * empty.
 */
package com.google.android.gms.internal.ads;

import com.google.common.base.Strings;

/**
 * String checks (handed on to guava's Strings).
 */
public final class zzfun {
    private zzfun() {
    }

    public static String zzc(String text) {
        return Strings.nullToEmpty(text);
    }

    public static boolean zzd(String text) {
        return Strings.isNullOrEmpty(text);
    }
}
