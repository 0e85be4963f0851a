package com.google.android.gms.internal.ads;

import com.google.common.base.CharMatcher;

/**
 * Matches characters (handed on to guava's CharMatcher); zzc(c) matches the one character c.
 */
public final class zzftk {
    final CharMatcher zza;

    private zzftk(CharMatcher matcher) {
        this.zza = matcher;
    }

    public static zzftk zzc(char c) {
        return new zzftk(CharMatcher.is(c));
    }
}
