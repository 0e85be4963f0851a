/*
 * Provider that assembles a new zzelh on each call from four values: a session pool, an executor,
 * a service object and a session helper. Each value is drawn from its own provider.
 */
package com.google.android.gms.internal.ads;

public final class zzdqi implements zzhdp {
  private final zzhec zza;
  private final zzhec zzb;
  private final zzhec zzc;
  private final zzhec zzd;

  public zzdqi(
      zzhec sessionPoolProvider,
      zzhec executorProvider,
      zzhec sessionHelperProvider,
      zzhec serviceFactoryProvider) {
    this.zza = sessionPoolProvider;
    this.zzb = executorProvider;
    this.zzc = sessionHelperProvider;
    this.zzd = serviceFactoryProvider;
  }

  @Override
  public final Object zzb() {
    zzfiu sessionPool = (zzfiu) zza.zzb();
    zzgbl executor = (zzgbl) zzb.zzb();
    // zzc and zzd are cast to zzekh and zzelb instead of being read through zzhec, so those exact
    // types must be passed in.
    zzekg sessionHelper = ((zzekh) zzc).zzb();
    // The helper is fetched before the service, but zzelh receives it last, after the service.
    return new zzelh(sessionPool, executor, ((zzelb) zzd).zzb(), sessionHelper);
  }
}
