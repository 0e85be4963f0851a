package com.google.android.gms.internal.ads;

/**
 * Listener of a shown ad's lifecycle: opened (zza), closed (zzb), left the app (zzc), video
 * started (zze) and completed (zzf), and the reward earned with its item and extras (zzbx).
 */
public interface zzcyh {
    void zza();

    void zzb();

    void zzbx(zzbwq item, String str, String str2);

    void zzc();

    void zze();

    void zzf();
}
