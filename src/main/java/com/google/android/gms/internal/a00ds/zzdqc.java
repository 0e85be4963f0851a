package com.google.android.gms.internal.a00ds;

/**
 * zzc and zzd return zzdqc, so calls can be chained before zzh.
 */
public interface zzdqc extends zzcxn {
  zzdqc zzc(zzddy listener);
  zzdqc zzd(zzcxr config);
  zzdqd zzh();
}
