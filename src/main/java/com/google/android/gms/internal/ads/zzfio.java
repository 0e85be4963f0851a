package com.google.android.gms.internal.ads;

/**
 * The stages of an ad request that timings and events are recorded under.
 */
public enum zzfio {
    zza, zzb, zzd, zze, zzg, zzi, zzk, zzl, zzm, zzz, zzA
}
