/*
 * Accepts a number only when zzbbc.zzb maps it to a value; zzbay passes zza as a verifier.
 */
package com.google.android.gms.internal.ads;

final class zzbbb implements zzgwq {
    static final zzgwq zza = new zzbbb();

    private zzbbb() {}

    @Override
    public final boolean zza(int i) {
        return zzbbc.zzb(i) != null;
    }
}
