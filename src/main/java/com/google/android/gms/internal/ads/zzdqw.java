/*
 * Provider that builds a new zzdqu on each call. The web view factory is constructed directly, and
 * the components come from the static zza() of com.google.android.gms.a00ds.internal.zza. The
 * cache is read through zzcji, and the remaining values come from their providers' zzb.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzdqw implements zzhdp {
  private final zzhec zza;
  private final zzhec zzb;
  private final zzhec zzc;
  private final zzhec zzd;
  private final zzhec zze;
  private final zzhec zzf;
  private final zzhec zzg;
  private final zzhec zzh;
  private final zzhec zzi;

  public zzdqw(
      zzhec webViewFactoryProvider,
      zzhec contextProvider,
      zzhec signalCollectorProvider,
      zzhec eventBusProvider,
      zzhec cacheProvider,
      zzhec componentsProvider,
      zzhec diagnosticLoggerProvider,
      zzhec lifecycleHelperProvider,
      zzhec inputHolderProvider) {
    this.zza = webViewFactoryProvider;
    this.zzb = contextProvider;
    this.zzc = signalCollectorProvider;
    this.zzd = eventBusProvider;
    this.zze = cacheProvider;
    this.zzf = componentsProvider;
    this.zzg = diagnosticLoggerProvider;
    this.zzh = lifecycleHelperProvider;
    this.zzi = inputHolderProvider;
  }

  @Override
  public final Object zzb() {
    zzchh webViewFactory = new zzchh();
    Context context = (Context) zzb.zzb();
    zzasi signalCollector = (zzasi) zzc.zzb();
    zzbee eventBus = (zzbee) zzd.zzb();
    // zze must be a zzcji, because it is cast before zza is called. Any other zzhec fails with
    // ClassCastException.
    zzcbt cache = ((zzcji) zze).zza();
    return new zzdqu(
        webViewFactory,
        context,
        signalCollector,
        eventBus,
        cache,
        com.google.android.gms.a00ds.internal.zza.zza(),
        (zzayp) zzg.zzb(),
        (zzdaw) zzh.zzb(),
        (zzefa) zzi.zzb());
  }
}
