/*
 * Builds the loading future for a request that carries a slot but no view. The collector is
 * prepared as in zzejf, then a zzdhx from zzciq.zzg() receives the collector result, the config
 * and the slot. The future is produced by the zzcuz returned from zza() on the built object.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

public final class zzejj extends zzeje {
    private final zzciq zza;
    private final zzcxp zzb;
    private final zzelv zzc;
    private final zzddy zzd;
    private final zzejp zze;
    private final zzega zzf;

    public zzejj(zzciq requestBuilder, zzcxp signalCollector, zzelv slot, zzddy adConfig, zzejp requestTracker, zzega eventLogger) {
        this.zza = requestBuilder;
        this.zzb = signalCollector;
        this.zzc = slot;
        this.zzd = adConfig;
        this.zze = requestTracker;
        this.zzf = eventLogger;
    }

    @Override
    protected final ListenableFuture zzc(zzfeq config, Bundle extras, zzfdu requestInfo, zzfeh adRequestContext) {
        this.zzb.zzi(config);
        this.zzb.zzf(extras);
        this.zzb.zzg(new zzcxj(adRequestContext, requestInfo, this.zze));
        // The logger is attached only while zzbdc.zzdq is on.
        if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzdq)).booleanValue()) {
            this.zzb.zzd(this.zzf);
        }
        zzdhx builder = this.zza.zzg();
        builder.zze(this.zzb.zzj());
        builder.zzd(this.zzd);
        // Of the three builder inputs, only the slot sets this variant apart from zzejf.
        builder.zzc(this.zzc);
        zzcuz networkClientFactory = builder.zzh().zza();
        // zzi receives zzj's result from the same zzcuz.
        return networkClientFactory.zzi(networkClientFactory.zzj());
    }
}
