/*
 * Provider that returns the String from zzg() on the zzcvl supplied by zzb, after passing it to
 * zzhdx.zzb.
 */
package com.google.android.gms.internal.ads;

public final class zzcxw implements zzhdp {
    private final zzcxr zza;
    private final zzhec zzb;

    public zzcxw(zzcxr requestParams, zzhec sessionConfigProvider) {
        this.zza = requestParams;
        this.zzb = sessionConfigProvider;
    }

    @Override
    public final String zzb() {
        zzcvl sessionConfig = (zzcvl) zzb.zzb();
        String token = sessionConfig.zzg();
        zzhdx.zzb(token);
        return token;
    }
}
