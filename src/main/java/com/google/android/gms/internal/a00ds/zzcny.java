package com.google.android.gms.internal.a00ds;

/**
 * Stateless provider; every zzb call returns a new zzcan, never a cached one.
 */
public final class zzcny implements zzhdp {
   @Override
   public final Object zzb() {
      return new zzcan();
   }
}
