/*
 * Runnable that posts zzfnf.zzf() at once and zzfnf.zze() 200 milliseconds later, but only when
 * zzfnf.zzb() is not null.
 */
package com.google.android.gms.internal.ads;

final class zzfnc implements Runnable {
  @Override
  public final void run() {
    if (zzfnf.zzb() != null) {
      zzfnf.zzb().post(zzfnf.zzf());
      zzfnf.zzb().postDelayed(zzfnf.zze(), 200L);
    }
  }
}
