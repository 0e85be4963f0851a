/*
 * Runnable that calls zzb() on the object that zzfnf.zzc returns for the stored zzfnf.
 */
package com.google.android.gms.internal.ads;

final class zzfna implements Runnable {
  final zzfnf zza;

  zzfna(zzfnf schedule) {
    this.zza = schedule;
  }

  @Override
  public final void run() {
    zzfnf.zzc(this.zza).zzb();
  }
}
