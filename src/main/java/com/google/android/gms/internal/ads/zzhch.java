package com.google.android.gms.internal.ads;

/**
 * Verifier of one enum field of zzhcg. The enum's values are not in the files, so every
 * non-negative number is accepted.
 */
final class zzhch implements zzgwq {
    static final zzgwq zza = new zzhch();

    private zzhch() {
    }

    @Override
    public final boolean zza(int number) {
        return number >= 0;
    }
}
