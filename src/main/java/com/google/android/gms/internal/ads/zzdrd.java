/*
 * Provider that wraps the web view from zza in a new zzdrc on each call.
 */
package com.google.android.gms.internal.ads;

public final class zzdrd implements zzhdp {

  private final zzhec zza;

  public zzdrd(zzhec viewProvider) {
    this.zza = viewProvider;
  }

  @Override
  public final zzdrc zzb() {
    return new zzdrc((zzcgv) zza.zzb());
  }
}
