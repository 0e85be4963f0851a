package com.google.android.gms.internal.ads;

/**
 * Verifier of one enum field of zzhcv. The enum's values are not in the files, so every
 * non-negative number is accepted.
 */
final class zzhcr implements zzgwq {
    static final zzgwq zza = new zzhcr();

    private zzhcr() {
    }

    @Override
    public final boolean zza(int number) {
        return number >= 0;
    }
}
