/*
 * Builds a new zzcqh on every zzb call, from a context and a zzavm session resolved from the two
 * providers.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcqi implements zzhdp {
  private final zzhec zza;
  private final zzhec zzb;
  
  public zzcqi(zzhec contextProvider, zzhec adSessionProvider) {
    this.zza = contextProvider;
    this.zzb = adSessionProvider;
  }
  
  @Override
  public final Object zzb() {
    // The first provider is cast to zzciw and read through zza() rather than zzb(), so it must be
    // of that concrete type.
    zzciw contextSource = (zzciw) this.zza;
    Context context = contextSource.zza();
    zzavm adSession = (zzavm) this.zzb.zzb();
    zzcqh serializer = new zzcqh(context, adSession);
    return serializer;
  }
}
