package com.google.android.gms.internal.ads;

/**
 * Told of a data source's transfers: bytes moved (zza), opening begun (zzb), opened (zzc) and closed
 * (zzd). The boolean says whether the source reads from the network.
 */
public interface zzhs {
    void zza(zzgq source, zzgv dataSpec, boolean isNetwork, int bytes);

    void zzb(zzgq source, zzgv dataSpec, boolean isNetwork);

    void zzc(zzgq source, zzgv dataSpec, boolean isNetwork);

    void zzd(zzgq source, zzgv dataSpec, boolean isNetwork);
}
