/*
 * Callback interface with a single no-argument method, zzj.
 */
package com.google.android.gms.a00ds.internal.overlay;

public interface zzad {
  void zzj();
}
