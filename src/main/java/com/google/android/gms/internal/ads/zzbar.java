/*
 * Shared number check: zza(n) is true only when zzbas.zza(n) maps n to non-zero.
 */
package com.google.android.gms.internal.ads;

final class zzbar implements zzgwq {
    static final zzgwq zza;

    private zzbar() {
    }

    @Override
    public final boolean zza(final int n) {
        final boolean b = zzbas.zza(n) != 0;
        return b;
    }

    static {
        zza = new zzbar();
    }
}
