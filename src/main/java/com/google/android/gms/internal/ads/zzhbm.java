/*
 * Verifier that accepts only 0 to 4, so zza(5) and zza(-1) return false.
 */
package com.google.android.gms.internal.ads;

final class zzhbm implements zzgwq {
    static final zzgwq zza = new zzhbm();

    private zzhbm() {
    }

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
