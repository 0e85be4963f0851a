package com.google.android.gms.internal.ads;

/**
 * The seven operation codes that zzgwm.zzb(int, Object, Object) answers, in order: memoized
 * initialized flag (get, set), message info, new instance, new builder, default instance, parser.
 */
final class zzgwl {
    private static final int[] zzb = {1, 2, 3, 4, 5, 6, 7};

    private zzgwl() {
    }

    static int[] zza() {
        return zzb.clone();
    }
}
