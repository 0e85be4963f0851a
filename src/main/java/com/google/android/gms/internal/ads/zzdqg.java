/*
 * Provider that returns zzayz.zzl for configuration mode 3 and zzayz.zzh for every other mode. The
 * value is passed to zzhdx.zzb before it is returned.
 */
package com.google.android.gms.internal.ads;

public final class zzdqg implements zzhdp {
  private final zzhec zza;

  public zzdqg(zzhec configurationProvider) {
    this.zza = configurationProvider;
  }

  @Override
  public final Object zzb() {
    zzayz state =
        ((zzcxy) zza).zza().zzo.zza == 3
            ? zzayz.zzl
            : zzayz.zzh;
    zzhdx.zzb(state);
    return state;
  }
}
