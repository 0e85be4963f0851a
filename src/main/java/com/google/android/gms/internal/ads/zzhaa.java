package com.google.android.gms.internal.ads;

/**
 * One enum of the wire messages (a field of zzhao); zza() gives its verifier. The enum's values
 * are not in the files, so every non-negative number is accepted.
 */
final class zzhaa {
    private static final zzgwq zzb = number -> number >= 0;

    private zzhaa() {
    }

    static zzgwq zza() {
        return zzb;
    }
}
