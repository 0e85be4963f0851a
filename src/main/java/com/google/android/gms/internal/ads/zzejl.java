/*
 * Builds the loading future for a request that may carry an optional zzfei. That value reaches the
 * collector only under a second flag. Otherwise the steps match zzejf, with the builder taken from
 * zzciq.zzi() and the future from zzb() on the built object.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

public final class zzejl extends zzeje {
    private final zzciq zza;
    private final zzcxp zzb;
    private final zzddy zzc;
    /**
     * May be null; a null value is skipped in zzc and never touched.
     */
    @Nullable
    private final zzfei zze;
    private final zzejp zzd;
    private final zzega zzf;

    public zzejl(zzciq requestBuilder, zzcxp signalCollector, zzddy adConfig, @Nullable zzfei rewardConfig, zzejp requestTracker, zzega eventLogger) {
        this.zza = requestBuilder;
        this.zzb = signalCollector;
        this.zzc = adConfig;
        this.zze = rewardConfig;
        this.zzd = requestTracker;
        this.zzf = eventLogger;
    }

    @Override
    protected final ListenableFuture zzc(zzfeq config, Bundle extras, zzfdu requestInfo, zzfeh adRequestContext) {
        this.zzb.zzi(config);
        this.zzb.zzf(extras);
        this.zzb.zzg(new zzcxj(adRequestContext, requestInfo, this.zzd));
        // The zzfei goes to the collector through zzh only when zzbdc.zzdp is on and the value is
        // non-null; either failing condition skips it.
        if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzdp)).booleanValue() && this.zze != null) {
            this.zzb.zzh(this.zze);
        }
        // The logger check is independent of the flag above, so either, both or neither may be
        // applied.
        if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzdq)).booleanValue()) {
            this.zzb.zzd(this.zzf);
        }
        zzdqc builder = this.zza.zzi();
        builder.zzd(this.zzb.zzj());
        builder.zzc(this.zzc);
        zzcuz networkClientFactory = builder.zzh().zzb();
        // The future comes from zzi called with zzj's value on the same zzcuz.
        return networkClientFactory.zzi(networkClientFactory.zzj());
    }
}
