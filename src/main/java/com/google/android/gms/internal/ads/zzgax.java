package com.google.android.gms.internal.ads;

/**
 * Told how a future ended (zzgbb.zzr): zzb with its value, or zza with its failure.
 */
public interface zzgax {
    void zza(Throwable cause);

    void zzb(Object result);
}
