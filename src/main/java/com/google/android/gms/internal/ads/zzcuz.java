package com.google.android.gms.internal.ads;

/**
 * The ad loader a format's component makes (zzcxo.zzb, zzcrd, zzdqd).
 */
public abstract class zzcuz {
}
