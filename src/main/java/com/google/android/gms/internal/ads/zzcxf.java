/*
 * Creates a new zzcxe on each zzb call. The dispatcher and scheduler come from their providers,
 * the ad item and tag come through casts to zzcui and zzcuj, and the executor is the static
 * zzcca.zza.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class zzcxf implements zzhdp {

    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;
    private final zzhec zzd;
    private final zzhec zze;

    public zzcxf(zzhec dispatcherProvider, zzhec adItemProvider, zzhec schedulerProvider, zzhec executorProvider, zzhec tagProvider) {
        this.zza = dispatcherProvider;
        this.zzb = adItemProvider;
        this.zzc = schedulerProvider;
        this.zzd = executorProvider;
        this.zze = tagProvider;
    }

    @Override
    public final Object zzb() {
        zzcyz dispatcher = (zzcyz) this.zza.zzb();
        zzfdu adItem = ((zzcui) this.zzb).zza();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.zzc.zzb();
        // The executor is passed to zzhdx.zzb before it is handed to zzcxe.
        zzgbl executor = zzcca.zza;
        zzhdx.zzb(executor);
        String tag = ((zzcuj) this.zze).zza();
        return new zzcxe(dispatcher, adItem, scheduledExecutorService, executor, tag);
    }

}
