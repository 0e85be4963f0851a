/*
 * Builder-style interface: zzc and zzd return a zzdqc so calls can chain, and zzh yields the
 * zzdqd.
 */
package com.google.android.gms.internal.ads;

public interface zzdqc extends zzcxn {
  zzdqc zzc(zzddy listener);
  zzdqc zzd(zzcxr config);
  zzdqd zzh();
}
