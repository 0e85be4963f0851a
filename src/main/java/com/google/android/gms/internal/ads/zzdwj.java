package com.google.android.gms.internal.ads;

/**
 * The mode the ad inspector's page sets on the preview store (zzdwn.zzl, from zzcol): zza when
 * the page names neither known mode, zzb and zzc for the two it knows.
 */
public enum zzdwj {
    zza, zzb, zzc
}
