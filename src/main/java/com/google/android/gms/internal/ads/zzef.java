package com.google.android.gms.internal.ads;

/**
 * Checks of arguments and state: a false condition throws (IllegalArgumentException for zzd/zze,
 * IllegalStateException for zzf), a null reference NullPointerException (zzc).
 */
public final class zzef {
    private zzef() {}

    public static <T> T zzc(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void zzd(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void zze(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void zzf(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
