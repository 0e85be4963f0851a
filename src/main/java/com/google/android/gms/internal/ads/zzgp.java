package com.google.android.gms.internal.ads;

/**
 * Makes a new data source (zzgq) each time it is asked.
 */
public interface zzgp {
    zzgq zza();
}
