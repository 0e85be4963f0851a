package com.google.android.gms.internal.ads;

/**
 * What an asset that is not required gives when its load fails (zzdnn.zzl): the failure is logged
 * and the fallback value taken in its place.
 */
final class zzdnl implements zzftn<Throwable, Object> {
    private final Object zza;

    zzdnl(Object fallback) {
        this.zza = fallback;
    }

    @Override
    public final Object apply(Throwable failure) {
        zzcbn.zzh("Failed to load an optional native asset", failure);
        return this.zza;
    }
}
