/*
 * Builds the loading future for a request that also needs a slot, a size, a view with its
 * listener, and a container ViewGroup. The collector steps match zzejf: config, extras, a zzcxj
 * holding the tracker, and the logger when the flag allows. The builder here comes from
 * zzciq.zze() and receives six inputs before it is built.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.view.ViewGroup;

import com.google.common.util.concurrent.ListenableFuture;

public final class zzejh extends zzeje {
    private final zzciq zza;
    private final zzcxp zzb;
    private final zzelv zzc;
    private final zzddy zzd;
    private final zzdip zze;
    private final zzdaw zzf;
    private final ViewGroup zzg;
    private final zzddd zzh;
    private final zzejp zzi;
    private final zzega zzj;

    public zzejh(zzciq requestBuilder, zzcxp signalCollector, zzelv slot, zzddy adConfig, zzdip adSize, zzdaw adView, ViewGroup container, zzddd listener, zzejp requestTracker, zzega eventLogger) {
        this.zza = requestBuilder;
        this.zzb = signalCollector;
        this.zzc = slot;
        this.zzd = adConfig;
        this.zze = adSize;
        this.zzf = adView;
        this.zzg = container;
        this.zzh = listener;
        this.zzi = requestTracker;
        this.zzj = eventLogger;
    }

    @Override
    protected final ListenableFuture zzc(zzfeq config, Bundle extras, zzfdu requestInfo, zzfeh adRequestContext) {
        this.zzb.zzi(config);
        this.zzb.zzf(extras);
        this.zzb.zzg(new zzcxj(adRequestContext, requestInfo, this.zzi));
        // Only with zzbdc.zzdq on does the collector get the zzega logger.
        if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzdq)).booleanValue()) {
            this.zzb.zzd(this.zzj);
        }
        zzcsl builder = this.zza.zze();
        builder.zzi(this.zzb.zzj());
        builder.zzf(this.zzd);
        // The slot and size are set separately from the config, in this order, before the view
        // pieces.
        builder.zze(this.zzc);
        builder.zzd(this.zze);
        // The view and listener travel together as one zzctj, and the container is wrapped in a
        // zzcrm on the next line.
        builder.zzg(new zzctj(this.zzf, this.zzh));
        builder.zzc(new zzcrm(this.zzg));
        // The built object is asked for zzd(), whereas zzejf asks for zzb(); the future comes from
        // that zzcuz.
        zzcuz networkClientFactory = builder.zzh().zzd();
        return networkClientFactory.zzi(networkClientFactory.zzj());
    }
}
