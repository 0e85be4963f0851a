package com.google.android.gms.internal.ads;

/**
 * Listener of a full-screen ad's show (AdOverlayInfoParcel.zzt): zze when the overlay opens, zzb
 * when the show starts, zza with the error that stopped it, zzc with a launch failure.
 */
public interface zzcyu {
    void zza(com.google.android.gms.a00ds.internal.client.zze error);

    void zzb();

    void zzc(zzdif failure);

    void zze();
}
