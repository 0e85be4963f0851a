package com.google.android.gms.internal.ads;

/**
 * A video host's player (zzcdw.zzj) with the cache it plays from (zzb).
 */
public final class zzcdx {
    public final zzcet zzb;

    public zzcdx(zzcet cache) {
        this.zzb = cache;
    }
}
