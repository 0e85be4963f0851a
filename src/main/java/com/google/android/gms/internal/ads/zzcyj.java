package com.google.android.gms.internal.ads;

/**
 * The listener set of a full-screen format's component (zzcqz.zzc, zzdqd.zza).
 */
public abstract class zzcyj {
}
