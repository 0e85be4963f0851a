/*
 * Verifier that accepts only 0 to 3, so zza(4) and zza(-1) return false.
 */
package com.google.android.gms.internal.ads;

final class zzhbu implements zzgwq {
    static final zzgwq zza = new zzhbu();

    private zzhbu() {
    }

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
