package com.google.android.gms.internal.ads;

/**
 * Verifier of one enum field of zzhbs. The enum's values are not in the files, so every
 * non-negative number is accepted.
 */
final class zzhbr implements zzgwq {
    static final zzgwq zza = new zzhbr();

    private zzhbr() {
    }

    @Override
    public final boolean zza(int number) {
        return number >= 0;
    }
}
