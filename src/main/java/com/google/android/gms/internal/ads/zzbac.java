/*
 * Shared number check: zza(n) is true only when zzbad.zza(n) maps n to non-zero.
 */
package com.google.android.gms.internal.ads;

final class zzbac implements zzgwq {
    static final zzgwq zza;

    private zzbac() {
    }

    @Override
    public final boolean zza(final int n) {
        final boolean b = zzbad.zza(n) != 0;
        return b;
    }

    static {
        zza = new zzbac();
    }
}
