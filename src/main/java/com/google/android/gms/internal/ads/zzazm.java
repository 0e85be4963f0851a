package com.google.android.gms.internal.ads;

/** Verifier of one enum field of the wire messages: accepts what zzbad.zza maps to a value. */
final class zzazm implements zzgwq {
    static final zzgwq zza = new zzazm();

    private zzazm() {
    }

    @Override
    public final boolean zza(int n) {
        return zzbad.zza(n) != 0;
    }
}
