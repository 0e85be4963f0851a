package com.google.android.gms.internal.ads;

/**
 * A banner loader's request builder (zzfag): the ad size is set once (zzr), the ad unit (zzs) and
 * the app's request (zzE) on each load; zzG gives the request's settings, zzg the ad size.
 */
public final class zzfeo {
    private com.google.android.gms.a00ds.internal.client.zzq zza;
    private String zzb;
    private com.google.android.gms.a00ds.internal.client.zzl zzc;

    public final zzfeo zzr(com.google.android.gms.a00ds.internal.client.zzq adSize) {
        this.zza = adSize;
        return this;
    }

    public final zzfeo zzs(String adUnitId) {
        this.zzb = adUnitId;
        return this;
    }

    public final zzfeo zzE(com.google.android.gms.a00ds.internal.client.zzl request) {
        this.zzc = request;
        return this;
    }

    public final com.google.android.gms.a00ds.internal.client.zzq zzg() {
        return this.zza;
    }

    public final zzfeq zzG() {
        return new zzfeq(this.zzc, this.zzb);
    }
}
