package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Makes the web view that native view assembly (zzdlk.zzc) lays over a native ad's frame, with the
 * ad's web view factory (zzdqu) for the ad's size, item and payload. Each call makes a new view.
 */
public final class zzdlw {
    private final zzdqu zza;
    private final com.google.android.gms.a00ds.internal.client.zzq zzb;
    private final zzfdu zzc;
    private final zzfdy zzd;

    public zzdlw(zzdqu viewFactory, com.google.android.gms.a00ds.internal.client.zzq adSize,
                 zzfdu item, zzfdy payload) {
        this.zza = viewFactory;
        this.zzb = adSize;
        this.zzc = item;
        this.zzd = payload;
    }

    public final View zza() throws zzchg {
        return this.zza.zza(this.zzb, this.zzc, this.zzd).zzF();
    }
}
