package com.google.android.gms.internal.ads;

/**
 * Verifier of one enum field of zzhao. The enum's values are not in the files, so every
 * non-negative number is accepted.
 */
final class zzham implements zzgwq {
    static final zzgwq zza = new zzham();

    private zzham() {
    }

    @Override
    public final boolean zza(int number) {
        return number >= 0;
    }
}
