package com.google.android.gms.internal.ads;

import java.util.Objects;

/**
 * Small helpers of the media code.
 */
public final class zzfs {
    private zzfs() {}

    /** True when both are null or the first equals the second. */
    public static boolean zzF(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
