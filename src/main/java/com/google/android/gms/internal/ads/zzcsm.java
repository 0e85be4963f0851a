package com.google.android.gms.internal.ads;

/** A banner's component (zzcsl.zzh): its ad loader (zzd). */
public interface zzcsm {
    zzcuz zzd();
}
