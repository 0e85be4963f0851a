/*
 * Creates zzdnn instances from seventeen stored zzhec providers, one per constructor field.
 * Nothing is resolved when this object is built. Each zzb() call pulls the current values and
 * returns a new zzdnn, so every call yields a separate instance.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class zzdno implements zzhdp {
    private final zzhec zza_2;
    private final zzhec zzb;
    private final zzhec zzc;
    private final zzhec zzd;
    private final zzhec zze;
    private final zzhec zzf;
    private final zzhec zzg;
    private final zzhec zzh;
    private final zzhec zzi;
    private final zzhec zzj;
    private final zzhec zzk;
    private final zzhec zzl;
    private final zzhec zzm;
    private final zzhec zzn;
    private final zzhec zzo;
    private final zzhec zzp;
    private final zzhec zzq;

    /**
     * Stores each provider in parameter order; none is called here.
     */
    public zzdno(
            zzhec contextProvider,
            zzhec adRequestFactoryProvider,
            zzhec clientCapabilitiesProvider,
            zzhec adConfigProvider,
            zzhec adSizeFactoryProvider,
            zzhec signalsProviderProvider,
            zzhec executorProvider,
            zzhec imageCacheProvider,
            zzhec nativeAdBuilderProvider,
            zzhec videoLoaderProvider,
            zzhec schedulerProvider,
            zzhec webViewFactoryProvider,
            zzhec templateRegistryProvider,
            zzhec adEventReporterProvider,
            zzhec lifecycleTrackerProvider,
            zzhec nativeAdListenerProvider,
            zzhec mediaLoaderProvider) {
        this.zza_2 = contextProvider;
        this.zzb = adRequestFactoryProvider;
        this.zzc = clientCapabilitiesProvider;
        this.zzd = adConfigProvider;
        this.zze = adSizeFactoryProvider;
        this.zzf = signalsProviderProvider;
        this.zzg = executorProvider;
        this.zzh = imageCacheProvider;
        this.zzi = nativeAdBuilderProvider;
        this.zzj = videoLoaderProvider;
        this.zzk = schedulerProvider;
        this.zzl = webViewFactoryProvider;
        this.zzm = templateRegistryProvider;
        this.zzn = adEventReporterProvider;
        this.zzo = lifecycleTrackerProvider;
        this.zzp = nativeAdListenerProvider;
        this.zzq = mediaLoaderProvider;
    }

    /**
     * Resolves most collaborators with zzb(). zzd is cast to zzcji and zzh to zzcxy and read
     * through zza(), and the zzh result is passed as the request config whose zzi member zzdnn
     * keeps. The size factory comes from zza.zza(), and the executor is the shared zzcca.zza.
     * Argument order must match the zzdnn constructor exactly.
     */
    @Override
    public final zzdnn zzb() {
        Context context = (Context) zza_2.zzb();
        zzdmw adRequestFactory = (zzdmw) zzb.zzb();
        zzasi clientCapabilities = (zzasi) zzc.zzb();
        zzcbt adConfig = ((zzcji) zzd).zza();
        com.google.android.gms.a00ds.internal.zza adSizeFactory = com.google.android.gms.a00ds.internal.zza.zza();
        zzayp signalsProvider = (zzayp) zzf.zzb();
        zzgbl executor = zzcca.zza;
        zzhdx.zzb(executor);

        return new zzdnn(
                context,
                adRequestFactory,
                clientCapabilities,
                adConfig,
                adSizeFactory,
                signalsProvider,
                executor,
                ((zzcxy) zzh).zza(),
                (zzdof) zzi.zzb(),
                (zzdqu) zzj.zzb(),
                (ScheduledExecutorService) zzk.zzb(),
                (zzdtp) zzl.zzb(),
                (zzfje) zzm.zzb(),
                (zzfla) zzn.zzb(),
                (zzeep) zzo.zzb(),
                (zzdpp) zzp.zzb(),
                (zzefa) zzq.zzb());
    }
}
