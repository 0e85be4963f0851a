/*
 * Declares a single no-argument method, zzb, that returns nothing.
 */
package com.google.android.gms.internal.ads;

public interface zzfne {
  void zzb();
}
