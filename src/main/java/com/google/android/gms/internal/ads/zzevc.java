/*
 * Builds a zzevb by reading the context, signal-source set, logger and event-builder factory from
 * their providers, while always using the shared zzcca.zza executor.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Concrete provider for {@code zzevb}. */
public final class zzevc implements zzhdp {
  private final zzhec zza;
  private final zzhec zzb;
  private final zzhec zzc;
  private final zzhec zzd;
  private final zzhec zze;

  public zzevc(
      zzhec contextProvider,
      zzhec executorProvider,
      zzhec signalSourcesProvider,
      zzhec eventLoggerProvider,
      zzhec eventBuilderFactoryProvider) {
    this.zza = contextProvider;
    this.zzb = executorProvider;
    this.zzc = signalSourcesProvider;
    this.zzd = eventLoggerProvider;
    this.zze = eventBuilderFactoryProvider;
  }

  /** Returns the zzevb created with the provided dependencies. */
  @Override
  public final zzevb zzb() {
    Context context = ((zzciw) zza).zza();
    // The executor provider zzb is never read; the static executor is used instead, after a
    // zzhdx.zzb call on it.
    zzgbl executor = zzcca.zza;
    zzhdx.zzb(executor);
    return new zzevb(
        context,
        executor,
        ((zzhea) zzc).zzb(),
        (zzfkh) zzd.zzb(),
        (zzdtp) zze.zzb());
  }
}
