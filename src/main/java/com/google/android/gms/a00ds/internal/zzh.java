/*
 * Adapter that forwards zzfow error callbacks to the owning zzi's zzfnt reporter. It turns each
 * latency into a start time, so now 10000 with latency 250 reports 9750.
 */
package com.google.android.gms.a00ds.internal;

import com.google.android.gms.internal.ads.zzfow;

final class zzh implements zzfow {

  final zzi zza;

  zzh(zzi owner) {
    this.zza = owner;
  }

  @Override
  public final void zza(int errorCode, long latencyMs) {
    zzi.zza(zza)
        .zzd(errorCode, System.currentTimeMillis() - latencyMs);
  }

  @Override
  public final void zzb(int errorCode, long latencyMs, String detailErrorCode) {
    zzi.zza(zza).zze(errorCode,
        System.currentTimeMillis() - latencyMs,
        detailErrorCode);
  }
}
