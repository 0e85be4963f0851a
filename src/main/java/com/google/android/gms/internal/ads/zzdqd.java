/*
 * Abstract component exposing a zzcyj, a zzcuz, and zze, which makes a zzdpz from a context and
 * options.
 */
package com.google.android.gms.internal.ads;

public abstract class zzdqd implements zzcxo {

  public abstract zzcyj zza();

  @Override
  public abstract zzcuz zzb();

  public abstract zzdpz zze(zzcuh context, zzdqa options);
}
