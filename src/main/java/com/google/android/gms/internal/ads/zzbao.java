/*
 * Shared number check: zza(n) is true only when zzbap.zza(n) maps n to non-zero.
 */
package com.google.android.gms.internal.ads;

final class zzbao implements zzgwq {
    static final zzgwq zza;

    private zzbao() {
    }

    @Override
    public final boolean zza(final int n) {
        final boolean b = zzbap.zza(n) != 0;
        return b;
    }

    static {
        zza = new zzbao();
    }
}
