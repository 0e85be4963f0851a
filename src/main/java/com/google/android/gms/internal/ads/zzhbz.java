package com.google.android.gms.internal.ads;

/**
 * Verifier of one enum field of zzhcl. The enum's values are not in the files, so every
 * non-negative number is accepted.
 */
final class zzhbz implements zzgwq {
    static final zzgwq zza = new zzhbz();

    private zzhbz() {
    }

    @Override
    public final boolean zza(int number) {
        return number >= 0;
    }
}
