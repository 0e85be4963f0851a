package com.google.android.gms.internal.a00ds;

/**
 * Single-method interface.
 */
public interface zzfne {
  void zzb();
}
