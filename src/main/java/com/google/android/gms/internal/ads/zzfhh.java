package com.google.android.gms.internal.ads;

/**
 * Provider of the executor the ad view's state snapshots go out on (zzcqn): the SDK's default
 * pool.
 */
public final class zzfhh implements zzhdp {
    public static zzgbl zza() {
        return zzcca.zza;
    }

    @Override
    public final Object zzb() {
        return zza();
    }
}
