package com.google.android.gms.internal.ads;

/**
 * Verifier of the enum fields of zzapp and zzapy (their default is 1000). The enum's values are
 * not in the files, so every non-negative number is accepted.
 */
final class zzaqj implements zzgwq {
    static final zzgwq zza = new zzaqj();

    private zzaqj() {
    }

    @Override
    public final boolean zza(int number) {
        return number >= 0;
    }
}
