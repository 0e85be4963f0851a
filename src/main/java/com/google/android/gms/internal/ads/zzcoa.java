/*
 * Provider factory that returns a fresh zzcal on every zzb call.
 */
package com.google.android.gms.internal.ads;

public final class zzcoa implements zzhdp {
   @Override
   public final Object zzb() {
      return new zzcal();
   }
}
