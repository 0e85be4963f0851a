/*
 * Provider that reads a tag name from zzb and returns zzcxr.zze(tagName): the stored zzega, or
 * else a new one with that name. The name is fetched even when the stored one is used.
 */
package com.google.android.gms.internal.ads;

public final class zzcxs implements zzhdp {
    private final zzcxr zza;
    private final zzhec zzb;

    public zzcxs(zzcxr requestParameters, zzhec tagNameProvider) {
        this.zza = requestParameters;
        this.zzb = tagNameProvider;
    }

    @Override
    public final Object zzb() {
        String tagName = (String) zzb.zzb();
        return this.zza.zze(tagName);
    }

}
