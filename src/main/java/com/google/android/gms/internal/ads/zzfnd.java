/*
 * Extends zzfne with a second no-argument callback, zza, next to the inherited zzb.
 */
package com.google.android.gms.internal.ads;

public interface zzfnd extends zzfne {
  void zza();
}
