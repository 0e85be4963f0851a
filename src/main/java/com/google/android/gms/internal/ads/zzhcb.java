/*
 * Verifier that accepts a number only when zzhcc.zza maps it to something other than 0.
 */
package com.google.android.gms.internal.ads;

final class zzhcb implements zzgwq {
    static final zzgwq zza = new zzhcb();

    private zzhcb() {
    }

    @Override
    public final boolean zza(int i) {
        return zzhcc.zza(i) != 0;
    }
}
