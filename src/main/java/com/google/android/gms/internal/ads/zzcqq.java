/*
 * Resolves a zzbou from its provider on each call and returns whatever its zzb yields.
 */
package com.google.android.gms.internal.ads;

public final class zzcqq implements zzhdp
{
	private final zzhec zza;
  
  public zzcqq(zzhec provider)
  {
    this.zza = provider;
  }
  
  @Override
  public final Object zzb()
  {
    zzbou source = (zzbou)this.zza.zzb();
    return source.zzb();
  }
}
