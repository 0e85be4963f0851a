/*
 * Callback handed to each web view made by zzdqu. zzbk forwards to the owner's zzdaw zzb, and zzbl
 * forwards to its zzc.
 */
package com.google.android.gms.internal.ads;

final class zzdqj implements com.google.android.gms.a00ds.internal.zzl {

  final zzdqu zza;

  zzdqj(zzdqu owner) {
    this.zza = owner;
  }

  @Override
  public final void zzbk() {
    zzdqu.zzb(zza).zzb();
  }

  @Override
  public final void zzbl() {
    zzdqu.zzb(zza).zzc();
  }
}
