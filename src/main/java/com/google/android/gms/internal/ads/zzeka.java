package com.google.android.gms.internal.ads;

/**
 * Provides the app-open component's zzejy (zzckq.zzh): a new one on each call.
 */
public final class zzeka implements zzhdp {
    public static zzejy zza() {
        return new zzejy();
    }

    @Override
    public final Object zzb() {
        return zza();
    }
}
