/*
 * Provider that wraps the listener from zza in a zzdfw bound to zzcca.zzf, building a new wrapper
 * on each call.
 */
package com.google.android.gms.internal.ads;

public final class zzdqf implements zzhdp {
  private final zzhec zza;

  public zzdqf(zzhec listenerProvider) {
    this.zza = listenerProvider;
  }

  @Override
  public final Object zzb() {
    return new zzdfw((zzdfk) zza.zzb(), zzcca.zzf);
  }
}
