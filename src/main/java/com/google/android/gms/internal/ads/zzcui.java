package com.google.android.gms.internal.ads;

/**
 * Provider of a loaded ad's response item (zzfdu) in the ad's sub-graph; the providers that build
 * on the item (zzcxf, zzcxi, zzcqw, zzdkq, zzdkr, zzcpr) read it through zza().
 */
public final class zzcui implements zzhdp {
    private final zzfdu zza;

    public zzcui(zzfdu item) {
        this.zza = item;
    }

    public final zzfdu zza() {
        zzhdx.zzb(this.zza);
        return this.zza;
    }

    @Override
    public final Object zzb() {
        return zza();
    }
}
