package com.google.android.gms.internal.ads;

/**
 * Provider of the extra signals (a Bundle) an app's settings add to the installer source (zzewp):
 * nothing in the files sets any, so it gives null, as the eager graph (zzcka.zzb) passes.
 */
final class zzcjl implements zzhdp {
    private static final zzcjl zza = new zzcjl();

    private zzcjl() {
    }

    static zzcjl zza() {
        return zza;
    }

    @Override
    public final Object zzb() {
        return null;
    }
}
