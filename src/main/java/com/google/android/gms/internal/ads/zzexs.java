package com.google.android.gms.internal.ads;

/** The module of the small signal graph (zzcke): the request whose signals it collects. */
public final class zzexs {
    final zzbwa zza;

    public zzexs(zzbwa request) {
        this.zza = request;
    }
}
