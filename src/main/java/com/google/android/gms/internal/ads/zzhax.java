package com.google.android.gms.internal.ads;

/**
 * Verifier of one enum field of zzhba. The enum's values are not in the files, so every
 * non-negative number is accepted.
 */
final class zzhax implements zzgwq {
    static final zzgwq zza = new zzhax();

    private zzhax() {
    }

    @Override
    public final boolean zza(int number) {
        return number >= 0;
    }
}
