/*
 * Singleton check that accepts i exactly when zzapu.zza(i) is non-zero.
 */
package com.google.android.gms.internal.ads;

final class zzapt implements zzgwq {
    static final zzgwq zza = new zzapt();

    private zzapt() {
    }

    @Override
    public final boolean zza(int i) {
        return zzapu.zza(i) != 0;
    }
}
