package com.google.android.gms.internal.ads;

/**
 * A banner's component (zzcsl.zzh, zzckr): its ad loader (zzd), the listener set its ad tells
 * (zzf) and the request's record batcher (zzj).
 */
public interface zzcsm {
    zzcuz zzd();

    zzdcm zzf();

    zzfkh zzj();
}
