package com.google.android.gms.internal.a00ds;

/**
 * Implementors must provide both zza and this zzb.
 */
public interface zzfnd extends zzfne {
  void zza();
}
