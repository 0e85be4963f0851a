/*
 * Builds the loading future for one ad request. The request's config, extras and a zzcxj wrapping
 * the context, request info and shared zzejp tracker go into the zzcxp collector. The collector's
 * zzj result and the zzddy are then passed into a zzcrc from zzciq.zzd(), and the future comes
 * from the zzcuz that the built object yields.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

public final class zzejf extends zzeje {
    private final zzciq zza;
    private final zzcxp zzb;
    private final zzddy zzc;
    private final zzejp zzd;
    private final zzega zze;

    zzejf(zzciq requestBuilder, zzcxp signalCollector, zzddy adConfig, zzejp requestTracker, zzega eventLogger) {
        this.zza = requestBuilder;
        this.zzb = signalCollector;
        this.zzc = adConfig;
        this.zzd = requestTracker;
        this.zze = eventLogger;
    }

    @Override
    protected final ListenableFuture zzc(zzfeq config, Bundle extras, zzfdu requestInfo, zzfeh adRequestContext) {
        this.zzb.zzi(config);
        this.zzb.zzf(extras);
        this.zzb.zzg(new zzcxj(adRequestContext, requestInfo, this.zzd));
        // The zzega logger reaches the collector only while the zzbdc.zzdq flag is on; when it is
        // off, this method never passes it.
        if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzdq)).booleanValue()) {
            this.zzb.zzd(this.zze);
        }
        zzcrc builder = this.zza.zzd();
        builder.zzd(this.zzb.zzj());
        builder.zzc(this.zzc);
        zzcuz queryIdGenerator = builder.zzh().zzb();
        // zzi is given the value zzj returns from the same zzcuz, so both calls must target that
        // one object.
        return queryIdGenerator.zzi(queryIdGenerator.zzj());
    }
}
