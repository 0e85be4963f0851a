/*
 * Singleton check that accepts i exactly when zzapm.zza(i) is non-zero.
 */
package com.google.android.gms.internal.ads;

final class zzapl implements zzgwq {
    static final zzgwq zza = new zzapl();

    private zzapl() {
    }

    @Override
    public final boolean zza(int i) {
        return zzapm.zza(i) != 0;
    }
}
