/*
 * Verifier that accepts only 0 and 1, so zza(2) returns false.
 */
package com.google.android.gms.internal.ads;

final class zzhbx implements zzgwq {
    static final zzgwq zza = new zzhbx();

    private zzhbx() {
    }

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1;
    }
}
