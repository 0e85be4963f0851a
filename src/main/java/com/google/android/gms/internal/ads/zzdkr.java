/*
 * Provider that creates a new zzdko on each zzb call. It combines the zzfdu from the zzcui
 * dependency with the JSONObject from the zzdjl dependency; the casts fail if other provider types
 * are passed.
 */
package com.google.android.gms.internal.ads;

public final class zzdkr implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;

    public zzdkr(zzhec adItemProvider, zzhec jsonProvider) {
        this.zza = adItemProvider;
        this.zzb = jsonProvider;
    }

    @Override
    public final Object zzb() {
        return new zzdko(((zzcui) this.zza).zza(), ((zzdjl) this.zzb).zza());
    }
}
