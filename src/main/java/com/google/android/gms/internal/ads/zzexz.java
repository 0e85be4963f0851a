package com.google.android.gms.internal.ads;

/** The module of one signal request (zzciq.zzq): the request and its index. */
public final class zzexz {
    final zzbwa zza;
    final int zzb;

    public zzexz(zzbwa request, int index) {
        this.zza = request;
        this.zzb = index;
    }
}
