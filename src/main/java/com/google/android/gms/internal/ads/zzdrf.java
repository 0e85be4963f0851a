/*
 * Provider that puts a new zzdrc and zzcca.zze into a zzdfw. zzb must be a zzdrd, since it is
 * cast.
 */
package com.google.android.gms.internal.ads;

public final class zzdrf implements zzhdp {

  private final zzdre zza;
  private final zzhec zzb;

  public zzdrf(
      zzdre module,
      zzhec viewProvider) {
    this.zza = module;
    this.zzb = viewProvider;
  }

  @Override
  public final Object zzb() {
    return new zzdfw(((zzdrd) zzb).zzb(), zzcca.zze);
  }
}
