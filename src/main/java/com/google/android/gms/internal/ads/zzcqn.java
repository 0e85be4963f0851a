/*
 * Builds a new zzcqg on each zzb call from the session's zzc value, the resolved event bus, and an
 * executor obtained from zzfhh.zza.
 */
package com.google.android.gms.internal.ads;

public final class zzcqn
  implements zzhdp {
  private final zzhec zza;
  private final zzhec zzb;
  private final zzhec zzc;

  public zzcqn(zzhec adSession, zzhec eventBus,
                                  zzhec extra) {
    this.zza = adSession;
    this.zzb = eventBus;
    this.zzc = extra;
  }

  @Override
  public final Object zzb() {
    zzavm adSession = (zzavm)this.zza.zzb();
    zzbpd eventBus = (zzbpd)this.zzb.zzb();
    zzgbl executor = zzfhh.zza();
    // The executor passes through zzhdx.zzb before use, as the sets do in zzcqo and zzcqr.
    zzhdx.zzb(executor);
    return new zzcqg(adSession.zzc(), eventBus, executor);
  }
}
