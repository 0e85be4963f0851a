package com.google.android.gms.internal.ads;

/** The module of the eager signal graph (zzcki): the request and the calling app's uid. */
public final class zzewb {
    final zzbwa zza;
    final int zzb;

    public zzewb(zzbwa request, int uid) {
        this.zza = request;
        this.zzb = uid;
    }
}
