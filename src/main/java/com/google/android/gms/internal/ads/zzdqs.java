/*
 * Callback installed by zzdqt.zzi: zza ignores its coordinates and calls the overlay listener's
 * zzc, zzb calls its zza, and zzc calls the lifecycle listener's zza.
 */
package com.google.android.gms.internal.ads;

final class zzdqs implements zzbst {

  final zzdqt zza;

  zzdqs(zzdqt owner) {
    this.zza = owner;
  }

  @Override
  public final void zza(int left, int top, int right, int bottom) {
    zzdqt.zza(zza).zzc();
  }

  @Override
  public final void zzb() {
    zzdqt.zza(zza).zza();
  }

  @Override
  public final void zzc() {
    zzdqt.zzb(zza).zza();
  }
}
