/*
 * Factory whose zzb builds a new zzbee on each call. It uses the zzciw value from zza, a
 * ScheduledExecutorService from zzb, a new zzbeg and a zzfkh from zzd. If a provider yields
 * another type, the cast throws ClassCastException.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class zzbef implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;
    private final zzhec zzd;

    public zzbef(zzhec configProvider, zzhec executorProvider, zzhec timerProvider, zzhec dependencyProvider) {
        this.zza = configProvider;
        this.zzb = executorProvider;
        this.zzc = timerProvider;
        this.zzd = dependencyProvider;
    }

    @Override
    public final Object zzb() {
        return new zzbee(((zzciw) zza).zza(), (ScheduledExecutorService) zzb.zzb(), new zzbeg(), (zzfkh) zzd.zzb());
    }
}
