package com.google.android.gms.internal.ads;

/**
 * Listener of an ad's load outcome and show: its load failed (zza, with the error), its impression
 * (zzb), its render failed (zzc, with the cause).
 */
public interface zzcyl {
    void zza(com.google.android.gms.a00ds.internal.client.zze error);

    void zzb();

    void zzc(zzdif error);
}
