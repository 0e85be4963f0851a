package com.google.android.gms.internal.ads;

/** Hears a native ad view's changes: shown (zza), clicked (zzb), moved (zzc). */
public interface zzczo {
    void zza();

    void zzb();

    void zzc();
}
