package com.google.android.gms.internal.ads;

/**
 * Told each time a request starts collecting its signals (zzcxl.zzb).
 */
public interface zzddq {
    void zza();
}
