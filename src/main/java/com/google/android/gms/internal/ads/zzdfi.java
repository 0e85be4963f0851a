package com.google.android.gms.internal.ads;

/**
 * Tracks a full-screen ad's overlay (zzcrj): zzb before a show is tried, zza once it launched.
 */
public interface zzdfi {
    void zza();

    void zzb();
}
