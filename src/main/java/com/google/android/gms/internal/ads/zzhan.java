package com.google.android.gms.internal.ads;

/**
 * Verifier of one enum field of zzhao. The enum's values are not in the files, so every
 * non-negative number is accepted.
 */
final class zzhan implements zzgwq {
    static final zzgwq zza = new zzhan();

    private zzhan() {
    }

    @Override
    public final boolean zza(int number) {
        return number >= 0;
    }
}
